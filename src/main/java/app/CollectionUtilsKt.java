package app;

import java.util.List;

import m.r.b.l_2;

public final class CollectionUtilsKt {
    public static void forEach(List<?> list, l_2 action) {
        for (Object item : list) {
            action.N(item);
        }
    }
}
