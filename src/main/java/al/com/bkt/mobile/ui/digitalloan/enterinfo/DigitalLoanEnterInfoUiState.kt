package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.extensions.format
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import java.util.Date

/**
 * What the enter-info screen shows: the loaded lists with their errors, the limits and the
 * customer's choices.
 */
data class DigitalLoanEnterInfoUiState(
    val amount: Amount? = null,
    val minimumAmount: Double = 0.0,
    val maximumAmount: Double = 0.0,
    val currencyList: List<Currency> = emptyList(),
    val selectedCurrency: Currency? = null,
    val currencyError: ErrorViewState = ErrorViewState(null, null),
    val availableTypes: List<LoanFieldData> = emptyList(),
    val selectedType: LoanFieldData? = null,
    val loanTypeError: ErrorViewState = ErrorViewState(null, null),
    val periods: List<Int> = emptyList(),
    val selectedPeriod: Int? = null,
    val periodError: ErrorViewState = ErrorViewState(null, null),
    val dayOfDate: String? = null,
    val selectedDate: Date? = null
) {
    val selectedTypeIndex: Int get() = availableTypes.indexOf(selectedType)

    val selectedPeriodIndex: Int get() = periods.indexOf(selectedPeriod)

    val selectedCurrencyIndex: Int get() = currencyList.indexOf(selectedCurrency)

    /** The shortest and the longest period in months, or zeros before the periods load. */
    val periodMinMax: Pair<Double, Double>
        get() = (periods.minOrNull() ?: 0).toDouble() to (periods.maxOrNull() ?: 0).toDouble()

    /** The amount limits as they are shown. */
    val amountMinMax: Pair<String, String>
        get() = minimumAmount.format(2) to maximumAmount.format(2)

    /** No dayOfDate here: Next itself reads the day from the day picker (DigitalLoanEnterInfoFragment). */
    val isButtonEnabled: Boolean
        get() = amount != null && selectedType != null && selectedPeriod != null && selectedCurrency != null

    fun isAmountValidate(): Boolean = amount?.value?.let { it in minimumAmount..maximumAmount } ?: false
}
