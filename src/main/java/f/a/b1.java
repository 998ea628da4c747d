/*
 * Singleton whose b() does nothing, whose d() always returns false, and whose text is
 * NonDisposableHandle.
 */
package f.a;

public final class b1 implements f0, f_2 {
    public static final b1 e = new b1();

    @Override
    public void b() {}

    @Override
    public boolean d(Throwable cause) {
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
