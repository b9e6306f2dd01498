/*
 * Carries one Boolean, registered, as an immutable value with generated equals and copy.
 */
package al.com.bkt.mobile.data.model.investment.register

data class RegisterUserResponse(
    val registered: Boolean,
)
