/*
 * Collects a unique code from the user, checks it through UniqueCodeViewModel and moves to the OTP
 * screen once validation reports success. The customer number and flow mode come from the
 * navigation arguments. The flow mode is handed to the view model before any listener can trigger
 * validation. The view model sets the expected code length, which resizes the input and also gates
 * the Next button.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentUniqueCodeBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class UniqueCodeFragment : BaseFragment<UniqueCodeViewModel, FragmentUniqueCodeBinding>() {

    private val args: UniqueCodeFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_unique_code

    override fun getViewModel(): Lazy<UniqueCodeViewModel> = viewModel()

    override fun bindViewModel(model: UniqueCodeViewModel, dataBinding: FragmentUniqueCodeBinding) {
        // Set first so that both validation paths below already see the flow mode this screen was
        // opened with.
        model.flowMode = args.flowMode

        // Validation can start here without the Next button, using the filled text and the
        // customer number from the arguments.
        dataBinding.etUniqueCode.setOnFilledListener {
            model.validateUniqueCode(args.customerNumber, it.toString())
        }
        // Focus the code input
        dataBinding.etUniqueCode.focus()

        // Toggles whether the entered code is masked
        dataBinding.btnShowCode.click {
            dataBinding.etUniqueCode.togglePassword()
            // The label is chosen after the toggle, so it reflects the new state: a masked field
            // offers "show", a visible one offers "hide".
            dataBinding.btnShowCode.setText(
                if (dataBinding.etUniqueCode.isPassword) R.string.show_code else R.string.hide_code
            )
        }

        // If the length LiveData has no value yet, comparing an Int with null is false, so even a
        // complete entry only shows the information message.
        dataBinding.btnNext.click {
            // Proceed only if the input is not empty and its length equals the unique code length
            if (dataBinding.etUniqueCode.currentInput.isNotEmpty() && dataBinding.etUniqueCode.currentInput.length == model.unicodeLengthLiveData.value) {

                // Send data to validate Unique Code
                model.validateUniqueCode(args.customerNumber, dataBinding.etUniqueCode.currentInput)
            } else {
                information(R.string.need_enter_code_continue)
            }
        }
        observeViewModel(model)
    }

    private fun observeViewModel(model: UniqueCodeViewModel) {
        // Only a true value navigates; false emissions are ignored and the user stays on this
        // screen.
        observe(model.validatedLiveAction) { navigate ->
            if(navigate) {
                // Only the flow mode is forwarded, so the OTP destination receives the default
                // empty tempPass.
                val directions =
                    UniqueCodeFragmentDirections.actionUniqueCodeToOtp(args.flowMode)
                findNavController().navigate(directions)
            }
        }

        // Each new length from the view model resizes the input; the Next check compares against
        // this same value.
        observe(model.unicodeLengthLiveData) {
            binding.etUniqueCode.setNumberOfChars(it)
        }
    }

}
