package m.w;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under their shrunk names, handed on to kotlin-stdlib's: b is contains,
 * c ends-with; the mask is Kotlin's default-argument mask, whose bit 2 leaves ignoreCase false.
 */
public final class e {
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean c(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
