package jq

/** A listed entry: its name and its state. */
data class ServiceEntry(val name: String?, val state: Any?)
