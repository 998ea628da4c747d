package f.a;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine: a job whose context f_4 is the parent context with itself; resumed, it completes. */
public class b<T> extends AbstractCoroutineContextElement implements s0, Continuation<T> {
    public final CoroutineContext f_4;
    public Object state;

    public b(CoroutineContext parentContext, boolean active) {
        super(s0.d);
        state = new g0(active);
        f_4 = parentContext.plus(this);
    }

    @Override
    public CoroutineContext getContext() {
        return f_4;
    }

    @Override
    public boolean a() {
        return state instanceof o0 && ((o0) state).a();
    }

    @Override
    public CancellationException o() {
        CancellationException exception = new CancellationException("Job is not active: " + state);
        if (state instanceof Result.Failure) {
            exception.initCause(((Result.Failure) state).exception);
        }
        return exception;
    }

    /** Completes the coroutine with result; a failure goes to v. */
    @Override
    public void resumeWith(Object result) {
        state = result;
        if (result instanceof Result.Failure) {
            v(((Result.Failure) result).exception);
        }
    }

    /** Handles the exception a failure completed the job with; false unless overridden. */
    public boolean v(Throwable exception) {
        return false;
    }
}
