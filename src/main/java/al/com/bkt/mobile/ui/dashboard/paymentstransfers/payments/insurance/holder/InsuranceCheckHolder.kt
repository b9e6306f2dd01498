/*
 * Shows an InsuranceCheck as a checkbox and writes every toggle back into the item before
 * notifying the input listener with it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ViewInsuranceCheckBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck

import androidx.recyclerview.widget.RecyclerView

class InsuranceCheckHolder(
    private val binding: ViewInsuranceCheckBinding,
    private val inputListener: InputListener<GenericInput>?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceCheck) {
        binding.item = item
        // Detaching the old listener first keeps the isChecked restore on a recycled row from
        // firing the previous item's listener and overwriting that item.
        binding.cbInsuranceCheck.setOnCheckedChangeListener(null)
        binding.cbInsuranceCheck.isChecked = item.checked
        binding.cbInsuranceCheck.setOnCheckedChangeListener { _, isChecked ->
            item.checked = isChecked
            inputListener?.onInputChange(input = item)
        }
    }
}
