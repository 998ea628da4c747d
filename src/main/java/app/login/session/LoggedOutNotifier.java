package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

// loggedIn goes from true to false
public final class LoggedOutNotifier extends m.r.c.i_2 implements l_2 {

    public final static LoggedOutNotifier INSTANCE = new LoggedOutNotifier();

    public LoggedOutNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onLoggedOut();
        return m_2.a;
    }
}
