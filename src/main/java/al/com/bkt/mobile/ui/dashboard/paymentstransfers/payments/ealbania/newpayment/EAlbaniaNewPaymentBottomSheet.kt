/*
 * Bottom sheet that collects an order ID and a customer ID and passes each keystroke to the view
 * model. It enables the Next button only when the view model's nextButtonEnabled says so. Pressing
 * Next asks the view model for the order, and the result comes back asynchronously. When the order
 * arrives, the sheet navigates to the detail fragment with the customer ID and that order. When an
 * error arrives, the host activity shows an error dialog.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaNewPaymentBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetEalbaniaNewPaymentBinding
    private val vm: EAlbaniaNewPaymentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built, or the sheet keeps the
        // default dialog theme.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetEalbaniaNewPaymentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.click { dismiss() }
        binding.btnNext.click {
            // Returns nothing here; the outcome arrives later through orderLiveData or
            // errorLiveData.
            vm.getOrder()
        }

        binding.edtOrderId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                vm.onOrderIdEntered(input)
            }
        })
        binding.edtCustomerId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                vm.onCustomerIdEntered(input)
            }
        })

        observe(vm.nextButtonEnabled) { enabled ->
            binding.btnNext.isEnabled = enabled
        }
        observe(vm.orderLiveData) {
            // The customer ID is read from the view model when the order arrives, not when Next
            // was pressed.
            findNavController().navigate(
                EAlbaniaNewPaymentBottomSheetDirections.actionEAlbaniaNewPaymentBottomSheetToEAlbaniaNewPaymentDetailFragment(
                    vm.customerId, it
                )
            )
        }
        // The host activity must be a BaseActivity and the emitted error must be non-null,
        // otherwise the cast or the non-null assertion throws.
        observe(vm.errorLiveData) {
            (activity as BaseActivity<*, *>).showErrorDialog(it!!)
        }
    }
}
