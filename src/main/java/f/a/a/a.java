package f.a.a;

import f.a.e1;
import kotlin.coroutines.CoroutineContext;

/** Installs and restores the state of a context's thread-context element. */
public final class a {
    public static final s_2 NO_THREAD_ELEMENTS = new s_2("NO_THREAD_ELEMENTS");

    /** The context's thread-context element, or null. */
    public static e1<Object> threadContextElement(CoroutineContext context) {
        return context.fold(null, (found, element) -> element instanceof e1 ? (e1<Object>) element : found);
    }

    /** Installs the state of element (an e1, or null for none) and returns the state it replaced. */
    public static Object c(CoroutineContext context, Object element) {
        return element == null ? NO_THREAD_ELEMENTS : ((e1<Object>) element).I(context);
    }

    public static void a(CoroutineContext context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS) {
            threadContextElement(context).C(context, oldState);
        }
    }
}
