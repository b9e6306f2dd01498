/*
 * Amount-entry widget that inflates a fixed layout and reads XML attributes once at construction
 * to choose between a static currency label and a currency picker, and to set three read-only
 * flags. Amount edits go to the abstract onAmountChanged hook and picker selections go to
 * onSelectedCurrencyChanged, so each concrete subclass supplies the behaviour. The picker hook is
 * wired only when setCurrencies is called. Callers drive the hint area through setState, and
 * whether a plain description can appear depends on the transactionAmountMessageActive flag fixed
 * in init.
 */
package al.com.bkt.mobile.uicomponents.balanceinputview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.AppAmountInputView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

abstract class BalanceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val currencyTitleView: MaterialTextView
    private val currencyView: MaterialTextView
    private val amountTitleView: MaterialTextView
    private val amountInput: AppAmountInputView
    private val errorView: MaterialTextView
    private val infoView: MaterialTextView
    private val plainDescriptionView: MaterialTextView
    private val currencyPicker: CurrencyPicker

    /**
     * These three flags are set only from XML attributes in init and stay false when an attribute
     * is absent; autoCheckBalanceActive and minAmountRestrictionActive are not read in this class,
     * only exposed.
     */
    var autoCheckBalanceActive = false
        private set

    var minAmountRestrictionActive = false
        private set

    var transactionAmountMessageActive = false
        private set

    init {

        // Inflating into this must happen before the findViewById lookups below, because they
        // search the children this call attaches.
        inflate(context, R.layout.view_balance_input, this)

        currencyTitleView = findViewById(R.id.tv_currency_title)
        currencyView = findViewById(R.id.tv_currency)
        amountTitleView = findViewById(R.id.tv_amount_title)
        amountInput = findViewById(R.id.edt_amount)
        errorView = findViewById(R.id.tv_error)
        infoView = findViewById(R.id.tv_info)
        plainDescriptionView = findViewById(R.id.tv_plain_message)
        currencyPicker = findViewById(R.id.cp_currency)

        val array = context.obtainStyledAttributes(attrs, R.styleable.BalanceInputView)

        // Any exception while reading attributes is printed and swallowed, so the flags keep their
        // false defaults. Any step after the failing line, including the amount listener
        // registration, is then skipped. The finally block always recycles the TypedArray.
        try {
            val showCurrencyCodeInPreview =
                array.getBoolean(R.styleable.BalanceInputView_showCurrencyCodeInPreview, false)

            val multipleCurrency =
                array.getBoolean(R.styleable.BalanceInputView_multipleCurrency, false)

            autoCheckBalanceActive =
                array.getBoolean(R.styleable.BalanceInputView_autoCheckBalance, false)

            minAmountRestrictionActive =
                array.getBoolean(R.styleable.BalanceInputView_minimumAmountRestriction, false)

            transactionAmountMessageActive =
                array.getBoolean(R.styleable.BalanceInputView_transactionAmountMessage, false)

            // Exactly one currency control is visible: with multipleCurrency true the picker shows
            // and the label hides; when it is false or missing, the label shows and the picker
            // hides.
            if (multipleCurrency) {
                currencyView.gone()
                currencyPicker.visible()
                currencyPicker.setShowCurrencyCodeInPreview(showCurrencyCodeInPreview)
            } else {
                currencyPicker.gone()
                currencyView.visible()
            }

            // Only the first listener argument is forwarded; the second is ignored here.
            amountInput.setAmountChangeListener { amount, _ ->
                onAmountChanged(amount)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    /**
     * notifyListener is passed straight to AppAmountInputView and defaults to false.
     */
    fun setAmount(amount: BigDecimal, notifyListener: Boolean = false) {
        amountInput.setAmount(amount, notifyListener)
    }

    fun setAmountTitle(resKey: String) {
        amountTitleView.text = context.localizedText(
            resKey = resKey
        )
    }

    fun setCurrencies(
        currencies: List<CurrencyModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null,
        hintText: String = ""
    ) {

        // The listener is registered before the list is handed over, so it is already in place
        // when the currencies and initialIndex are applied.
        currencyPicker.setSelectedCurrencyChangedListener { selectedCurrency ->
            onSelectedCurrencyChanged(selectedCurrency)
        }

        currencyPicker.setCurrencies(
            currencies,
            title,
            fragmentManager,
            initialIndex,
            hintText
        )
    }

    fun setCurrency(currency: String) {
        currencyView.text = currency
    }

    fun setCurrencyTitle(resKey: String) {
        currencyTitleView.text =
            context.localizedText(resKey = resKey)
    }

    fun setInputEnable(enable: Boolean) {
        amountInput.setInputEnable(enable)
    }

    /**
     * Each branch sets the visibility of both the error and info views, so nothing from the
     * previous state remains. Error hides the plain description outright, while Default and
     * Information send it through setPlainDescription.
     */
    fun setState(state: BalanceInputViewState) {
        when (state) {
            is BalanceInputViewState.Default -> {
                amountInput.clearError()
                infoView.gone()
                errorView.gone()
                setPlainDescription(state.plainDescription)
            }

            is BalanceInputViewState.Error -> {
                amountInput.setError()
                infoView.gone()
                plainDescriptionView.gone()
                errorView.visible()
                errorView.text = state.message
            }

            is BalanceInputViewState.Information -> {
                amountInput.clearError()
                errorView.gone()
                infoView.visible()
                infoView.text = state.message
                setPlainDescription(state.plainDescription)
            }
        }
    }

    /**
     * The description shows only when it is non-null, non-empty and transactionAmountMessageActive
     * is true. For example, an empty string, or a valid text while the flag is false, both leave
     * the view gone.
     */
    private fun setPlainDescription(plainDescription: String?) {
        if (plainDescription != null
            && plainDescription.isNotEmpty()
            && transactionAmountMessageActive
        ) {
            plainDescriptionView.visible()
            plainDescriptionView.text = plainDescription
        } else {
            plainDescriptionView.gone()
        }
    }

    abstract fun onAmountChanged(amount: BigDecimal)

    abstract fun onSelectedCurrencyChanged(selectedCurrency: SelectedCurrency)
}
