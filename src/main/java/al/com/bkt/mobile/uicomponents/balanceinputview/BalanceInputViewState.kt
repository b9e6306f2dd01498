package al.com.bkt.mobile.uicomponents.balanceinputview

/**
 * What the balance views show under the amount: nothing but an optional plain line, an error, or
 * an information message with an optional plain line.
 */
sealed class BalanceInputViewState {
    data class Default(val plainDescription: String?) : BalanceInputViewState()

    data class Error(val message: String) : BalanceInputViewState()

    data class Information(val message: String, val plainDescription: String?) : BalanceInputViewState()
}
