/*
 * Base view model with a suspending selectLevel, which SelectLevelTask calls with an item.
 */
package levelstate

import androidx.lifecycle.ViewModel
import levels.LevelItem

abstract class LevelsViewModel : ViewModel() {
    abstract suspend fun selectLevel(item: LevelItem)
}
