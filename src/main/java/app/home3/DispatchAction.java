package app.home3;

import app.screens.ScreenHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kx.p_2;

import sl.ScreenTarget;

public final class DispatchAction extends p_2 implements Function0 {
    public final int kind;
    public final ScreenTarget target;

    public DispatchAction(ScreenTarget target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    public final void dispatch() {
        int kind = this.kind;
        ScreenTarget target = this.target;
        switch (kind) {
            case 0:
                if (target != null) {
                    ((ScreenHandler) target).onSecondaryAction();
                }
                return;
            case 1:
                if (target != null) {
                    ((ScreenHandler) target).onPrimaryAction();
                }
                return;
            case 2:
                if (target != null) {
                    ((ScreenHandler) target).onPrimaryAction();
                }
                return;
            default:
                if (target != null) {
                    ((ScreenHandler) target).onSecondaryAction();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dispatch();
                return Unit.a;
            case 1:
                dispatch();
                return Unit.a;
            case 2:
                dispatch();
                return Unit.a;
            default:
                dispatch();
                return Unit.a;
        }
    }
}
