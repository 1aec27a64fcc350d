package app.home3;

import app.config12.AppSettings;
import app.config5.AppConfig;

import ze.AppItem;

public final class FallbackSensorConfig implements AppSettings {
    @Override
    public final wx.f_2 getAccentColor(boolean flag) {
        return gb.a_2.t1();
    }

    @Override
    public final int getFontSize() {
        return gb.a_2.r1(6, 8.5F, 18.27);
    }

    @Override
    public final AppConfig getShapes() {
        return gb.a_2.l2();
    }

    @Override
    public final AppItem getTypography() {
        return gb.a_2.K1();
    }

    @Override
    public final int getElevation() {
        return -126;
    }

    @Override
    public final long getDuration() {
        return gb.a_2.D2(17L, 11.48, 4.87, 2.55F);
    }

    @Override
    public final wx.f_2 getBackground() {
        return gb.a_2.X0(this);
    }
}
