package app.capture;

import android.content.Context;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;
import app.ui.UiOwner;

import b00.ConfigOwner;

public final class ContextProvider implements yv.a_2 {
    public final int kind;
    public final Object owner;

    public ContextProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ((UiOwner) owner).getClass();
                return ez.e_2.j(gb.a_2.u());
            }
            case 1: {
                ((ConfigOwner) owner).getClass();
                AppInitializer instance = AppInitializer.instance;
                return SdkFacade.requireSdk();
            }
            default: {
                Context context = ((ya.i_2) owner).a;
                hd.b_2.U(context);
                return context;
            }
        }
    }
}
