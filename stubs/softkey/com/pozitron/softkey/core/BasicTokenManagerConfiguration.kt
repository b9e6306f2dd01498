// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// Token settings: wrong PINs allowed before the token locks, PIN length (kept, not checked) and OTP digits.
package com.pozitron.softkey.core

class BasicTokenManagerConfiguration(
    val maxWrongPinAttempts: Int,
    val pinLength: Int,
    val otpLength: Int
)
