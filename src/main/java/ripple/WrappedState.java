package ripple;

import android.graphics.drawable.Drawable;

import app.text.layout.j_2;

public final class WrappedState extends Drawable.ConstantState

{
    public final j_2 drawable;
    public boolean enabled;

    public WrappedState(WrappedState other)
    {
        this.drawable = (j_2)other.drawable.O.newDrawable();
        this.enabled = other.enabled;
    }

    public WrappedState(j_2 drawable)
    {
        this.drawable = drawable;
        this.enabled = false;
    }

    @Override
    public int getChangingConfigurations()
    {
        return 0;
    }

    @Override
    public Drawable newDrawable()
    {
        return new WrappedDrawable(new WrappedState(this));
    }

}
