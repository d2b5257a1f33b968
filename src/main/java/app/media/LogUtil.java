/*
 * Logs debug messages under one tag, prefixed with the given class's simple name.
 */
package app.media;

import android.util.Log;

public final class LogUtil
{

    public static final void log(String message, final Class cls) {
        Log.d("MyLog", "-->> " + cls.getSimpleName() + " : " + message);
    }

    public LogUtil() {
    }
}
