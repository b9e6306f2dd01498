/*
 * A BalanceInputView that republishes amount, currency and check status as LiveData. When
 * autoCheckBalanceActive is set, it also forwards amount and currency changes to an injected
 * CheckBalanceUseCase. The use case answers through onCheckBalanceStatusChanged, which turns each
 * status into a view state and then publishes it. setCheckBalanceCoroutineScope is the only place
 * this view is handed to the use case as its callback, together with a scope.
 */
package al.com.bkt.mobile.component.balanceinput

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputView
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Amount input that checks the balance of the given account while the user types, when the
 * layout sets autoCheckBalance; minimumAmountRestriction lets setMinimumAmount take effect.
 */
class AppBalanceInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BalanceInputView(context, attrs), KoinComponent, CheckBalanceUseCase.Callback {

    /**
     * Resolved through Koin on first access.
     */
    private val checkBalanceUseCase: CheckBalanceUseCase by inject()

    private val amountData: MutableLiveData<BigDecimal> = MutableLiveData()
    val amountLiveData: LiveData<BigDecimal> = amountData

    private val selectedCurrencyData: MutableLiveData<SelectedCurrency> = MutableLiveData()
    val selectedCurrencyLiveData: LiveData<SelectedCurrency> = selectedCurrencyData

    private val statusData: MutableLiveData<CheckBalanceStatus> = MutableLiveData()
    val checkBalanceStatusLiveData: LiveData<CheckBalanceStatus> = statusData

    override fun onAmountChanged(amount: BigDecimal) {
        amountData.value = amount
        // The LiveData always gets the amount, but only an active auto check sends it on, as a
        // Double, so BigDecimal digits beyond double precision are lost.
        if (autoCheckBalanceActive) checkBalanceUseCase.setAmount(amount.toDouble())
    }

    override fun onSelectedCurrencyChanged(selectedCurrency: SelectedCurrency) {
        selectedCurrencyData.value = selectedCurrency
        if (autoCheckBalanceActive) checkBalanceUseCase.setCurrency(selectedCurrency.currency.code)
    }

    override fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // Zero clears the helper text, and Checking leaves the current state, so the last message
        // stays shown while a check runs.
        when (status) {
            is CheckBalanceStatus.Zero -> setState(BalanceInputViewState.Default(null))
            is CheckBalanceStatus.InvalidAmount -> setState(
                BalanceInputViewState.Error(context.localizedText(LocalizationR.string.enter_valid_amount))
            )
            is CheckBalanceStatus.Success ->
                setState(BalanceInputViewState.Default(status.transactionAmountMessage))
            is CheckBalanceStatus.OverdraftUsed -> setState(
                BalanceInputViewState.Information(status.message, status.transactionAmountMessage)
            )
            is CheckBalanceStatus.BalanceExceeded ->
                setState(BalanceInputViewState.Error(status.message))
            is CheckBalanceStatus.Checking -> Unit
        }
        // Published after setState, so observers see the view already updated.
        statusData.value = status
    }

    fun setCheckBalanceCoroutineScope(coroutineScope: CoroutineScope) {
        checkBalanceUseCase.initialize(this, coroutineScope)
    }

    fun setCheckBalanceData(checkBalanceData: CheckBalanceData) {
        // Ignored while auto check is off, so data passed then is not kept for later.
        if (autoCheckBalanceActive) checkBalanceUseCase.setCheckBalanceData(checkBalanceData)
    }

    fun setMinimumAmount(minimumAmount: Double) {
        // Has no effect unless the minimum amount restriction is on.
        if (minAmountRestrictionActive) checkBalanceUseCase.setMinAmount(minimumAmount)
    }
}
