package f.a;

import java.util.concurrent.ForkJoinPool;

import kotlin.coroutines.CoroutineContext;

/** The default dispatcher on the common ForkJoinPool. */
public final class i_2 extends r_2 {
    public static final i_2 f_4 = new i_2();

    @Override
    public void V(CoroutineContext context, Runnable block) {
        ForkJoinPool.commonPool().execute(block);
    }
}
