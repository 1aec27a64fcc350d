/*
 * Returns SdkFacade.requireSdk() typed as the app's AppInitializer.
 */
package app.ui

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade

object ApplicationBootstrap {
    fun appInitializer(): AppInitializer = SdkFacade.requireSdk()
}
