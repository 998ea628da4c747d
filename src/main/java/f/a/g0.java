/*
 * o0 whose a() returns the constructor flag and whose c() returns null. It prints as Empty{Active}
 * when the flag is true and Empty{New} otherwise.
 */
package f.a;

public final class g0 implements o0 {
    public final boolean e;

    @Override
    public String toString() {
        return new StringBuilder().append("Empty{").append(e ? "Active" : "New").append('}').toString();
    }

    public g0(boolean e) {
        this.e = e;
    }

    @Override
    public boolean a() {
        return e;
    }

    @Override
    public a1 c() {
        return null;
    }
}
