/*
 * Calls onLoginFailed on the LoginEventListener it receives and returns Unit.
 * SessionStateRepositoryImpl passes INSTANCE from notifyLoginFailed, which leaves the session
 * state unchanged.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginFailedNotifier extends Lambda implements Function1 {

    public final static LoginFailedNotifier INSTANCE = new LoginFailedNotifier();

    public LoginFailedNotifier() { super(1);}

    @Override
    public Object invoke(Object it) {
        ((LoginEventListener)it).onLoginFailed();
        return Unit.INSTANCE;
    }
}
