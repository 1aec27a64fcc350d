/*
 * Wraps one AppInitializer, exposed read-only as sdk.
 */
package app.sdk

import app.bootstrap2.AppInitializer

class SdkHolder(val sdk: AppInitializer)
