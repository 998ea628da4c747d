package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

// loggedIn goes from false to true
public final class LoginSuccessfulNotifier extends m.r.c.i_2 implements l_2 {

    public final static LoginSuccessfulNotifier INSTANCE = new LoginSuccessfulNotifier();

    public LoginSuccessfulNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onLoginSuccessful();
        return m_2.a;
    }
}
