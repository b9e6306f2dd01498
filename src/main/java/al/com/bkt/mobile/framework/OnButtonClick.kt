package al.com.bkt.mobile.framework

/**
 * Clicks on the primary and tertiary buttons of a success screen.
 */
interface OnButtonClick {
    fun onPrimaryButtonClicked()

    fun onTertiaryButtonClicked()
}
