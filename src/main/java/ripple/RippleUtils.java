package ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.dorsanix.sivq.R;

import app.util.FragmentViewModelKt;

import app.ui9.h_2;

public abstract class RippleUtils
{

    public static Drawable createRipple(final Context context, final int size)
    {
        return buildRipple(context, size);
    }

    private static Drawable buildRipple(
            @NonNull final Context context, final int size)
    {
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setShape(GradientDrawable.OVAL);
        InsetDrawable content = new InsetDrawable(mask, size, size, size, size);

        ColorStateList tempRippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        TypedValue highlight = FragmentViewModelKt.resolveThemeAttribute(context, R.attr.colorControlHighlight);
        ColorStateList tempColor = null;
        int resolvedColorRes = 0;

        if (highlight != null) {
            resolvedColorRes = highlight.resourceId;
        }
        if (resolvedColorRes != 0) {
            tempColor = h_2.c(context, resolvedColorRes);
        } else if (highlight != null) {
            tempColor = ColorStateList.valueOf(highlight.data);
        }

        if (tempColor != null) {
            tempRippleColor = tempColor;
        }

        RippleDrawable ripple = new RippleDrawable(tempRippleColor, null, content);

        return ripple;
    }
}
