/*
 * Loads a forecast and copies its summary into the owner's state description; a failure or a null
 * result leaves the state unchanged.
 */
package app.checkout

import kotlinx.coroutines.flow.update

class StateUpdateLambda(
    private val owner: PageViewModel,
) {
    suspend operator fun invoke() {
        val result = owner.forecastRepository.loadForecast()
        val loaded = if (result.isFailure) null else result.getOrThrow()
        if (loaded != null) {
            owner.stateFlow.update { owner.currentState().copy(description = loaded.summary) }
        }
    }
}
