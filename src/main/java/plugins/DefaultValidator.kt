package plugins

/** The response check every validator configuration gets. */
class DefaultValidator
