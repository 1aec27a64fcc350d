package app.config12

import app.config5.AppConfig
import items.AppItem
import kotlinx.coroutines.flow.Flow

/** A settings source: the remote config and the remote texts, each as a flow of results. */
interface AppSettings {
    /** The app's remote config. */
    fun getAccentColor(z: Boolean): Flow<Result<AppConfig>>

    fun getFontSize(): Int

    fun getShapes(): AppConfig

    fun getTypography(): AppItem

    fun getElevation(): Int

    fun getDuration(): Long

    /** The remote text table of the stored language. */
    fun getBackground(): Flow<Result<*>>
}
