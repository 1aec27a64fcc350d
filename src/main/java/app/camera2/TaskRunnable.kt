/*
 * Dispatches on i to one of five jobs, casting context and arg to the types that job expects, so a
 * caller must pair i with matching objects. Case 0 runs a Runnable under a thread priority and
 * optional StrictMode policy; cases 1 and 3 call a producer and push its value or exception into a
 * receiver; case 2 hands an Intent to l_2.a. Any other i waits on a future for a camera provider,
 * builds preview, capture and analysis use cases, stores the last two on the activity and sets
 * their rotation. It then binds all three unless activity.R.d is INITIALIZED.
 */
package app.camera2

import app.analyzer.AnalyzerAdapter
import app.camera.CameraChoice
import app.camera.UseCaseBuilder
import app.cameraconfig.AnalysisConfig
import app.cameraconfig.CaptureConfig
import app.cameraconfig.OutputConfig
import app.capture.camera.CameraCaptureActivity
import app.facing.CameraFacing
import app.preview.ScaleMode
import app.ui2.ResultSink
import app.util4.ViewBehaviorHolder
import android.content.Intent
import android.os.StrictMode
import androidx.camera.lifecycle.c_2
import androidx.camera.view.PreviewView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.l_2
import com.google.firebase.messaging.r_2
import com.dorsanix.sivq.R
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Runs one of several small tasks, selected by [i], on [context] and [arg].
 */
class TaskRunnable(
    val context: Any,
    val i: Int,
    val arg: Any
) : Runnable {

    override fun run() {
        when (this.i) {
            0 -> {
                val factory = this.context as PriorityThreadFactory
                val runnable = this.arg as Runnable
                // Priority and policy are applied to the calling thread before the runnable
                // starts, so its whole body runs under them; with a null policy the thread keeps
                // whatever StrictMode policy it already had.
                android.os.Process.setThreadPriority(factory.threadPriority)
                val threadPolicy = factory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            1 -> {
                val callable = this.context as Callable<*>
                val holder = this.arg as ViewBehaviorHolder
                // Any Exception from call() is routed to completeExceptionally instead of escaping
                // run(), so the continuation receives either the result or the error.
                try {
                    val result = callable.call()
                    (holder.target as LifecycleCollectorContinuation).complete(result)
                } catch (e: Exception) {
                    (holder.target as LifecycleCollectorContinuation).completeExceptionally(e)
                }
            }
            2 -> {
                // This cast only checks the type of context; the call itself is made on l_2
                // directly and takes only the Intent.
                this.context as l_2
                val intent = this.arg as Intent
                l_2.a(intent)
            }
            3 -> {
                val callable2 = this.context as r_2
                val task2 = this.arg as ResultSink
                // Same pattern as case 1: a value from c() goes to setResult, any Exception it
                // throws goes to setException.
                try {
                    task2.setResult(callable2.c())
                } catch (e2: Exception) {
                    task2.setException(e2)
                }
            }
            else -> {
                // This cast and the one on arg sit outside the try, so a wrong type escapes run()
                // instead of reaching showError.
                this.context as Future<*>

                val activity = this.arg as CameraCaptureActivity
                try {
                    // get() blocks the running thread until the future completes; an
                    // ExecutionException or InterruptedException from it is caught below like any
                    // other failure.
                    val cameraProvider = this.context.get() as c_2

                    val preview = UseCaseBuilder(2)
                            .buildPreview().apply {
                                setSurfaceProvider((activity.binding.previewView as PreviewView).surfaceProvider)
                            }

                    (activity.binding.previewView as PreviewView).setScaleType(ScaleMode.FIT_CENTER)

                    // The capture use case is stored on the activity here, and the rotation and
                    // bind steps below read it back from there.
                    activity.captureUseCase = UseCaseBuilder(1).apply {
                        config.insert(CaptureConfig.CAPTURE_MODE, 0)
                        config.insert(CaptureConfig.FLASH_MODE, 2)
                    }.buildCapture()

                    cameraProvider.c()

                    val imageCapture = UseCaseBuilder(0)
                            .apply {
                                config.insert(OutputConfig.TARGET_RATIO, 0)
                                config.insert(AnalysisConfig.BACKPRESSURE_STRATEGY, 0)
                            }
                            .buildAnalysis()

                    // Analysis frames are delivered on activity.cameraExecutor rather than on the
                    // thread running this task.
                    imageCapture.setAnalyzer(
                        activity.cameraExecutor,
                        AnalyzerAdapter(androidx.navigation.compose.b_2.R)
                    )

                    activity.analysisUseCase = imageCapture

                    // The value is 0 for FRONT and 1 for every other facing value, including null,
                    // and it is passed as the target rotation to both stored use cases.
                    val cameraSelector = when (activity.cameraFacing.value) {
                        CameraFacing.FRONT -> 0
                        else -> 1
                    }

                    activity.analysisUseCase?.let {
                        // The relative rotation is recomputed only when applyTargetRotation
                        // returns true and the use case has a camera; otherwise the stored
                        // rotation state is left as it was.
                        if (it.applyTargetRotation(cameraSelector)) {
                            it.getCamera()?.let { camera ->
                                it.rotationState.relativeRotation = it.computeRelativeRotation(camera)
                            }
                        }
                    }
                    activity.captureUseCase?.setTargetRotation(cameraSelector)

                    // When activity.R.d is INITIALIZED binding is skipped, yet the use cases above
                    // are still built and kept on the activity.
                    if (activity.R.d != Lifecycle.State.INITIALIZED) {
                        val resolutionSelector = when (activity.cameraFacing.value) {
                            CameraFacing.FRONT -> CameraChoice.FRONT
                            else -> CameraChoice.BACK
                        }

                        // The capture and analysis use cases are read from the activity fields, so
                        // exactly what was assigned above is what gets bound, alongside the local
                        // preview.
                        cameraProvider.a(activity, resolutionSelector, preview, activity.captureUseCase, activity.analysisUseCase)

                        // Only the front camera changes the overlay image; for any other facing
                        // the overlay keeps its current drawable.
                        when (activity.cameraFacing.value) {
                            CameraFacing.FRONT -> {
                                (activity.binding.overlayImage as ImageFilterView).setImageResource(R.drawable.bypgseebshbxaubudtwku)
                            }
                            else -> {}
                        }
                    }
                } catch (exc: Exception) {
                    // Any Exception inside the try, from waiting on the future through binding,
                    // ends here and the activity shows one generic message.
                    exc.printStackTrace()
                    activity.showError("Use Case Binding Failed")
                }
            }
        }
    }
}
