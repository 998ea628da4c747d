package app.di;

import i.b.c.h_2;

public final class DiModuleKt {
    public static h_2 diCurrentActivity;
}
