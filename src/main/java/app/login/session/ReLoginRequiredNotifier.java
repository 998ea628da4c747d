package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import m.m_2;
import m.r.b.l_2;

public final class ReLoginRequiredNotifier extends m.r.c.i_2 implements l_2 {

    public final static ReLoginRequiredNotifier INSTANCE = new ReLoginRequiredNotifier();

    public ReLoginRequiredNotifier() { super(1);}

    @Override
    public Object N(Object it) {
        ((LoginEventListener)it).onReLoginRequired();

        return m_2.a;
    }
}
