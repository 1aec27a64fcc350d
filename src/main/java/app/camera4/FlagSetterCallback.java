/*
 * Turns image-request result callbacks into writes on three separate MutableState flags supplied
 * by the caller. activate sets the active flag to true, deactivate sets the inactive flag to
 * false, onSuccess sets the finished flag to false, and onIdle writes nothing.
 */
package app.camera4;

import runtime.MutableState;

public final class FlagSetterCallback implements app.imagerequest.ResultCallback {
    public final int kind;
    public final MutableState activeFlag;
    public final MutableState inactiveFlag;
    public final MutableState finishedFlag;

    /**
     * The parameter order puts kind last, after the three states. Swapping two states here changes
     * which callback writes which flag.
     */
    public FlagSetterCallback(MutableState activeFlag, MutableState inactiveFlag, MutableState finishedFlag, int kind) {
        this.kind = kind;
        this.activeFlag = activeFlag;
        this.inactiveFlag = inactiveFlag;
        this.finishedFlag = finishedFlag;
    }

    @Override
    public final void deactivate() {
        // kind is read, but both branches write the same value, so it does not change the outcome.
        int kind = this.kind;
        MutableState inactiveFlag = this.inactiveFlag;
        switch (kind) {
            case 0:
                inactiveFlag.setValue(Boolean.FALSE);
                return;
            default:
                inactiveFlag.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void activate() {
        int kind = this.kind;
        MutableState activeFlag = this.activeFlag;
        switch (kind) {
            case 0:
                activeFlag.setValue(Boolean.TRUE);
                return;
            default:
                activeFlag.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onIdle() {}

    @Override
    public final void onSuccess() {
        int kind = this.kind;
        MutableState finishedFlag = this.finishedFlag;
        switch (kind) {
            case 0:
                finishedFlag.setValue(Boolean.FALSE);
                return;
            default:
                finishedFlag.setValue(Boolean.FALSE);
                return;
        }
    }
}
