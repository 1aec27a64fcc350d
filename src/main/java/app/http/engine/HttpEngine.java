/*
 * Engine contract that is also Closeable and reports its supported capabilities as a Set.
 */
package app.http.engine;

import java.io.Closeable;
import java.util.Set;

import tx.f0_2;

public interface HttpEngine extends f0_2, Closeable {
    Set getSupportedCapabilities();
}
