package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.drawable2.Tintable;

import app.text.layout.j_2;
import app.text.layout.o_2;
import app.text.layout.z_2;

public final class WrappedDrawable
        extends Drawable
        implements z_2, Tintable
{

    public WrappedState state;

    public WrappedDrawable(WrappedState state)
    {
        this.state = state;
    }

    public WrappedDrawable(o_2 shapeAppearanceModel)
    {
        this(new WrappedState(new j_2(shapeAppearanceModel)));
    }

    @Override
    public void onBoundsChange(Rect rect)
    {
        super.onBoundsChange(rect);
        state.drawable.setBounds(rect);
    }

    @Override
    public void setTint(int tintColor)
    {
        state.drawable.setTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint)
    {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode)
    {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public boolean isStateful()
    {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet)
    {
        boolean invalidate = super.onStateChange(stateSet);
        boolean drawableStateChanged = state.drawable.setState(stateSet);
        if (drawableStateChanged) {
            invalidate = true;
        }

        boolean enabled = StateUtils.isEnabled(stateSet);
        if (state.enabled != enabled) {
            invalidate = true;
            state.enabled = enabled;
        }
        return invalidate;
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (state.enabled) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha)
    {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        return state.drawable.getOpacity();
    }

    @Override
    public ConstantState getConstantState()
    {
        return state;
    }

    @Override
    public Drawable mutate()
    {
        state = new WrappedState(state);
        return this;
    }

    @Override
    public void setShapeAppearanceModel(o_2 shapeAppearanceModel)
    {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

}
