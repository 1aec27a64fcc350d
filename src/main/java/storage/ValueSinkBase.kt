package storage

/** A named sink that values of type [T] are put into under a key (base of app.config18.ValueSink). */
abstract class ValueSinkBase<T> {
    abstract val name: String

    abstract fun putValue(value: T, key: String)
}
