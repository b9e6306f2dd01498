/*
 * Binds one free-text insurance field to an AppTextField and sends user edits back into the item
 * and out to the listeners. Each bind writes the item's current text and regex validation into the
 * field, then replaces the text, icon and IME listeners so they act on this item. Typing stores
 * the text on the item and notifies the input listener. Searchable items also send a SearchEvent,
 * either while typing or when the end icon is tapped.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ViewInsuranceInputBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.recyclerview.widget.RecyclerView

class InputViewHolder(
    private val binding: ViewInsuranceInputBinding,
    private val inputListener: InputListener<GenericInput>?,
    private val eventListener: EventListener<InsuranceEvent>?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceInput) {
        binding.item = item
        binding.btnGenericInput.setInput(item.currentText)
        // Without a regex the validation function is cleared, so a reused field does not keep the
        // previous item's rule.
        item.regex?.let { regex -> binding.btnGenericInput.setValidationFunction { regex.matches(it) } }
            ?: binding.btnGenericInput.setValidationFunction(null)

        binding.btnGenericInput.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // The text is written onto the item first, so the input listener and any
                // SearchEvent see the latest value.
                item.currentText = input
                inputListener?.onInputChange(input = item)

                // Searchable inputs trigger a search once at least 7 characters are typed
                if (item.isSearchable && input.length >= 7) {
                    eventListener?.onEvent(SearchEvent(inputCode = item.id,input = item.currentText.trim()))
                }
            }
        })
        binding.btnGenericInput.setOnIconClickListener {
            eventListener?.onEvent(SearchEvent(inputCode = item.id, input = item.currentText))
        }

        binding.btnGenericInput.setEndIconType(
            endButtonMode = if (item.isSearchable) 3
            else 0
        )
        binding.btnGenericInput.setImeOption(item.imeOption)
        binding.btnGenericInput.setOnAppTextEditorActionListener { _, actionId, _ ->
            eventListener?.onEvent(ImeActionEvent(actionId = actionId))
            true
        }
    }
}
