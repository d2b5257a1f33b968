package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions capitalize() and replace(), under the names the decompiled code
 * calls.
 */
public final class WordFormatter {
    public static String format(String text) {
        return StringsKt.capitalize(text);
    }

    public static String formatWord(String text) {
        return StringsKt.capitalize(text);
    }

    /** replace(oldValue, newValue, ignoreCase), ignoreCase false where mask leaves it out. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
