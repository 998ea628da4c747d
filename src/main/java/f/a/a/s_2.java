package f.a.a;

/** A named marker value. */
public final class s_2 {
    public final String a;

    public s_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
