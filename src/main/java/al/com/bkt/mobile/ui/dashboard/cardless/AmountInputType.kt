/*
 * Two amount input kinds, SELECT and ENTER; an exhaustive when needs both.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

enum class AmountInputType {
    SELECT,
    ENTER
}
