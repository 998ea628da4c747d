package m.p;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's Continuation under its shrunk names: c is resumeWith, d getContext. */
public interface d<T> extends Continuation<T> {
    void c(Object result);

    CoroutineContext d();

    @Override
    default void resumeWith(Object result) {
        c(result);
    }

    @Override
    default CoroutineContext getContext() {
        return d();
    }
}
