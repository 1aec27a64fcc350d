package net.elvilio

/**
 * Models the permessage-deflate extension negotiation for a WebSocket connection.
 */
public data class WebSocketExtensions(
    public val perMessageDeflate: Boolean,
    public val clientMaxWindowBits: Int?,
    public val clientNoContextTakeover: Boolean,
    public val serverMaxWindowBits: Int?,
    public val serverNoContextTakeover: Boolean,
    public val unknownValues: Boolean
)
