/*
 * Read-only counterpart of the balance input that shows a formatted amount with a title and one
 * hint line. It inflates its own layout and reuses BalanceInputViewState for the error and info
 * lines, but it has no currency picker, description or listeners.
 */
package al.com.bkt.mobile.uicomponents.balanceinputview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView

abstract class BalanceLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    private val amountTitleView: MaterialTextView
    private val amountTextView: MaterialTextView
    private val errorView: MaterialTextView
    private val infoView: MaterialTextView

    init {

        inflate(context, R.layout.view_balance_label, this)

        amountTitleView = findViewById(R.id.tv_amount_title)
        amountTextView = findViewById(R.id.txt_amount)
        errorView = findViewById(R.id.tv_error)
        infoView = findViewById(R.id.tv_info)
    }

    /**
     * Formatting is delegated to the toMoneyFormat extension, which receives the context and
     * currency code; this method stores no raw amount.
     */
    fun setAmount(amount: Double, currency: String) {
        amountTextView.text = amount.toMoneyFormat(context, currency)
    }

    fun setAmountTitle(resKey: String) {
        amountTitleView.text = context.localizedText(
            resKey = resKey
        )
    }

    /**
     * Each branch sets both hint views, so the error and info lines never show together;
     * state.message becomes the visible text.
     */
    fun setState(state: BalanceInputViewState) {
        when (state) {
            is BalanceInputViewState.Default -> {
                infoView.gone()
                errorView.gone()
            }

            is BalanceInputViewState.Error -> {
                infoView.gone()
                errorView.visible()
                errorView.text = state.message
            }

            is BalanceInputViewState.Information -> {
                errorView.gone()
                infoView.visible()
                infoView.text = state.message
            }
        }
    }
}
