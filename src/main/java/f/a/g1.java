/*
 * Singleton r_2 printed as Unconfined. W always returns false, so b0 never hands work to it
 * through V. V does nothing when the context has an i1.e element and otherwise throws
 * UnsupportedOperationException.
 */
package f.a;

import kotlin.coroutines.CoroutineContext;

public final class g1 extends r_2 {
    public static final g1 e = new g1();

    @Override
    public void V(CoroutineContext context, Runnable block) {
        if (context.get(i1.e) == null) {
            throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
        }
    }

    @Override
    public boolean W(CoroutineContext context) {
        return false;
    }

    @Override
    public String toString() {
        return "Unconfined";
    }
}
