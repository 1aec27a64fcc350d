/*
 * Holds the selection form's state as flows that a screen can observe. The initial SelectionState
 * lists three localized option labels, and only the first is flagged true. The query, selected
 * IDs, retry count and checked items each sit in their own StateFlow, which extension jobs update.
 * One-off events go through three SharedFlows. The init block runs observeForm in viewModelScope,
 * which cancels it when the ViewModel is cleared.
 */
package app.selection2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config5.SelectionState
import app.home3.TitledFlag
import app.i18n.LocaleRepository
import app.locator.ServiceLocator
import app.network5.RequestConfig
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FormViewModel : ViewModel() {

    // Instance partagée : reprise du registre, sinon créée puis enregistrée.
    val requestConfig: RequestConfig =
        ServiceLocator.instances[RequestConfig::class] as? RequestConfig
            ?: (ServiceLocator.create(RequestConfig::class) as RequestConfig).also {
                // Storing the new instance makes later FormViewModels reuse this RequestConfig
                // instead of creating another.
                ServiceLocator.instances[RequestConfig::class] = it
            }

    /**
     * État principal de la vue.
     */
    private val _state = MutableStateFlow(
        SelectionState(
            showHeader = false,
            showFooter = false,
            compact = false,
            locked = true,
            items = listOf(
                LocaleRepository.helper.defaultOptionLabel.text,
                LocaleRepository.helper.secondOptionLabel.text,
                LocaleRepository.helper.thirdOptionLabel.text
            ).mapIndexed { i, s -> TitledFlag(s, i == 0) },
            options = listOf()
        )
    )

    /**
     * Reads _state.value afresh on each access, so callers get a snapshot.
     */
    val currentState get() = _state.value

    /**
     * Requête en cours.
     */
    val query = MutableStateFlow("")

    val queryState = query.asStateFlow()

    /**
     * IDs sélectionnés.
     */
    val selectedIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * Compteur de retry.
     */
    val retryCount = MutableStateFlow(0)

    /**
     * Flux d'actions hors `SelectionState`.
     */
    private val _action = MutableSharedFlow<SelectionAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With one extra slot and DROP_OLDEST, emitting never suspends; if collectors lag, older
     * pending actions are discarded for the newest.
     */
    val actions: SharedFlow<SelectionAction> = _action.asSharedFlow()

    /**
     * Flux de navigation.
     */
    private val _navigation = MutableSharedFlow<NavigationRequest>()
    /**
     * With no buffer or replay, emit suspends until every current collector takes the request, and
     * the request is lost when nobody collects.
     */
    val navigation = _navigation.asSharedFlow()

    /**
     * Flux d’alerte/message.
     */
    private val _message = MutableSharedFlow<String>()
    val message: SharedFlow<String> = _message.asSharedFlow()

    // Éléments cochés dans le sélecteur
    val selection = MutableStateFlow<Set<String>>(emptySet())

    val selectionState = selection.asStateFlow()

    init {

        viewModelScope.launch {

            observeForm()
        }
    }
}
