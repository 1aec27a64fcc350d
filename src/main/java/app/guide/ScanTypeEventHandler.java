/*
 * Turns a PermissionTagSecond into a scan request. j stores the event on a fresh handler. m
 * records the event's tag on the fragment and maps the tag to a ScanType. For a known tag it then
 * sets the step view model to loading and launches resultLauncher with that type.
 */
package app.guide;

import app.home3.ScanType;
import app.permission.events.PermissionTagSecond;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanTypeEventHandler extends cx.i_2 implements Function2 {
    public Object event;
    public final StepGuideFragment owner;

    public ScanTypeEventHandler(StepGuideFragment stepGuideFragment, ax.a_2 continuation) {
        super(2, continuation);
        this.owner = stepGuideFragment;
    }

    @Override
    public final ax.a_2 j(Object obj, ax.a_2 continuation) {
        ScanTypeEventHandler scanTypeEventHandler = new ScanTypeEventHandler(this.owner, continuation);
        scanTypeEventHandler.event = obj;
        return scanTypeEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScanTypeEventHandler scanTypeEventHandler = (ScanTypeEventHandler) j((PermissionTagSecond) obj, (ax.a_2) obj2);
        Unit unit = Unit.INSTANCE;
        scanTypeEventHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        ww.p_2.b(obj);
        String str = ((PermissionTagSecond) this.event).tag;
        StepGuideFragment stepGuideFragment = this.owner;
        // The tag is saved as selectedItem before it is checked, so even an unrecognised tag
        // replaces the previous selection.
        stepGuideFragment.selectedItem = str;
        ScanType scanType = null;
        // Matching is exact and case-sensitive: "FACE_SCAN" maps to ScanType.FACE_SCAN, while
        // "face_scan" leaves scanType null. A null tag makes this switch throw
        // NullPointerException.
        switch (str) {
            case "AAD_BACK_SCAN":
                scanType = ScanType.AAD_BACK_SCAN;
                break;
            case "PAN_CARD_SCAN":
                scanType = ScanType.PAN_CARD_SCAN;
                break;
            case "FACE_SCAN":
                scanType = ScanType.FACE_SCAN;
                break;
            case "AAD_FRONT_SCAN":
                scanType = ScanType.AAD_FRONT_SCAN;
                break;
        }
        // Unknown tags return here without touching the loading flag or the launcher.
        if (scanType == null) {
            return Unit.INSTANCE;
        }
        stepGuideFragment.getStepViewModel().setLoading(true);
        stepGuideFragment.resultLauncher.launch(scanType);
        return Unit.INSTANCE;
    }
}
