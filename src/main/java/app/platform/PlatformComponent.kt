package app.platform

interface PlatformComponent
