package bb

/** Something that constructs objects. */
interface Factory
