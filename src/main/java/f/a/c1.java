/*
 * s0 subtype that adds i(), returning a CancellationException.
 */
package f.a;

import java.util.concurrent.CancellationException;

public interface c1 extends s0 {
    CancellationException i();
}
