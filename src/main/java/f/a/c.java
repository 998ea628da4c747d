/*
 * i0 subtype that stores the given thread and returns it from e0().
 */
package f.a;

public final class c extends i0 {
    public final Thread j;

    public c(Thread thread) {
        super();
        j = thread;
    }

    @Override
    public Thread e0() {
        return j;
    }
}
