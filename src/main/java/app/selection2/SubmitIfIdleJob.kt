package app.selection2

/**
 * Met à jour la requête si ni le pied ni le mode compact ne sont actifs.
 */
suspend fun FormViewModel.jobSubmitIfIdle(query: String) {
    val current = currentState
    if (!current.showFooter && !current.compact) {

        // The parameter shadows the flow property, so `this.` is required to reach the flow.
        this.query.emit(query)
    }
}
