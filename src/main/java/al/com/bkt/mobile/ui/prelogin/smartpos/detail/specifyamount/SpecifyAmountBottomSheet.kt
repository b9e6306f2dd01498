/*
 * A bottom sheet where the user enters an amount and creates a ticket for one account through
 * SpecifyAmountViewModel. newInstance stores the account id and currency in the arguments, and
 * onViewCreated reads them back. Typing updates the view model's amount, and the create button is
 * enabled only for positive values. The create button and the error view's retry action both call
 * createTicket with the id. The resulting ticket event goes to the listener from
 * setOnCompleteListener, and then the sheet dismisses itself.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifyAmountBottomSheet : BaseRoundedBottomSheetDialog(
    R.style.ModalBottomSheetStyle
) {

    private val viewModel by viewModel<SpecifyAmountViewModel>()
    private lateinit var binding: DialogSmartPosSpecifyAmountBinding

    private var completeListener: ((CreateTicketResponse) -> Unit)? = null

    companion object {
        const val KEY_ID = "accountID"
        const val KEY_CURRENCY = "accountCurrency"

        fun newInstance(id: String, currency: String) =
            SpecifyAmountBottomSheet()
                .apply {
                    arguments = bundleOf(
                        KEY_ID to id,
                        KEY_CURRENCY to currency
                    )
                    // Back press and outside taps cannot close the sheet, so it closes only
                    // through the close icon or a created ticket.
                    isCancelable = false
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSmartPosSpecifyAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingState = viewModel.loadingState
        // If the arguments or keys are absent, these are null, and createTicket is then called
        // with an empty string.
        val id = arguments?.getString(KEY_ID)
        val currency = arguments?.getString(KEY_CURRENCY)

        binding.tvCurrency.text = currency ?: ""
        binding.edtAmount.setAmountChangeListener { amount, _ ->
            viewModel.amount = amount.toDouble()
            // The `!!` relies on the value assigned just above. For example, 0 keeps the button
            // disabled, while 12.5 enables it.
            binding.btnCreate.isEnabled = viewModel.amount!! > 0
        }
        binding.errorSpecify.textViewErrorAction?.click {
            viewModel.createTicket(id ?: "")
        }

        binding.btnCreate.click {
            binding.btnCreate.hideKeyboard()
            viewModel.createTicket(id ?: "")
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }

        observe(this, viewModel.errorViewStateLiveData) {
            binding.errorViewState = it
        }

        observe(this, viewModel.ticketCreationEvent) {
            completeListener?.invoke(it)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Passing null clears the listener. A ticket event arriving while no listener is set still
     * dismisses the sheet.
     */
    fun setOnCompleteListener(listener: ((CreateTicketResponse) -> Unit)?) {
        completeListener = listener
    }
}
