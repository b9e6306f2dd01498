/*
 * Shows a non-draggable sheet for entering an account code and an amount, prefilled from the
 * arguments given to newInstance. onCreateView reads those arguments, fills both fields and wires
 * the buttons and field listeners. The add button passes the current account text and amount to a
 * caller-supplied callback. Account text of three or more characters is passed to a separate
 * search callback together with the field itself. Both callbacks do nothing until the caller sets
 * them.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomAddLiabilityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class BottomSheetAddLiabilityDialog :
    BaseRoundedBottomSheetDialog(isDraggable = false) {

    companion object {
        const val LiabilityBottomDialog = "LiabilityBottomDialog"

        /**
         * The values go into the arguments bundle under the keys that onCreateView reads back.
         */
        fun newInstance(
            accountCode: String, amount: Double,
        ): BottomSheetAddLiabilityDialog {
            val fragment = BottomSheetAddLiabilityDialog()
            val args = Bundle()
            args.putString("accountCode", accountCode)
            args.putDouble("amount", amount)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Starts from the argument value. The amount field's listener updates it, and the add button
     * sends whatever it holds at click time.
     */
    private var amount = 0.0
    private var buttonClickListener: ((String, Double) -> Unit) = { _, _ -> }
    private var searchClickListener: ((String, AppTextField) -> Unit) = { _, _ -> }
    private lateinit var binding: DialogBottomAddLiabilityBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogBottomAddLiabilityBinding.inflate(inflater, container, false)
        // ADJUST_RESIZE makes the dialog window shrink when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE
        )
        arguments?.getString("accountCode")?.let {
            binding.etAccountCode.setInput(it, true)
        }
        // getDouble returns a primitive, so this block runs whenever arguments exist. A missing
        // key gives 0.0.
        arguments?.getDouble("amount")?.let {
            amount = it
            binding.edtAmount.setAmount(it)
        }

        binding.appBtnAdd.click {
            buttonClickListener(binding.etAccountCode.getCurrentInput(), amount)
        }

        binding.etAccountCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // For example, typing "ab" calls nothing, and "abc" calls
                // searchClickListener("abc", etAccountCode). Each further character calls it
                // again.
                if (input.length >= 3)
                    searchClickListener(input, binding.etAccountCode)
            }
        })

        binding.edtAmount.setAmountChangeListener { newAmount, _ ->
            amount = newAmount.toDouble()
        }

        binding.btnClose.click {
            dismiss()
        }

        return binding.root
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setButtonClickListener(listener: (String, Double) -> Unit) {
        this.buttonClickListener = listener
    }

    fun setSearchClickListener(listener: (field: String, view: AppTextField) -> Unit) {
        this.searchClickListener = listener
    }
}
