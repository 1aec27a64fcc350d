package app.flow6

import app.config5.SelectionState
import app.network5.RequestConfig
import order.OrderDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State shared between the page-loading collector and its result handler.
 */
class FetchStateHolder(
    val repository: RequestConfig,
    val errorChannel: MutableSharedFlow<String?>,
    val itemsFlow: MutableStateFlow<SelectionState>,
    val countFlow: MutableStateFlow<Int>,
    val selectedFlow: MutableStateFlow<List<OrderDetail>>,
    val errors: SharedFlow<String?>,
    val queryFlow: StateFlow<String>,
)
