/*
 * Resumes a continuation with a result. Anything that is not an a0 is resumed directly. An a0 is
 * either passed to its k through V, queued on the thread's h0 with Z, or resumed inline between
 * eventLoop.a0(true) and eventLoop.X(true). The inline path first checks the context's s0 and
 * wraps the resume in f.a.a.a.c and f.a.a.a.a.
 */
package f.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import lib.shared.common.util.Utils;

public final class b0 {
    public static final f.a.a.s_2 a_4 = new f.a.a.s_2("UNDEFINED");

    public static final <T> void a(Continuation<? super T> continuation, Object result) {
        if (continuation instanceof a0) {
            a0 dispatched = (a0) continuation;
            // The converted state is stored in h on the two hand-off paths, while the inline path
            // passes the raw result.
            Object state = Utils.toState(result);
            if (dispatched.k.W(dispatched.getContext())) {
                // The dispatcher wants to run the continuation itself
                dispatched.h = state;
                dispatched.g = 1;
                dispatched.k.V(dispatched.getContext(), dispatched);
            } else {
                h0 eventLoop = f1.a();
                if (eventLoop.b0()) {
                    // Already inside an unconfined loop: queue the task there
                    dispatched.h = state;
                    dispatched.g = 1;
                    eventLoop.Z(dispatched);
                } else {
                    // X(true) runs after a normal finish, after a handled error, and also before
                    // rethrowing an error from dispatched.h.
                    eventLoop.a0(true);
                    try {
                        s0 job = dispatched.getContext().get(s0.d);
                        boolean cancelled;
                        // When the context holds an s0 whose a() is false, the continuation
                        // resumes with a failure built from o() instead of the result.
                        if (job != null && !job.a()) {
                            dispatched.resumeWith(Utils.createFailure(job.o()));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            CoroutineContext context = dispatched.getContext();
                            // The value from f.a.a.a.c is handed back to f.a.a.a.a in finally,
                            // even if resumeWith throws.
                            Object oldValue = f.a.a.a.c(context, dispatched.j_3);
                            try {
                                dispatched.l.resumeWith(result);
                            } finally {
                                f.a.a.a.a(context, oldValue);
                            }
                        }
                        // Calls c0() repeatedly until it returns false, after the resume and
                        // before X(true).
                        while (eventLoop.c0()) {}
                    } catch (Throwable e) {
                        try {
                            dispatched.h(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.X(true);
                            throw fatal;
                        }
                    }
                    eventLoop.X(true);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }
}
