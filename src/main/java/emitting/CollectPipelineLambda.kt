package emitting

import app.ui.session.SessionViewModel
import coroutines.collectFlow
import transform.EmitStage
import transform.TransformPipeline
import app.transform.TransformStage

internal suspend fun SessionViewModel.collectPipeline() {

    val pipeline = TransformPipeline(resultChannel,
        stateFlow,
        eventChannel,
        accountSync)
    // two chained stages over the pipeline's source, collected by the emit stage
    val firstStage = TransformStage(pipeline.source, pipeline, 0)
    // Suspends in collectFlow. Stage 1 is built over stage 0, and EmitStage receives null as its
    // second argument.
    collectFlow(TransformStage(firstStage, pipeline, 1), EmitStage(pipeline, null))
}
