package app.config.serial

/** Request body of ApiService; its fields come with the screens that send it. */
class DeviceInfo
