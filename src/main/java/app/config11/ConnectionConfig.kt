package app.config11

/** Request body of ApiService; its fields come with the screens that send it. */
class ConnectionConfig
