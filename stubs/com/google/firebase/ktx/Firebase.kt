// Stand-in for com.google.firebase:firebase-common-ktx, which is not served here: the receiver of
// the Firebase Kotlin extensions (Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
