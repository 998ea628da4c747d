/*
 * Keeps one h0 per thread in a ThreadLocal. On a thread's first call, a() creates a c bound to
 * that thread and stores it, and later calls return the same instance.
 */
package f.a;

public final class f1 {
    public static final f1 b = null;
    public static final ThreadLocal<h0> a = new ThreadLocal<>();

    public static final h0 a() {
        ThreadLocal<h0> holder = f1.a;
        h0 eventLoop = holder.get();
        if (eventLoop == null) {
            Thread thread = Thread.currentThread();
            eventLoop = new c(thread);
            holder.set(eventLoop);
        }
        return eventLoop;
    }
}
