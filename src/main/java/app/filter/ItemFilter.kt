package app.filter

import app.bootstrap2.AppInitializer
import app.cache.ui.UploadType
import app.items.ServiceState
import app.network2.RequestHandler
import app.payment.InputSource
import app.phase.Phase
import app.result.Outcome

/** Submits the KYC steps not yet done, each photo's phase and the source's text; an invalid source fails. */
class ItemFilter(val items: List<ServiceState>, val formValues: Map<UploadType, Phase>, val source: InputSource) : RequestHandler {
    override suspend fun process(initializer: AppInitializer): Any? =
        if (!source.isValid()) Outcome.Failure(source.currentText())
        else initializer.submitForm(items.filterNot { it.done }.map { it.id },
            formValues.entries.associate { it.key.name to it.value.name }, source.currentText())
}
