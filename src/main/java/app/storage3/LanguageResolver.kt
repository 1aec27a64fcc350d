package app.storage3

/** The language dependency the session view models receive; none of them calls into it. */
class LanguageResolver
