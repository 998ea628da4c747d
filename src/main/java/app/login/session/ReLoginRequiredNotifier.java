/*
 * Calls onReLoginRequired on the LoginEventListener it receives and returns Unit. It is used when
 * the first known state is logged out, the last session was logged in and relogin is flagged.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReLoginRequiredNotifier extends Lambda implements Function1 {

    public final static ReLoginRequiredNotifier INSTANCE = new ReLoginRequiredNotifier();

    public ReLoginRequiredNotifier() { super(1);}

    @Override
    public Object invoke(Object it) {
        ((LoginEventListener)it).onReLoginRequired();

        return Unit.INSTANCE;
    }
}
