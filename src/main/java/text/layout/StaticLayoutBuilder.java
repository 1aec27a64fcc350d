/*
 * Collects text, paint, width and layout options, then builds a StaticLayout in build(). On API 23
 * and later it configures StaticLayout.Builder through compat helpers. Older versions call
 * StaticLayout's hidden constructor by reflection, looked up once and cached in static fields
 * shared by all instances. Single-line text is ellipsized before layout, and reflection failures
 * surface as StaticLayoutException.
 */
package text.layout;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

import compat.StaticLayoutBuilderCompat;
import app.drawable.TextDirectionCompat;

public final class StaticLayoutBuilder {
    public final int width;
    public CharSequence text;
    public final TextPaint paint;
    public int end = 0;
    public boolean isRtl;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacingAdd = 0.0f;
    public float lineSpacingMultiplier = 1.0f;
    public int breakStrategy = DEFAULT_BREAK_STRATEGY;
    public boolean includePad = true;
    public TextUtils.TruncateAt ellipsize = null;
    /**
     * 1 is Layout.BREAK_STRATEGY_HIGH_QUALITY, which exists from API 23; older versions get 0.
     */
    public static final int DEFAULT_BREAK_STRATEGY = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    public static boolean constructed = false;
    public static Constructor layoutConstructor = null;
    public static TextDirectionHeuristic textDirectionHeuristic = null;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        // The text must be non-null because length() is called here; end starts at the full length
        // and build() clamps it again.
        this.end = charSequence.length();
    }

    public final StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        CharSequence charSequence = this.text;
        int layoutWidth = this.width;
        // Negative widths lay out at 0, e.g. a width of -5 gives maxWidth 0.
        int maxWidth = Math.max(0, layoutWidth);
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, maxWidth, this.ellipsize);
        }
        // Ellipsizing can shorten the text, so end is clamped to the new length: "hello" cut to
        // "he…" has length 3, and end falls from 5 to 3.
        int textEnd = Math.min(charSequence.length(), this.end);
        this.end = textEnd;
        int sdkInt = Build.VERSION.SDK_INT;
        TextPaint textPaint = this.paint;
        if (sdkInt >= 23) {
            if (this.isRtl && this.maxLines == 1) {
                // This overwrites the field, so the opposite alignment stays for later builds from
                // this builder.
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayoutBuilderCompat.obtain(charSequence, textEnd, textPaint, maxWidth);
            StaticLayoutBuilderCompat.setAlignment(builder, this.alignment);
            StaticLayoutBuilderCompat.setIncludePad(builder, this.includePad);
            TextDirectionCompat.setTextDirection(builder, this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                StaticLayoutBuilderCompat.setEllipsize(builder, truncateAt);
            }
            StaticLayoutBuilderCompat.setMaxLines(builder, this.maxLines);
            float spacingAdd = this.lineSpacingAdd;
            // Spacing is set only when it differs from the defaults of 0 added and a 1.0
            // multiplier.
            if (spacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
                StaticLayoutBuilderCompat.setLineSpacing(builder, spacingAdd, this.lineSpacingMultiplier);
            }
            if (this.maxLines > 1) {
                StaticLayoutBuilderCompat.setBreakStrategy(builder, this.breakStrategy);
            }
            return builder.build();
        }
        // Older platforms: use the hidden StaticLayout constructor through reflection, looked up once.
        if (!constructed) {
            try {
                // This path is reached only below API 23, so rtl is always false and the cached
                // heuristic is always LTR.
                boolean rtl = this.isRtl && sdkInt >= 23;
                TextDirectionHeuristic heuristic = rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                textDirectionHeuristic = heuristic;
                Class intType = Integer.TYPE;
                Constructor declaredConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, intType, intType, TextPaint.class, intType, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, intType, intType);
                layoutConstructor = declaredConstructor;
                declaredConstructor.setAccessible(true);
                // The flag is set only after the lookup succeeds, so a failed lookup is tried
                // again on the next build.
                constructed = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            Constructor constructor = layoutConstructor;
            constructor.getClass();
            // Arguments follow the hidden constructor's order: start 0, the clamped end, fixed
            // spacing of 1.0 and 0.0, no truncation, and maxWidth as the ellipsized width. On this
            // path the lineSpacing fields are not used, and ellipsize acts only through the
            // single-line TextUtils.ellipsize call above.
            return (StaticLayout) constructor.newInstance(charSequence, 0, Integer.valueOf(textEnd), textPaint, Integer.valueOf(maxWidth), this.alignment, textDirectionHeuristic, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(maxWidth), Integer.valueOf(this.maxLines));
        } catch (Exception e2) {
            throw new StaticLayoutException(e2);
        }
    }
}
