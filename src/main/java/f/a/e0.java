/*
 * Holds two shared r_2 values: a is chosen by q_2.a_4, b_3 comes from f.a.k1.b.
 */
package f.a;

public final class e0 {
    public static final r_2 a = q_2.a_4 ? f.a.k1.b.k : i_2.f_4;
    public static final r_2 b_3;

    static {
        b_3 = f.a.k1.b.j_3;
    }
}
