package levelstate

import kotlinx.coroutines.CoroutineScope
import levels.LevelItem

/** Selects [item] in the view model's scope. */
class SelectLevelTask(private val item: LevelItem, private val viewModel: LevelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectLevel(item)
    }
}
