/*
 * Supplies AppSettings from fixed inputs and keeps no state. Each getter either returns a constant
 * or calls a ComposeUtils helper with literal arguments, so repeated calls always pass the same
 * inputs.
 */
package app.config18;

import app.config12.AppSettings;

import app.config5.AppConfig;

import kotlinx.coroutines.flow.Flow;

import app.items.AppItem;

import app.util.ComposeUtils;

public final class SettingsConfigProvider implements AppSettings {
    @Override // app.config12.AppSettings
    public final Flow getAccentColor(boolean z) {
        return ComposeUtils.defaultFlow();
    }

    @Override // app.config12.AppSettings
    public final int getFontSize() {
        return ComposeUtils.mixToInt(6, 8.5f, 18.27d);
    }

    @Override // app.config12.AppSettings
    public final AppConfig getShapes() {
        return ComposeUtils.defaultConfig();
    }

    @Override // app.config12.AppSettings
    public final AppItem getTypography() {
        return ComposeUtils.defaultItem();
    }

    @Override // app.config12.AppSettings
    public final int getElevation() {
        // A fixed value, not computed; it matches SyncConfigProvider's getElevation.
        return -126;
    }

    @Override // app.config12.AppSettings
    public final long getDuration() {
        return ComposeUtils.mixToLong(17L, 11.48d, 4.87d, 2.55f);
    }

    @Override // app.config12.AppSettings
    public final Flow getBackground() {
        // The only getter that hands over this instance, which gives settingsFlow access to the
        // provider itself.
        return ComposeUtils.settingsFlow(this);
    }
}
