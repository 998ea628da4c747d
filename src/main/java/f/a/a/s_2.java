/*
 * A marker object carrying a name, printed between angle brackets, e.g. <NO_THREAD_ELEMENTS>.
 */
package f.a.a;

/** A named marker value. */
public final class s_2 {
    public final String symbol;

    public s_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
