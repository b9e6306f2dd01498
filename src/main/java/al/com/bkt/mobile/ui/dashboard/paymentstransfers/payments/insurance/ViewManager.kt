/*
 * Maps each GenericInput kind to a view type, inflates the matching holder for that type, and
 * binds an input to the holder made for it. getViewType, createViewHolder and bindViewHolder
 * follow RecyclerView's adapter steps, and bindViewHolder relies on the holder having been created
 * from the same input's view type. The three listener fields are read only when a holder is
 * created, so they must be set before the list first lays out. Holders made earlier keep the
 * values they got.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBinding
import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBinding
import al.com.bkt.mobile.databinding.ViewInsuranceCheckBinding
import al.com.bkt.mobile.databinding.ViewInsuranceInputBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InputViewHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceCheckHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDateHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDropdownHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the view of each dynamic insurance input by its kind, handing the screen's listeners to it.
 * The date and dropdown inputs open their pickers through fragmentManager.
 */
class ViewManager {

    /**
     * Required before any date or dropdown holder is created; requireNotNull throws
     * IllegalArgumentException if it is still null then.
     */
    var fragmentManager: FragmentManager? = null

    var listener: InputListener<GenericInput>? = null

    var eventListener: EventListener<InsuranceEvent>? = null

    /**
     * The when has no else, so it compiles only while these five classes cover every GenericInput;
     * a new kind needs a branch here and a type constant.
     */
    fun getViewType(input: GenericInput): Int = when (input) {
        is InsuranceInput -> TYPE_INPUT
        is InsuranceDatePicker -> TYPE_DATE
        is InsuranceDropdown -> TYPE_DROPDOWN
        is InsuranceCheck -> TYPE_CHECK
        is Empty -> TYPE_EMPTY
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the text and date holders receive eventListener; the dropdown and check holders get
        // just listener. TYPE_EMPTY and any unknown type fall to the else branch, which gives a
        // plain empty View with nothing to bind.
        return when (viewType) {
            TYPE_INPUT -> InputViewHolder(ViewInsuranceInputBinding.inflate(inflater, parent, false), listener, eventListener)
            TYPE_DATE -> InsuranceDateHolder(
                ItemInsuranceDatePickerBinding.inflate(inflater, parent, false), requireNotNull(fragmentManager), listener, eventListener
            )
            TYPE_DROPDOWN -> InsuranceDropdownHolder(
                requireNotNull(fragmentManager), ItemInsuranceDropdownBinding.inflate(inflater, parent, false), listener
            )
            TYPE_CHECK -> InsuranceCheckHolder(ViewInsuranceCheckBinding.inflate(inflater, parent, false), listener)
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    fun bindViewHolder(holder: RecyclerView.ViewHolder, input: GenericInput) {
        // Each cast assumes the input matches the holder's kind, which holds when the holder came
        // from getViewType of that same input; otherwise it throws ClassCastException. The empty
        // holder matches no branch and is left unbound.
        when (holder) {
            is InputViewHolder -> holder.bind(input as InsuranceInput)
            is InsuranceDateHolder -> holder.bind(input as InsuranceDatePicker)
            is InsuranceDropdownHolder -> holder.bind(input as InsuranceDropdown)
            is InsuranceCheckHolder -> holder.bind(input as InsuranceCheck)
        }
    }

    /**
     * Private, so getViewType is the only source of these values; they need only be distinct.
     */
    companion object {
        private const val TYPE_INPUT = 0
        private const val TYPE_DATE = 1
        private const val TYPE_DROPDOWN = 2
        private const val TYPE_CHECK = 3
        private const val TYPE_EMPTY = 4
    }
}
