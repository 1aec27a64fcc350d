/*
 * A single Function0 type supplies default values for composition locals and state, chosen by the
 * index fixed at construction. The static instances cover indexes 0 to 29, and the value returned
 * depends on the index alone, not on the field's name: defaultShapes (13) yields a ColorValue, and
 * defaultTypography (10) yields DefaultColors.defaultColors. Some indexes return shared constants,
 * while others build a new object on every invoke, so each caller of those gets its own instance.
 */
package app.ui2;

import android.graphics.PathMeasure;
import android.os.Looper;

import app.collect.DefaultColors;

import app.compose.layout.SideSelector;

import app.dispatch4.Config;
import app.dispatch4.DispatchState;

import request.defaults.ColorSchemeDefaults;
import request.defaults.IndicationFactory;
import request.defaults.InsetsDefaults;
import request.defaults.Shapes;
import request.defaults.Typography;

import runtime.FallbackFrameClock;
import runtime.LooperFrameClock;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import graphics.ColorValue;

public final class DefaultValueFactory extends LambdaBase implements Function0 {
    public static final DefaultValueFactory uuid = new DefaultValueFactory(0);
    public static final DefaultValueFactory nullValue1 = new DefaultValueFactory(1);
    public static final DefaultValueFactory nullValue2 = new DefaultValueFactory(2);
    public static final DefaultValueFactory nullValue3 = new DefaultValueFactory(3);
    public static final DefaultValueFactory defaultKey = new DefaultValueFactory(4);
    public static final DefaultValueFactory defaultRoot = new DefaultValueFactory(5);
    public static final DefaultValueFactory defaultBorder = new DefaultValueFactory(6);
    public static final DefaultValueFactory defaultBackground = new DefaultValueFactory(7);
    public static final DefaultValueFactory nullValue4 = new DefaultValueFactory(8);
    public static final DefaultValueFactory nullValue5 = new DefaultValueFactory(9);
    public static final DefaultValueFactory defaultTypography = new DefaultValueFactory(10);
    public static final DefaultValueFactory defaultIndication = new DefaultValueFactory(11);
    public static final DefaultValueFactory defaultFlags = new DefaultValueFactory(12);
    public static final DefaultValueFactory defaultShapes = new DefaultValueFactory(13);
    public static final DefaultValueFactory defaultDensity = new DefaultValueFactory(14);
    public static final DefaultValueFactory defaultColorScheme = new DefaultValueFactory(15);
    public static final DefaultValueFactory defaultOnBack = new DefaultValueFactory(16);
    public static final DefaultValueFactory nullValue6 = new DefaultValueFactory(17);
    public static final DefaultValueFactory defaultSizes = new DefaultValueFactory(18);
    public static final DefaultValueFactory defaultInsets = new DefaultValueFactory(19);
    public static final DefaultValueFactory defaultStyle = new DefaultValueFactory(20);
    public static final DefaultValueFactory defaultLocale = new DefaultValueFactory(21);
    public static final DefaultValueFactory defaultMainLooper = new DefaultValueFactory(22);
    public static final DefaultValueFactory defaultSaver = new DefaultValueFactory(23);
    public static final DefaultValueFactory nullValue7 = new DefaultValueFactory(24);
    public static final DefaultValueFactory nullValue8 = new DefaultValueFactory(25);
    public static final DefaultValueFactory defaultPathMeasure = new DefaultValueFactory(26);
    public static final DefaultValueFactory defaultUnit = new DefaultValueFactory(27);
    public static final DefaultValueFactory defaultTracker = new DefaultValueFactory(28);
    public static final DefaultValueFactory defaultScroll = new DefaultValueFactory(29);
    /**
     * Selects the branch in invoke. Indexes above 28, including any not used by the constants,
     * fall through to the ScrollTracker default.
     */
    public final int index;

    public DefaultValueFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.index) {
            case 0:
                // Each call produces a new random UUID string.
                return UUID.randomUUID().toString();
            // Indexes 1 to 3, 8, 9, 17, 24 and 25 all yield null.
            case 1:
            case 2:
            case 3:
                return null;
            case 4:
                return Config.DEFAULT;
            case 5:
                // Builds a new DispatchState on each call, so callers never share one.
                return new DispatchState();
            case 6:
            case 16:
                // Indexes 6 and 16 share this branch and split again here: 6 gives false and 16
                // gives true.
                switch (this.index) {
                    case 6:
                        return Boolean.FALSE;
                    default:
                        return Boolean.TRUE;
                }
            case 7:
                SideSelector border = new SideSelector();
                return border;
            case 8:
            case 9:
                return null;
            case 10:
                return DefaultColors.defaultColors;
            case 11:
                long j = 0;
                return IndicationFactory.create(j, j, j, j, 4095);
            case 12:
                return Float.valueOf(1.0f);
            case 13:
                return new ColorValue(ColorValue.DEFAULT);
            case 14:
                return new units.Dimension(0);
            case 15:
                return ColorSchemeDefaults.DEFAULT;
            case 17:
                return null;
            case 18:
                // Builds Shapes from two corners rounded by 4 and one rounded by 0.
                float f = 4;
                unitcompanions.DimensionCompanion companion = units.Dimension.Companion;
                return new Shapes(shape.CornerShapes.rounded(f), shape.CornerShapes.rounded(f), shape.CornerShapes.rounded(0));
            case 19:
                return InsetsDefaults.DEFAULT;
            case 20:
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, 16383);
            case 21:
                return locale.LocaleDefaults.DEFAULT;
            case 22:
                // The frame clock is chosen on every call: LooperFrameClock when
                // Looper.getMainLooper() returns a looper, and FallbackFrameClock when it returns
                // null.
                value = Looper.getMainLooper() != null ? LooperFrameClock.INSTANCE : FallbackFrameClock.INSTANCE;
                return value;
            case 23:
                // Each call builds a SaveableRegistry over its own empty LinkedHashMap, so saved
                // entries are not shared between registries.
                return new saveable.SaveableRegistry(new LinkedHashMap());
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                // Creates a new PathMeasure on each call, because a PathMeasure keeps the path it
                // is set to measure.
                return new graphics.PathMeasureHolder(new PathMeasure());
            case 27:
                return Unit.INSTANCE;
            case 28:
                return new input.Tracker();
            default:
                // Index 29, and any other index not matched above, builds a new ScrollTracker.
                value = new input.ScrollTracker();
                return value;
        }
    }
}
