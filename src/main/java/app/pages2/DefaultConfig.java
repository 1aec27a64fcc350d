/*
 * Implements AppSettings with fixed values. Duration and font size come from ComposeUtils
 * computations over constant arguments, and elevation is a constant. Shapes, accent color and
 * typography come from ComposeUtils defaults.
 */
package app.pages2;

public final class DefaultConfig implements app.config12.AppSettings {
    @Override
    public final long getDuration() {
        return common.ComposeUtils.computeLong(17L, 11.48d, 4.87d, 2.55F);
    }

    @Override
    public final int getElevation() {
        return -126;
    }

    @Override
    public final int getFontSize() {
        return common.ComposeUtils.computeInt(6, 8.5F, 18.27d);
    }

    @Override
    public final app.config5.AppConfig getShapes() {
        return common.ComposeUtils.defaultConfig();
    }

    @Override
    public final app.flow8.Flow getBackground() {
        // Unlike the other getters, the background flow is built from this settings object itself.
        return common.ComposeUtils.settingsFlow(this);
    }

    @Override
    public final app.flow8.Flow getAccentColor(boolean enabled) {
        return common.ComposeUtils.defaultFlow();
    }

    @Override
    public final items.AppItem getTypography() {
        return common.ComposeUtils.defaultItem();
    }
}
