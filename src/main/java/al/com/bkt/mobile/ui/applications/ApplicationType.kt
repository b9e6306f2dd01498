package al.com.bkt.mobile.ui.applications

/**
 * The product an application of My Applications is for; it picks the section and the status screen.
 */
enum class ApplicationType {
    CREDIT_CARD,
    OVERDRAFT,
    LOAN
}
