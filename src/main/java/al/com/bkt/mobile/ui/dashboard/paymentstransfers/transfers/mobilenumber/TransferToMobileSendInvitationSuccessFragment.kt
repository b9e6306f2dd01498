/*
 * Shows the success screen after an invitation for a mobile-number transfer, with button labels
 * and texts taken from the navigation arguments. The action type in those arguments decides what
 * the primary and tertiary buttons do. For ADD, the primary button opens the beneficiary list with
 * a rebuilt beneficiary, and the tertiary button opens the list for the phone-number flow.
 * Otherwise the primary button opens that list and the tertiary button returns to the dashboard.
 * Button handlers are registered before the success arguments are applied.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSendInvitationSuccessFragment :
    BaseSuccessFragment<TransferToMobileSendInvitationSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<TransferToMobileSendInvitationSuccessViewModel> = viewModel()
    private val args: TransferToMobileSendInvitationSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: TransferToMobileSendInvitationSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Every action type other than ADD uses the else branch's handlers.
        if (args.actionType == ContactActionType.ADD) {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                // When no beneficiary item was passed, tapping the primary button navigates
                // nowhere.
                args.beneficiaryItem?.let {
                    // The new item keeps the id, customer number, phone number and image path. It
                    // copies the user with the nickname, or an empty string, as the first
                    // argument, and tags the item with the MOBILETRANSFER status code and label.
                    findNavController().navigate(TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationSuccessFragmentToMobilebeneficiaryList(
                        MobileBeneficiaryItem(
                            it.id,
                            it.customerNumber,
                            it.phoneNumber,
                            it.user.copy(it.nickname.orEmpty()),
                            MobileBeneficiaryStatus.MOBILETRANSFER.statusCode,
                            "MOBILETRANSFER",
                            imagePath = it.imagePath
                        )
                    ))
                }
            }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) {
                findNavController().navigate(TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationToMobilebeneficiaryList(
                    TransferFlow.TO_PHONE_NUMBER
                ))
            }

        } else {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                findNavController().navigate(
                    TransferToMobileSendInvitationSuccessFragmentDirections.actionTransferSendInvitationToMobilebeneficiaryList(
                        transferFlow = TransferFlow.TO_PHONE_NUMBER
                    )
                )
            }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) {
                navigator.navigateToDashboard(requireContext(), 1)
            }

        }

        // Runs after both buttons are set up, whichever branch was taken.
        setSuccessArgs(args.successArgs, false)
    }

}
