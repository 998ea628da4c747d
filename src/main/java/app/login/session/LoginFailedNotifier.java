package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

public final class LoginFailedNotifier extends m.r.c.i_2 implements l_2 {

    public final static LoginFailedNotifier INSTANCE = new LoginFailedNotifier();

    public LoginFailedNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onLoginFailed();
        return m_2.a;
    }
}
