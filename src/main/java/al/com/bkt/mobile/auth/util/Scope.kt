/*
 * Names two scopes: payment card and unique code.
 */
package al.com.bkt.mobile.auth.util

enum class Scope {
    PAYMENT_CARD, UNIQUE_CODE
}
