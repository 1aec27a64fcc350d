/*
 * Final BaseEvent subclass that declares no members of its own.
 */
package app.events2;

import app.events.BaseEvent;

public final class ClickEvent extends BaseEvent {
}
