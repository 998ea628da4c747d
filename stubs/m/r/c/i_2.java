package m.r.c;

/** Kotlin's lambda base under its shrunk name. */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
