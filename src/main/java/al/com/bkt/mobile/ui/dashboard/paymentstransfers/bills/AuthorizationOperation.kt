/*
 * Two-value enum of authorization operations, REGISTER and DETAIL, with no attached data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

enum class AuthorizationOperation {
    REGISTER, DETAIL
}
