/*
 * Plain holder of one playlist entry's fields, with identity-based equality, not data-class
 * equality.
 */
package app.playlist

internal class PlaylistEntry(val index: Int, val title: String, val artist: String, val tags: List<Any>, val url: String, val width: Int, val height: Int, val rank: Int, val notes: List<Any>)
