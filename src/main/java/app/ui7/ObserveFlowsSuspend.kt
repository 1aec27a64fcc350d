/*
 * Passes the detail flow indexed with 29, a case-0 MultiSourceFlow and a ControlsUpdater bound to
 * this fragment to h0_2.V0, then passes the result to h0_2.w0.
 */
package app.ui7

import app.flows.asIndexed
import app.page.ControlsUpdater
import tx.h0_2

suspend fun BrowseFragment.observeFlows() =
    h0_2.w0(
        h0_2.V0(
            detailViewModel.detailFlow.asIndexed(29),
            h0_2.J0(MultiSourceFlow(mainViewModel.scopeHolder, 0)),
            ControlsUpdater(this@observeFlows, null, 2),
        ),
    )
