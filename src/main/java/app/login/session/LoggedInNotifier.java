package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

public final class LoggedInNotifier extends m.r.c.i_2 implements l_2 {

    public final static LoggedInNotifier INSTANCE = new LoggedInNotifier();

    public LoggedInNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onLoggedIn();
        return m_2.a;
    }
}
