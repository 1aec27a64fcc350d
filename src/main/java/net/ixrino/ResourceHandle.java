/*
 * Contract for something that can report whether it is healthy and can be shut down.
 */
package net.ixrino;

public interface ResourceHandle {
  boolean isHealthy();
  void shutdown();
}
