package m.r.b;

/** Kotlin's two-argument function under its shrunk name: E is invoke. */
public interface p_2 {
    Object E(Object first, Object second);
}
