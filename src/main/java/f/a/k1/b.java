package f.a.k1;

import java.util.concurrent.ForkJoinPool;

import f.a.r_2;
import kotlin.coroutines.CoroutineContext;

/** Dispatchers on worker pools of their own: k the default one, j_3 the one for blocking IO. */
public final class b extends r_2 {
    public static final b k = new b(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final b j_3 = new b(64);

    public final ForkJoinPool pool;

    public b(int threads) {
        pool = new ForkJoinPool(threads);
    }

    @Override
    public void V(CoroutineContext context, Runnable block) {
        pool.execute(block);
    }
}
