/*
 * Page of items whose type must be non-null, with optional extras and a toString built from fixed
 * labels.
 */
package app.result

import app.extras.Extras

data class ItemPage<T : Any>(
    val items: List<T>,
    val extras: Extras?
) {

    override fun toString(): String =
        "MiaygwirfOzdfpsLagnnvkuahyaoRfguemmCnazszkncmcln(yfllschlbpyNmolkQrrtuctsvkWgassnztsu=$items, uzudqoYmnrnyrabfVlfegjjlijw=$extras)"
}
