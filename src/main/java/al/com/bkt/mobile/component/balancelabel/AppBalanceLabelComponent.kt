/*
 * A balance label view that hands balance checking to an injected use case and reflects each
 * result in its own visual state. A host passes a coroutine scope, which registers this view as
 * the use case's callback, and passes the data to check, which sets both the shown amount and the
 * use case inputs. Each status reported back is mapped to a view state and then published through
 * a read-only LiveData that observers can watch.
 */
package al.com.bkt.mobile.component.balancelabel

import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.CheckBalanceUseCase
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelView

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppBalanceLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BalanceLabelView(context, attrs), KoinComponent, CheckBalanceUseCase.Callback {

    /**
     * Koin's inject() resolves lazily, so the use case is first looked up when one of the setters
     * or the callback touches it.
     */
    private val checkBalanceUseCase: CheckBalanceUseCase by inject()

    private val statusData: MutableLiveData<CheckBalanceStatus> = MutableLiveData()

    /**
     * Only onCheckBalanceStatusChanged writes statusData; callers get this read-only view.
     */
    private val statusLiveData: LiveData<CheckBalanceStatus> = statusData

    override fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // Zero and InvalidAmount clear any message, and Checking leaves the current view state as
        // is.
        when (status) {
            is CheckBalanceStatus.Zero, is CheckBalanceStatus.InvalidAmount ->
                setState(BalanceInputViewState.Default(null))
            is CheckBalanceStatus.Success ->
                setState(BalanceInputViewState.Default(status.transactionAmountMessage))
            is CheckBalanceStatus.OverdraftUsed -> setState(
                BalanceInputViewState.Information(
                    status.message,
                    status.transactionAmountMessage
                )
            )
            is CheckBalanceStatus.BalanceExceeded ->
                setState(BalanceInputViewState.Error(status.message))
            is CheckBalanceStatus.Checking -> {
                // Ignored
            }
        }

        // Every status is published here, Checking included. LiveData's value setter must run on
        // the main thread, so the callback is expected there.
        statusData.value = status
    }

    fun setCheckBalanceCoroutineScope(checkBalanceCoroutineScope: CoroutineScope) {
        // Registers this view as the callback together with the scope the use case runs in.
        checkBalanceUseCase.initialize(this, checkBalanceCoroutineScope)
    }

    fun setCheckBalanceData(checkBalanceAccount: LabelCheckBalanceData) {
        checkBalanceUseCase.setCheckBalanceData(checkBalanceAccount)
        // A null amount becomes zero and a null currency an empty string, in both the label and
        // the use case. For example, amount null with currency "EUR" shows 0 EUR and checks 0.
        setAmount(checkBalanceAccount.amount.orZero(), checkBalanceAccount.amountCurrency ?: "")
        checkBalanceUseCase.setAmount(checkBalanceAccount.amount.orZero())
        checkBalanceUseCase.setCurrency(checkBalanceAccount.amountCurrency ?: "")
    }

    fun getCheckBalanceStatusLiveData(): LiveData<CheckBalanceStatus> {
        return statusLiveData
    }
}
