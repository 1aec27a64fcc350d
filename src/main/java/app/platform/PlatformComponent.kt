package app.platform

interface PlatformComponent {
    /** The application id, which the login sends. */
    fun appId(): String
}
