/*
 * Enumerates user types, each paired with its string code.
 */
package al.com.bkt.mobile.auth.ui

enum class UserType(val code: String) {
    RETAIL("RETAIL"), CORPORATE("CORP");
}
