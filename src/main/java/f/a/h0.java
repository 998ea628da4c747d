package f.a;

import java.util.ArrayDeque;

/** A thread's event loop: unconfined uses count in the high half of the use count. */
public abstract class h0 {
    private long useCount;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public final void a0(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final void X(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public final boolean b0() {
        return useCount >= delta(true);
    }

    public final void Z(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs one queued task; false when there was none. */
    public final boolean c0() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
