package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions contains() and replaceRange(), under the names the decompiled code
 * calls.
 */
public final class WordChecks {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }
}
