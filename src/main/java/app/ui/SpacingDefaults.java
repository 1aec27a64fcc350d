/*
 * Static defaults: a spacing value of 2, and a LocalValue built from the resolved default style
 * token.
 */
package app.ui;

import local.LocalValue;
import metrics.Metric;
import tokens.StyleTokens;

public abstract class SpacingDefaults {
    public static final float defaultSpacing;
    public static final LocalValue defaultTextStyle = base.AppServices.provideLocal(base.AppServices.resolveStyle(StyleTokens.defaultStyle));

    static {
        Metric unusedMetric = units.Dimensions.DEFAULT;
        defaultSpacing = 2;
    }
}
