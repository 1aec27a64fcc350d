/*
 * A ResponseBase subclass that adds no members of its own.
 */
package net.jalvovia.compat;

public final class CachedResponse extends ResponseBase {
}
