/*
 * Asks the user to confirm deleting a beneficiary, filling an illustration with a localized
 * warning that names the beneficiary from the navigation args. Confirming calls deleteBeneficiary
 * on a view model shared with the host activity through Koin's sharedViewModel. Each emission of
 * its beneficiaryDelete result then opens a success screen. That screen's text reuses the
 * beneficiary name, and its back-button label comes from the view model's
 * deleteBeneficiaryBackOption.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteBeneficiaryConfirmFragment : NavigationFragment<BeneficiaryDetailsViewModel, FragmentDeleteBeneficiaryConfirmationBinding>() {

    private val args: DeleteBeneficiaryConfirmFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_delete_beneficiary_confirmation

    /**
     * Gives the activity-scoped instance, so view model state such as deleteBeneficiaryBackOption
     * is shared with other screens of the same activity.
     */
    override fun getViewModel() = sharedViewModel<BeneficiaryDetailsViewModel>()

    override fun bindViewModel(model: BeneficiaryDetailsViewModel, dataBinding: FragmentDeleteBeneficiaryConfirmationBinding) {
        with(dataBinding.illustrationView) {
            setTitle(
                localizedText(R.string.delete_beneficiary_warning_title_text)
            )
            setDescription(
                localizedText(
                    R.string.delete_beneficiary_warning_text,
                    params = listOf("beneficiaryName" to args.beneficiaryName)
                )
            )
            // Shows the delete animation at progress 0, its first frame.
            setAnimationProgress(0f, Animation.BENEFICIARY_DELETE.asset)
        }

        dataBinding.btnConfirm.click {
            // Only starts the deletion; moving on waits for the beneficiaryDelete observer, so the
            // screen stays put until that value emits.
            model.deleteBeneficiary(args.beneficiaryId, args.beneficiaryType)
        }

        // Registered during binding, so the result of a later click is caught.
        observeDeleteResult(model)
    }

    private fun observeDeleteResult(viewModel: BeneficiaryDetailsViewModel) {
        // The emitted value is not used; any emission is treated as success and triggers
        // navigation.
        observe(viewModel.beneficiaryDelete) {
            findNavController().navigate(
                DeleteBeneficiaryConfirmFragmentDirections.actionToDeleteBeneficiarySuccessFragment(
                    SuccessArgs(
                        localizedText(R.string.success),
                        localizedText(
                            R.string.delete_beneficiary_success_message,
                            params = listOf(
                                "beneficiaryName" to args.beneficiaryName
                            )
                        ),
                        Animation.SUCCESS,
                        localizedText(
                            viewModel.deleteBeneficiaryBackOption.backButtonTextId
                        )
                    )
                )
            )
        }
    }
}
