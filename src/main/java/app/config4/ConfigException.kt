package app.config4

/** Thrown when the server's KYC form is unusable, e.g. it has no fields. */
class ConfigException(message: String) : Exception(message)
