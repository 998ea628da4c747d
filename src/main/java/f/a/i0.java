/*
 * An event loop h0 that must also name a thread through e0.
 */
package f.a;

public abstract class i0 extends h0 {
    public abstract Thread e0();
}
