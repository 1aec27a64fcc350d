package app.routes

import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet

import my.m0

class RouteTracker(kind: Int) {

    // Kind 1 keeps insertion order, any other kind uses a plain hash set
    val routes: HashSet<Any?> = if (kind != 1) HashSet() else LinkedHashSet()

    @Synchronized
    fun removeRoute(route: m0) {
        routes.remove(route)
    }

    /**
     * Returns a read-only view rather than a copy, so later changes to routes show through it.
     */
    fun snapshot(): Set<Any?> = synchronized(routes) { Collections.unmodifiableSet(routes) }

    companion object {
        @Volatile
        var instance: RouteTracker? = null
    }
}
