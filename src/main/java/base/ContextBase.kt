package base

/** Base of the small argument objects passed to a screen in its Intent extras. */
abstract class ContextBase : java.io.Serializable
