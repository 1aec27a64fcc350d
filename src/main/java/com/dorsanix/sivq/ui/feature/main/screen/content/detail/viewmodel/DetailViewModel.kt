/*
 * Holds a detail screen's TextFieldReader and RecommendRepository and exposes a state holder that
 * starts from a UiState whose three fields are all null.
 */
package com.dorsanix.sivq.ui.feature.main.screen.content.detail.viewmodel

import app.recommend.RecommendRepository
import app.services.TextFieldReader
import snapshot.stateHolderOf
import app.splash.StatusViewModel
import state.StateHolder
import uistate.UiState

class DetailViewModel(
    val interactor: TextFieldReader,
    val repository: RecommendRepository,
) : StatusViewModel() {

    val _uiState: StateHolder = stateHolderOf(
        UiState(
            null,
            null,
            null,
        )
    )

}
