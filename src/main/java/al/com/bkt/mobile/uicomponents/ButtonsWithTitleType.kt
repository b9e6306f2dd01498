package al.com.bkt.mobile.uicomponents

/**
 * The buttonType attribute of ButtonsWithTitle: a raised button on a filled background, or a flat
 * one on none.
 */
enum class ButtonsWithTitleType(val code: Int) {
    ELEVATED(0),
    FLAT(1)
}
