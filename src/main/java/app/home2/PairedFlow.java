/*
 * Lazy flow that relays an upstream FlowTransform through a ReportBuilder, using three untyped
 * values whose types depend on kind. With kind 0 they are read as BookingSettings, ReaderViewModel
 * and SettingsSnapshot. With any other kind they are read as an ImageViewModel and two Bitmaps.
 * Each collect builds a new ReportBuilder and returns the suspension marker or Unit.
 */
package app.home2;

import android.graphics.Bitmap;
import app.booking.BookingSettings;
import app.bridge.CoroutineSingletons;
import app.config13.SettingsSnapshot;
import app.editor2.ImageViewModel;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import app.flow8.FlowTransform;
import coroutines.Continuation;
import kotlin.Unit;

public final class PairedFlow implements Flow2 {
    public final /* synthetic */ Object first;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Flow2 upstream;

    /**
     * The values are stored as plain Object, so a caller must give first, second and third the
     * types that kind needs; collect casts them, and a mismatch throws ClassCastException only
     * when collection starts.
     */
    public PairedFlow(FlowTransform upstream, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        int mode = kind;
        Flow2 flow = upstream;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (mode) {
            case 0:
                Object outcome = flow.collect(new ReportBuilder(collector, (BookingSettings) firstValue, (ReaderViewModel) secondValue, (SettingsSnapshot) thirdValue, 0), completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            default:
                // Kind 2 or higher also lands here, so the values are cast as the image variant.
                Object outcome2 = flow.collect(new ReportBuilder(collector, (ImageViewModel) firstValue, (Bitmap) secondValue, (Bitmap) thirdValue, 1), completion);
                if (outcome2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome2;
                }
                return Unit.INSTANCE;
        }
    }
}
