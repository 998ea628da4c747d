/*
 * f0 subtype that adds d(cause), which returns a boolean.
 */
package f.a;

public interface f_2 extends f0 {
    boolean d(Throwable cause);
}
