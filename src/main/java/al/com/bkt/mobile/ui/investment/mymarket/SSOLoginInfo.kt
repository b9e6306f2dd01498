package al.com.bkt.mobile.ui.investment.mymarket

/**
 * The market platform's single sign-on address and the form body posted to it.
 */
data class SSOLoginInfo(
    val url: String,
    val postData: String
)
