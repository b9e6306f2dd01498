package al.com.bkt.mobile.ui.dashboard.cardless

/**
 * Whether cardless withdrawal runs inside the logged-in app or from the pre-login screen.
 */
enum class CardlessWorksOnMode {
    IN_APP,
    PRE_LOGIN
}
