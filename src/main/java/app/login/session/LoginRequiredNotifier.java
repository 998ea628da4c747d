package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

public final class LoginRequiredNotifier extends m.r.c.i_2 implements l_2 {

    public final static LoginRequiredNotifier INSTANCE = new LoginRequiredNotifier();

    public LoginRequiredNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onLoginRequired();
        return m_2.a;
    }
}
