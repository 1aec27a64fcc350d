package generator

interface CodeGenerator {
    /** The symbols codes are made of. */
    val symbols: String
}
