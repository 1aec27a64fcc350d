/*
 * AppSettings implementation whose getters each delegate to a ComposeUtils factory or return a
 * fixed value. Accent color, background, shapes and typography come from ComposeUtils, and
 * background receives this object. Duration and font size are computed from fixed arguments, and
 * elevation is a constant. getAccentColor calls createAccentFlow without passing isDark.
 */
package app.core3;

import app.compose.ComposeUtils;
import app.config12.AppSettings;
import app.config5.AppConfig;
import app.flow8.Flow2;
import app.items.AppItem;

public final class DefaultMetrics implements AppSettings {

    @Override
    public final Flow2 getAccentColor(boolean isDark) {
        return ComposeUtils.createAccentFlow();
    }

    @Override
    public final Flow2 getBackground() {
        return ComposeUtils.createBackground(this);
    }

    @Override
    public final AppConfig getShapes() {
        return ComposeUtils.createShapes();
    }

    @Override
    public final AppItem getTypography() {
        return ComposeUtils.createTypography();
    }

    @Override
    public final long getDuration() {
        return ComposeUtils.computeDuration(17L, 11.48, 4.87, 2.55f);
    }

    @Override
    public final int getFontSize() {
        return ComposeUtils.computeFontSize(6, 8.5f, 18.27);
    }

    @Override
    public final int getElevation() {
        return -126;
    }
}
