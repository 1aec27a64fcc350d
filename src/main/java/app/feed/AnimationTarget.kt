package app.feed

/** A titled entry of the login summary: its label and the value listed with it. */
data class AnimationTarget(val title: String, val value: String)
