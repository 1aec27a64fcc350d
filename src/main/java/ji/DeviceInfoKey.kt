package ji

/** Keys of the device values kept in AppInfoService's store. */
enum class DeviceInfoKey { GPS_AD_ID }
