/*
 * Unit tests that pass a0, b and d1 instances to b0.a and resumeWith, then check dispatching,
 * thread-context handling and exception reporting as coded in a0, b, a and the dispatcher classes.
 * In the constructor, the test thread's uncaught-exception handler is swapped for one that
 * collects exceptions, because Utils.handleCoroutineException reports to it; the After method puts
 * the old handler back. ThreadState shows whether its state is installed: value reads new during a
 * resume and old after it.
 */
package f.a;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import lib.shared.common.util.Utils;
import org.junit.After;
import org.junit.Test;
import unnamed.ThrowableHandler;

public class CoroutineRuntimeTest {
    static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    final List<Throwable> handled = new ArrayList<>();
    final Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();

    public CoroutineRuntimeTest() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, exception) -> handled.add(exception));
    }

    @After
    public void restoreHandler() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
    }

    /** A thread-context element whose installed state is "new" around a resume. */
    static final class ThreadState extends AbstractCoroutineContextElement implements e1<String> {
        static final CoroutineContext.Key<ThreadState> KEY = new CoroutineContext.Key<ThreadState>() {};
        String value = "old";

        ThreadState() {
            super(KEY);
        }

        /**
         * a.c calls this before a resume and keeps the returned old value, which a.a later passes
         * to C, so value reads new only while the resume runs.
         */
        @Override
        public String I(CoroutineContext context) {
            String old = value;
            value = "new";
            return old;
        }

        @Override
        public void C(CoroutineContext context, String oldState) {
            value = oldState;
        }
    }

    @Test
    public void throwableHandlerReturnsNullAndRejectsNull() {
        // Both handlers are expected to return null for any throwable and to throw on a null
        // argument.
        assertNull(ThrowableHandler.defaultHandler.invoke(new Throwable()));
        assertNull(ThrowableHandler.fallbackHandler.invoke(new Throwable()));
        assertThrows(NullPointerException.class, () -> ThrowableHandler.defaultHandler.invoke(null));
    }

    @Test
    public void dispatchedContinuationIsStoredAndHandedToTheDispatcher() {
        List<Runnable> blocks = new ArrayList<>();
        // The job is active and the a0 keeps mode 0, so run passes the result through unchanged.
        b<String> coroutine = new b<>(EMPTY, true);
        a0<String> dispatched = new a0<>(new r_2() {
            @Override
            public void V(CoroutineContext context, Runnable block) {
                blocks.add(block);
            }
        }, coroutine);
        // The dispatcher keeps r_2's default W of true, so it is expected to receive the a0
        // through V, with the result held in h until run.
        b0.a(dispatched, "done");
        assertEquals(List.of(dispatched), blocks);
        assertEquals("done", dispatched.h);
        // run hands the stored result to the coroutine, whose resumeWith keeps it as state.
        dispatched.run();
        assertEquals("done", coroutine.state);
    }

    @Test
    public void inlineResumeInstallsTheThreadContextAndDrainsQueuedResumes() {
        ThreadState threadState = new ThreadState();
        List<Object> resumed = new ArrayList<>();
        b<String> inner = new b<String>(EMPTY, true) {
            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        b<String> outer = new b<String>(threadState, true) {
            @Override
            public void resumeWith(Object result) {
                // Reading value here gives new, the state a.c installed for this resume.
                resumed.add(result + " with " + threadState.value);
                // This resume starts inside outer's resume, so it is expected to wait in the
                // thread's event loop until outer returns.
                b0.a(new a0<>(g1.e, inner), "inner");
                resumed.add("outer returns");
            }
        };
        b0.a(new a0<>(g1.e, outer), "outer");
        assertEquals(List.of("outer with new", "outer returns", "inner"), resumed);
        // a.a has put old back, and the loop's unconfined count has dropped below 1 << 32, so b0
        // is false.
        assertEquals("old", threadState.value);
        assertFalse(f1.a().b0());
    }

    @Test
    public void cancelledJobGetsItsCancellationInsteadOfTheResult() {
        // An inactive job is expected to get, instead of "ignored", a failure holding the
        // CancellationException built by b.o.
        b<String> job = new b<>(EMPTY, false);
        b0.a(new a0<>(g1.e, job), "ignored");
        assertTrue(((Result.Failure) job.state).exception instanceof CancellationException);
    }

    @Test
    public void failingResumeRestoresTheThreadContextAndGoesToTheHandler() {
        ThreadState threadState = new ThreadState();
        RuntimeException failure = new RuntimeException("resume failed");
        // The exception from resumeWith still lets run's finally call a.a, so value ends as old,
        // and the exception is expected to reach handled.
        b0.a(new a0<>(g1.e, new b<String>(threadState, true) {
            @Override
            public void resumeWith(Object result) {
                throw failure;
            }
        }), "x");
        assertEquals("old", threadState.value);
        assertEquals(List.of(failure), handled);
        assertFalse(f1.a().b0());
    }

    @Test
    public void otherContinuationIsResumedDirectly() {
        b<String> coroutine = new b<>(EMPTY, true);
        // A plain b, not wrapped in an a0, is expected to receive the value through its own
        // resumeWith.
        b0.a(coroutine, "direct");
        assertEquals("direct", coroutine.state);
    }

    @Test
    public void eventLoopIsOnePerThread() throws Exception {
        h0 loop = f1.a();
        // Two calls on one thread return the same loop, whose e0 is that thread; a call on a pool
        // thread returns a different loop.
        assertSame(loop, f1.a());
        assertSame(Thread.currentThread(), ((c) loop).e0());
        assertNotSame(loop, CompletableFuture.supplyAsync(f1::a).get());
    }

    @Test
    public void unconfinedDispatchesOnlyForYield() {
        // W is false for an empty context; V throws on an empty context, but with an i1 element
        // present it returns without running the block.
        assertFalse(g1.e.W(EMPTY));
        assertThrows(UnsupportedOperationException.class, () -> g1.e.V(EMPTY, () -> fail()));
        g1.e.V(new i1(), () -> fail());
    }

    @Test
    public void standaloneCoroutineHandsItsFailureToTheHandler() {
        RuntimeException failure = new RuntimeException("failed");
        // A failure result is expected to land in handled through the swapped handler.
        new d1(EMPTY, true).resumeWith(Utils.createFailure(failure));
        assertEquals(List.of(failure), handled);
    }

    @Test
    public void defaultAndIoDispatchersRunBlocksOnWorkerThreads() throws Exception {
        // e0.a is the same object as the k dispatcher; each dispatcher tested must run its block
        // off the test thread within 10 seconds.
        assertSame(f.a.k1.b.k, e0.a);
        for (r_2 dispatcher : new r_2[] {e0.a, e0.b_3, i_2.f_4}) {
            CompletableFuture<Thread> ran = new CompletableFuture<>();
            dispatcher.V(EMPTY, () -> ran.complete(Thread.currentThread()));
            assertNotSame(Thread.currentThread(), ran.get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void emptyStateAndNonDisposableHandle() {
        // Only the listed toString, a and c results of g0 and the b, d and toString results of
        // b1.e are checked.
        assertEquals("Empty{Active}", new g0(true).toString());
        assertFalse(new g0(false).a());
        assertNull(new g0(true).c());
        b1.e.b();
        assertFalse(b1.e.d(new Throwable()));
        assertEquals("NonDisposableHandle", b1.e.toString());
    }
}
