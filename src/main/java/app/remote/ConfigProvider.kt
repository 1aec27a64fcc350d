package app.remote

/** Marker of the services that load remote configuration. */
interface ConfigProvider
