/*
 * Outcome of a camera task: an image URI on success, or an error message; both default to null.
 */
package app.camera3

import android.net.Uri

data class CameraResult(
    val uri: Uri? = null,
    val message: String? = null
) {
    override fun toString(): String =
        "ImgosydcAshxckusAxvvhldumfFnjsmhnwgxahtOkxlhvqmw(uri=$uri, message=$message)"
}
