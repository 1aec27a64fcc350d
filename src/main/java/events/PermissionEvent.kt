package events

/** An outcome of a permission request, named by the tag the request was made with. */
abstract class PermissionEvent {
    abstract fun getTag(): String
}
