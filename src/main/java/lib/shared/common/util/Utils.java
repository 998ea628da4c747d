package lib.shared.common.util;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;

import java.util.List;

public final class Utils {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The state keeps Kotlin's boxed result, a failure included, as a0.run hands it on. */
    public static Object toState(Object result) {
        return result;
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Hands the exception to the current thread's uncaught-exception handler. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
