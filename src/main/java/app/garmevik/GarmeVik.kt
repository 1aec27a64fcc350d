/*
 * Pairs a regex string with its replacement text and prints both through a custom toString.
 */
package app.garmevik

data class GarmeVik (val regex: String, val replacement: String) {

    override fun toString(): String =
        "GarwnqhVraadjXrypkkxXfmfpqpekkpTqpzgvgml(regex=$regex, vbdcitzazclkEzkiapkczrYqhbbfcHnsqjZmkgtcmk=$replacement)"
}
