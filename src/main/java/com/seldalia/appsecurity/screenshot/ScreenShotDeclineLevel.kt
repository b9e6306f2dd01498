package com.seldalia.appsecurity.screenshot

/**
 * How SecureActivity guards its screen: always secure, covered while in the background, or not
 * at all.
 */
enum class ScreenShotDeclineLevel {
    DECLINE_ALL,
    DECLINE_ONLY_BACKGROUND,
    DECLINE_NOTHING
}
