package m.r.b;

/** Kotlin's one-argument function, handed on to kotlin-stdlib's. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
