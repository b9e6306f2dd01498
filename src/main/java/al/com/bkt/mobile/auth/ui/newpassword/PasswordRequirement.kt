/*
 * One checklist row: its displayed text and whether it's currently met.
 */
package al.com.bkt.mobile.auth.ui.newpassword

data class PasswordRequirement(
    val text: String,
    val isValid: Boolean
)
