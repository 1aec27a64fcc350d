/*
 * AppSettings implementation that returns fixed or helper-built values: five getters pass constant
 * arguments or none to ComposeUtils, getElevation returns -126 directly, and getBackground asks
 * ComposeUtils for a flow built from this instance. Nothing is cached, so each call computes its
 * value again.
 */
package app.settings9;

import app.config5.AppConfig;

import app.config12.AppSettings;

import kotlinx.coroutines.flow.Flow;

import items.AppItem;

import utils.ComposeUtils;

public final class DefaultSettingsProvider implements AppSettings {
    @Override
    public final Flow<kotlin.Result<AppConfig>> getAccentColor(boolean z) {
        // The boolean argument is ignored.
        return ComposeUtils.defaultFlow();
    }

    @Override
    public final int getFontSize() {
        return ComposeUtils.combineToInt(6, 8.5f, 18.27d);
    }

    @Override
    public final AppConfig getShapes() {
        return ComposeUtils.defaultConfig();
    }

    @Override
    public final AppItem getTypography() {
        return ComposeUtils.defaultItem();
    }

    @Override
    public final int getElevation() {
        return -126;
    }

    @Override
    public final long getDuration() {
        return ComposeUtils.combineToLong(17L, 11.48d, 4.87d, 2.55f);
    }

    @Override
    public final Flow<kotlin.Result<?>> getBackground() {
        return ComposeUtils.flowFor(this);
    }
}
