package f.a;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** The yield context, under the key e. */
public final class i1 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<i1> e = new CoroutineContext.Key<i1>() {};

    public i1() {
        super(e);
    }
}
