/*
 * Concrete BaseInitializer subclass that adds no members or behavior of its own.
 */
package app.booking;

import app.core3.BaseInitializer;

public final class PlaceholderState extends BaseInitializer {}
