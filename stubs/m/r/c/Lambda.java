package m.r.c;

/** Kotlin's lambda base, handed on to kotlin-stdlib's. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
