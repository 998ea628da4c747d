/*
 * Calls onLoginRequired on the LoginEventListener it receives and returns Unit. It is used when
 * the first known state is logged out and the relogin case does not apply.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginRequiredNotifier extends Lambda implements Function1 {

    public final static LoginRequiredNotifier INSTANCE = new LoginRequiredNotifier();

    public LoginRequiredNotifier() { super(1);}

    @Override
    public Object invoke(Object it) {
        ((LoginEventListener)it).onLoginRequired();
        return Unit.INSTANCE;
    }
}
