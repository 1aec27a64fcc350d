package converters

import kotlinx.serialization.json.Json

/** Converts bodies with the given JSON format. */
class SerializationConverter(val format: Json)
