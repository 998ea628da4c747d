package f.a;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/** A job, found in a context under the key d. */
public interface s0 extends CoroutineContext.Element {
    CoroutineContext.Key<s0> d = new CoroutineContext.Key<s0>() {};

    boolean a();

    CancellationException o();
}
