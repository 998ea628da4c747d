/*
 * Context element where I(context) returns a state and C(context, oldState) receives one.
 */
package f.a;

import kotlin.coroutines.CoroutineContext;

public interface e1<S> extends CoroutineContext.Element {
    void C(CoroutineContext context, S oldState);

    S I(CoroutineContext context);
}
