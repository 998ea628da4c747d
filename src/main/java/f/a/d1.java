/*
 * b over Unit whose v passes every exception, with f_4, to Utils.handleCoroutineException and then
 * returns true.
 */
package f.a;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import lib.shared.common.util.Utils;

public class d1 extends f.a.b<Unit> {
    @Override
    public boolean v(Throwable exception) {
        Utils.handleCoroutineException(f_4, exception);
        return true;
    }

    public d1(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
