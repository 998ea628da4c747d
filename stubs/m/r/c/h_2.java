package m.r.c;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics under a shrunk name, handed on to kotlin-stdlib's. */
public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
