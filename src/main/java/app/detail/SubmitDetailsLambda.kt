/*
 * Forwards a three-argument callback from DetailFragment to its view model as a TimedItemList
 * intent. invoke casts the arguments to a nullable Long id, a Number narrowed to Long and a list,
 * and submit sends them in that order.
 */
package app.detail

import app.data2.TimedItemList

class SubmitDetailsLambda(
    @JvmField val owner: DetailFragment,
    @JvmField val caseId: Int,
) : (Any?, Any?, Any?) -> Any? {
    fun submit(
        id: Long?,
        value: Long,
        submitDetails: List<*>
    ) {
        val fragment = this.owner
        fragment.createViewModel().sendIntent(
            TimedItemList(
                id,
                value,
                submitDetails
            )
        )
    }

    override fun invoke(obj: Any?, item2: Any?, x: Any?): Any? {
        val id = obj as Long?
        val value = (item2 as Number).toLong()
        val submitDetails = x as List<*>
        this.submit(id, value, submitDetails)
        return Unit
    }
}
