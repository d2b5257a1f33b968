package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin string function toList(), under the name the decompiled code calls.
 */
public final class CharLists {
    public static List<Character> toCharList(CharSequence text) {
        return StringsKt.toList(text);
    }
}
