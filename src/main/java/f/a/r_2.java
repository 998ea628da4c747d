package f.a;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher: V runs block; W tells whether a resume in context is to go through V. */
public abstract class r_2 {
    public abstract void V(CoroutineContext context, Runnable block);

    public boolean W(CoroutineContext context) {
        return true;
    }
}
