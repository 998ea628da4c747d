/*
 * Calls onLoggedOut on the LoginEventListener it receives and returns Unit.
 * SessionStateRepositoryImpl passes INSTANCE with its listener list when a confirmed logged-in
 * state turns logged out.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// loggedIn goes from true to false
public final class LoggedOutNotifier extends Lambda implements Function1 {

    public final static LoggedOutNotifier INSTANCE = new LoggedOutNotifier();

    public LoggedOutNotifier() { super(1);}

    @Override
    public Object invoke(Object it) {
        ((LoginEventListener)it).onLoggedOut();
        return Unit.INSTANCE;
    }
}
