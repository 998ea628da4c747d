package m.r.c;

/** Kotlin's intrinsics, handed on to kotlin-stdlib's: f is the non-null parameter check. */
public final class Intrinsics {
    public static void f(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
