package f.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import lib.shared.common.util.Utils;

/** Continuation l resumed through dispatcher k, or by b0.a on this thread's event loop. */
public final class a0<T> implements Continuation<T>, Runnable {
    public final r_2 k;
    public final Continuation<T> l;
    public Object h = b0.a_4;
    public int g;
    public final Object j_3;

    public a0(r_2 k, Continuation<T> l) {
        this.k = k;
        this.l = l;
        j_3 = f.a.a.a.threadContextElement(l.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return l.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        l.resumeWith(result);
    }

    /** A fatal error of the resume goes to the exception handler with this context. */
    public void h(Throwable exception, Throwable cause) {
        Utils.handleCoroutineException(getContext(), exception);
    }

    /** Resumes l with the stored state; in mode 1 a job no longer active resumes it with its cancellation. */
    @Override
    public void run() {
        Object state = h;
        h = b0.a_4;
        CoroutineContext context = getContext();
        Object oldValue = f.a.a.a.c(context, j_3);
        try {
            s0 job = g == 1 ? context.get(s0.d) : null;
            l.resumeWith(job != null && !job.a() ? Utils.createFailure(job.o()) : state);
        } finally {
            f.a.a.a.a(context, oldValue);
        }
    }
}
