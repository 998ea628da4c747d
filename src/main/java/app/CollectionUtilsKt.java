/*
 * Calls action once on each element of list, in the list's iteration order.
 */
package app;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtilsKt {
    public static void forEach(List<?> list, Function1<Object, ?> action) {
        for (Object item : list) {
            action.invoke(item);
        }
    }
}
