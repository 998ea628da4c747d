/*
 * Declares one no-argument method, b, for implementers to supply.
 */
package f.a;

public interface f0 {
    void b();
}
