/*
 * CaptureSession that, on each getOperationName call, queues a CaptureOperationTask on the
 * controller's executor and returns the operation's name right after submitting, without waiting
 * for the task.
 */
package camera2;

import app.camera3.CaptureRequest;
import app.camera3.CaptureSession;

import java.util.concurrent.Executor;

public final class CaptureOptionsUpdater implements CaptureSession {
    public final int index;
    public final CameraController owner;

    public CaptureOptionsUpdater(CameraController owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final String getOperationName(CaptureRequest request) {
        CameraController owner = this.owner;
        // A nonzero index means add and queues a task with index 0; zero means clear and queues
        // index 1.
        if (this.index != 0) {
            ((Executor) owner.executor).execute(new CaptureOperationTask(owner, request, 0));
            return "addCaptureRequestOptions";
        }
        ((Executor) owner.executor).execute(new CaptureOperationTask(owner, request, 1));
        return "clearCaptureRequestOptions";
    }
}
