/*
 * Routes launcher results to the fragment's view model, choosing the handling by the index it was
 * built with: index 0 expects a permission map, and every other index expects an ActivityResult.
 * Each branch does its work in a coroutine launched from o_2.h1 of the fragment's
 * viewLifecycleOwner, which is read as soon as the result arrives.
 */
package app.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.coroutines.launch
import app.result.tagged.PendingResultRequest
import app.state.BooleanState
import app.sync6.TaggedItems
import app.sync6.TaggedList
import app.sync6.TaggedName
import io.ktor.utils.io.o_2

class ResultCallback(val fragment: BaseDialogFragment, val index: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(input: Any?) {
        when (index) {
            // Permission request result: permission name -> granted
            0 -> {
                val response = input as Map<String, Boolean>
                o_2.h1(fragment.viewLifecycleOwner).launch {
                    // Keeps only the names whose value is false, so {A=true, B=false} gives [B].
                    val denied = response.filter { !it.value }.map { it.key }.toList()
                    if (denied.isEmpty()) {
                        val context = fragment.requireContext()
                        o_2.T0(fragment, context, response)
                        fragment.getViewModel().onUiEvent(TaggedName(fragment.defaultText))
                    } else {
                        val arrayList = denied.filter { fragment.isLocal(it) }
                        val arrayList2 = denied.filter { !fragment.isLocal(it) }
                        // Local denials take priority: when any exist, the non-local ones are not
                        // reported in this pass.
                        if (arrayList.isNotEmpty()) {
                            fragment.getViewModel().onUiEvent(TaggedList(fragment.defaultText, arrayList))
                        } else if (arrayList2.isNotEmpty()) {
                            fragment.getViewModel().onUiEvent(TaggedItems(fragment.defaultText, arrayList2))
                        }
                    }
                    // Posted after every permission outcome, whether all were granted or some were
                    // denied.
                    fragment.getViewModel().postState(BooleanState(false))
                }
            }

            // Activity result
            else -> {
                val result = input as ActivityResult
                o_2.h1(fragment.viewLifecycleOwner).launch {
                    fragment.getViewModel().handleActivityResult(PendingResultRequest(fragment.requestKey, result))
                }
            }
        }
    }
}
