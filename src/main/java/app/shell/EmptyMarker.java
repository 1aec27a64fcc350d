/*
 * SettingsItem subclass with no state of its own, used through its single shared INSTANCE.
 */
package app.shell;

public final class EmptyMarker extends SettingsItem {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
