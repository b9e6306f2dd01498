package al.com.bkt.mobile.data.model.prelogin

/**
 * The name is what goes to the server as the device type.
 */
enum class DeviceType {
    ANDROID
}
