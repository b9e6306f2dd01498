/*
 * Declares three fixed communication stages: PRE_LOGIN, POST_LOGIN and FINAL.
 */
package al.com.bkt.mobile.ui.deeplink

enum class CommunicationTypes {
    PRE_LOGIN,
    POST_LOGIN,
    FINAL
}
