package app.config5

/** What a content event asks the screen to show. */
enum class FilterKind {
    HeysgmezOacvelwbhgaIzkgqywgPipshxhtvLdabdryibhzr,
}
