/*
 * Runnable that hands its CaptureRequest to the owning CameraController's process method when run.
 */
package camera2;

import app.camera3.CaptureRequest;

public final class CaptureOperationTask implements Runnable {
    public final CaptureRequest request;
    public final CameraController owner;
    public final int index;

    public CaptureOperationTask(CameraController owner, CaptureRequest request, int index) {
        this.index = index;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        final CaptureRequest request = this.request;
        final CameraController owner = this.owner;
        // Both index values lead to the same process call; CaptureOptionsUpdater sets index to 0
        // for add and 1 for clear.
        if (index != 0) {
            owner.process(request);
            return;
        }
        owner.process(request);
    }
}
