/*
 * Calls onLoginSuccessful on the LoginEventListener it receives and returns Unit.
 * SessionStateRepositoryImpl passes INSTANCE when a logged-in report follows a confirmed
 * logged-out state.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// loggedIn goes from false to true
public final class LoginSuccessfulNotifier extends Lambda implements Function1 {

    public final static LoginSuccessfulNotifier INSTANCE = new LoginSuccessfulNotifier();

    public LoginSuccessfulNotifier() { super(1);}

    @Override
    public Object invoke(Object it) {
        ((LoginEventListener)it).onLoginSuccessful();
        return Unit.INSTANCE;
    }
}
