/*
 * Opens one private preference file on the first getInstance call and reads a sound flag from it;
 * getInstance must run before isSoundEnabled, or reading the uninitialised prefs throws.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences

object PreferenceRepository {
    private lateinit var prefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var instance: PreferenceRepository? = null

    fun getInstance(ctxt: Context): PreferenceRepository {
        // Later calls ignore their context and keep the file opened first.
        if (null == instance) {
            instance = this
            prefs = ctxt.getSharedPreferences("PREF_SPELLING", Context.MODE_PRIVATE)
            editor = prefs.edit()
        }
        return instance!!

    }

    fun isSoundEnabled(): Boolean {
        // Returns true while the key has never been stored.
        return prefs.getBoolean("PREF_KEY_DIALOG_POPUP_ENABLED", true)
    }

}
