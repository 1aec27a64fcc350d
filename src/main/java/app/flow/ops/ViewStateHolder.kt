/*
 * Turns each successfully loaded profile plus the latest receive context from scope into a new
 * SettingsState, and turns failures into error commands. collectStates starts the cycle by
 * emitting one signal on start, so a first load needs no outside trigger. Each result is reduced
 * against state.value and written back with isEnabled cleared. reduceState derives the category
 * label, cards and header fields from the context and profile.
 */
package app.flow.ops

import app.account.Account
import component.AppComponent
import events.ErrorMessage
import app.home3.BannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.modes.AltMode
import app.modes.DefaultMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import app.model11.Profile
import app.camera4.ReceiveContext
import app.recommend.RecommendRepository
import services.AppServices
import app.session2.AccountSyncService
import app.settings4.SettingsState

class ViewStateHolder(
    val signals: MutableSharedFlow<Unit>,
    val state: MutableStateFlow<SettingsState>,
    val commands: MutableSharedFlow<Any>,
    val scope: AccountSyncService,
    val repository: RecommendRepository,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collectStates() {
        val gated = FlowTransform(FlowTransform(signals, this, 0), this, 1)
        // combine re-emits when either side changes, reusing the other's latest value, so a new
        // context re-reduces the last profile; a non-Result element would fail the unchecked cast.
        combine(gated, scope.contexts) { result, ctx ->
            (result as Result<Profile>).map { reduceState(state.value, it, ctx) }
        }
            .flowOn(Dispatchers.IO)
            .onStart { signals.emit(Unit) }
            .collectLatest { result ->
                delay(300)
                // collectLatest cancels this block if a newer result arrives during the 300 ms
                // delay, so only the last result of a burst updates state.
                result.onSuccess { loaded ->
                    state.update {
                        // The whole state is replaced by the reduced copy, so changes made to
                        // state after the reduction ran are overwritten.
                        loaded.copy(isEnabled = false)
                    }
                }
                val e = result.exceptionOrNull()
                if (e != null) {
                    state.update { cur -> cur.copy(isEnabled = false) }
                    commands.emit(ErrorMessage(e.message))
                }
            }
    }

    fun reduceState(current: SettingsState, profile: Profile, ctx: ReceiveContext): SettingsState {
        // A tab outside 0 to 3 falls back to tab1Title; for example, tab 5 in ExtraMode shows
        // tab1Title.
        val labelText: String = when (ctx.mode) {
            is ExtraMode -> when (ctx.tab) {
                0 -> AppServices.strings().tab0Title.text
                1 -> AppServices.strings().tab1Title.text
                2 -> AppServices.strings().tab2Title.text
                3 -> AppServices.strings().tab3Title.text
                else -> AppServices.strings().tab1Title.text
            }
            is AltMode -> when (ctx.tab) {
                0 -> AppServices.strings().tab0Title.text
                1 -> AppServices.strings().tab1Title.text
                2 -> AppServices.strings().tab2Title.text
                3 -> AppServices.strings().tab3Title.text
                else -> AppServices.strings().tab1Title.text
            }
            is LoginFirstMode -> AppServices.strings().loginTitle.text
            is DefaultMode -> AppServices.strings().loginTitle.text
        }
        val cards: List<BannerData> = profile.items.map { item ->
            BannerData(item)
        }
        val sessionInfo = Account(ctx.phone, profile.description)
        val header = AppComponent.buildHeader(profile)
        return current.copy(
            title = profile.tag,
            category = labelText,
            cards = cards,
            header = sessionInfo,
            style = header,
        )
    }

    /**
     * getOrThrow rethrows a repository failure, which GatedCollector's runCatching turns into a
     * failed Result.
     */
    suspend fun fetchData(): Profile = repository.runOnIo().getOrThrow()
}
