/*
 * Declares an internal StatusViewModel subclass that adds no members or behavior of its own.
 */
package app.home.feature.screens.detail.viewmodel

import app.data2.SdkInitializer
import app.splash.StatusViewModel
import app.sync9.ImageUploader

internal class DetailViewModel constructor(
    sdkInitializer: SdkInitializer,
    settings: ImageUploader,
) : StatusViewModel() {
}
