package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * One-off things the enter-info screen reacts to.
 */
sealed class DigitalLoanEnterInfoUiEvent {
    /** The amount is within the limits: go on to the next step. */
    object OpenSummaryPage : DigitalLoanEnterInfoUiEvent()

    /** The amount is outside the limits. */
    object AmountError : DigitalLoanEnterInfoUiEvent()

    /** The days of the month an installment can fall on. */
    data class SetDays(val days: List<Int>) : DigitalLoanEnterInfoUiEvent()

    /** The result of loading the days; an empty state clears the error. */
    data class DayError(val error: ErrorViewState) : DigitalLoanEnterInfoUiEvent()
}
