package m.r.b;

/** Kotlin's one-argument function under its shrunk name: N is invoke. */
public interface l_2 {
    Object N(Object argument);
}
