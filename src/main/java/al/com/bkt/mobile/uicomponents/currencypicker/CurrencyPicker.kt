/*
 * A drop-down picker for currencies. setCurrencies passes the list, together with this package's
 * inflaters and binders, to the base view's setItems and records the preselected entry. The
 * current model and index are kept in private fields. Every change is published both to
 * selectedCurrencyLiveData and to the optional listener.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.uicomponents.DropDownPickerView
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CurrencyPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropDownPickerView(context, attrs, defStyleAttr) {

    /**
     * Null until a non-empty list is set, or when setCurrencies ran with initialIndex -1.
     */
    private var selectedCurrency: CurrencyModel? = null
    private var changeListener: ((SelectedCurrency) -> Unit)? = null

    /**
     * Becomes -1 when initialIndex is -1, and that -1 is also passed on as initialSelectedIndex.
     */
    private var selectedIndex: Int = 0

    private val mutableSelectedCurrencyLiveData = MutableLiveData<SelectedCurrency>()
    val selectedCurrencyLiveData: LiveData<SelectedCurrency> = mutableSelectedCurrencyLiveData

    /**
     * The preview binder reads this field on every bind, so a change only affects binds made after
     * it.
     */
    private var showCurrencyCodeInPreview: Boolean = false

    fun setCurrencies(
        currencies: List<CurrencyModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null,
        hintText: String = ""
    ) {
        if (currencies.isNotEmpty()) {
            setEmptyState(false)
            // A null initialIndex selects the first currency. An index outside the list makes
            // currencies[selectedIndex] throw.
            selectedIndex = initialIndex ?: 0

            // An initial index of -1 leaves the picker without a preselected currency
            if (initialIndex == null || initialIndex != -1) {
                selectedCurrency = currencies[selectedIndex]
                mutableSelectedCurrencyLiveData.value =
                    SelectedCurrency(currency = currencies[selectedIndex], currencyIndex = selectedIndex)
                // The listener fires synchronously here, so it must be registered before
                // setCurrencies to receive the initial selection.
                changeListener?.invoke(SelectedCurrency(currency = currencies[selectedIndex], currencyIndex = selectedIndex))
            } else {
                selectedCurrency = null
            }

            setItems(
                fragmentManager = fragmentManager,
                items = currencies,
                itemInflater = CurrencyItemSelectionFactory,
                itemBinder = CurrencyItemBinder,
                selectedItemInflater = CurrencyDisplayFactory,
                selectedItemBinder = { item, view, selected ->
                    (view as TextView).text = if (showCurrencyCodeInPreview) {
                        item.code
                    } else {
                        item.name
                    }
                    view.isSelected = true
                },
                selectionListener = { index, item ->
                    if (selectedCurrency != item && selectedIndex != index) {
                        // Both the model and the index must differ. Reselecting the current index
                        // does nothing, and so does picking an equal model at another index. After
                        // a -1 start, the first pick always passes.
                        selectedCurrency = item
                        selectedIndex = index
                        mutableSelectedCurrencyLiveData.value = SelectedCurrency(currency = item, currencyIndex = selectedIndex)
                        changeListener?.invoke(SelectedCurrency(currency = item, currencyIndex = selectedIndex))
                    }
                },
                initialSelectedIndex = selectedIndex,
                bottomSheetTitle = title,
                hintText = hintText,
                hintTextInflater = MediumTextViewFactory,
                hintTextBinder = TextBinder
            )
        } else {
            // An empty list only toggles the empty state; the previous selection fields are kept.
            setEmptyState(true)
        }
    }

    fun setSelectedCurrencyChangedListener(listener: (SelectedCurrency) -> Unit) {
        this.changeListener = listener
    }

    fun setShowCurrencyCodeInPreview(showCurrencyCodeInPreview: Boolean) {
        this.showCurrencyCodeInPreview = showCurrencyCodeInPreview
    }
}
