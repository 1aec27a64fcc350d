package app.theme;

import compose.ComposeUtils;

import app.flow8.Flow2;

import items.AppItem;

import app.config5.AppConfig;

import app.config12.AppSettings;

public final class ThemeProvider implements AppSettings {
    @Override
    public final Flow2 getBackground() {
        // The background flow is derived from this provider itself.
        return ComposeUtils.flowOf(this);
    }

    @Override
    public final Flow2 getColor(boolean enabled) {
        // enabled is ignored. The same default flow comes back either way.
        return ComposeUtils.defaultFlow();
    }

    @Override
    public final int getElevation() {
        // Fixed negative value, returned without conversion.
        return -126;
    }

    @Override
    public final int getFontSize() {
        return ComposeUtils.toInt(6, 8.5F, 18.27);
    }

    @Override
    public final AppConfig getShapes() {
        return ComposeUtils.defaultConfig();
    }

    @Override
    public final long getDuration() {
        return ComposeUtils.toLong(17L, 11.48, 4.87, 2.55F);
    }

    @Override
    public final AppItem getTypography() {
        return ComposeUtils.defaultItem();
    }
}
