package app.di;

import i.b.c.h_2;

public final class CurrentDiActivityResolver extends m.r.c.i_2 implements m.r.b.p_2 {

    public final static CurrentDiActivityResolver INSTANCE = new CurrentDiActivityResolver();

    public CurrentDiActivityResolver() { super(2); }

    @Override
    public Object E(Object receiver, Object it) {
        h_2 diActivity = DiModuleKt.diCurrentActivity;
        if (diActivity != null) {
            return diActivity;
        }
        // the current activity has not been set yet
        m.r.c.h_2.j("diCurrentActivity");
        throw null;
    }
}
