// Stand-in for com.google.firebase:firebase-crashlytics-ktx, which is not served here: the
// Firebase.crashlytics extension that hands out the crash reporter.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
