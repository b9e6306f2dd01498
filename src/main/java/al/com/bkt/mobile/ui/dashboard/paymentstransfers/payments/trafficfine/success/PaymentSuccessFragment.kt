/*
 * Shows the success screen that follows a traffic fine payment and sets its buttons based on
 * whether the flow came from registration. When isFromRegister is set, the primary button asks the
 * shared FinePaymentViewModel to look up fines for the passed plate and chassis. Three LiveData
 * observers then turn the reply into an information message or a move to the fine result screen.
 * Otherwise, both buttons go back to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.success

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class PaymentSuccessFragment : BaseSuccessFragment<FinePaymentViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()

    private val args: PaymentSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<FinePaymentViewModel> = viewModel()

    override fun bindViewModel(model: FinePaymentViewModel, dataBinding: LayoutBaseSuccessBinding) {
        if(args.isFromRegister) {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                // A null plate or chassis is sent as empty text. The lookup's outcome reaches this
                // screen only through the observers registered below.
                model.getFineDetailsByCarInfo(args.plateNumber ?: "" , args.chassisNumber ?: "")
            }
            // No click action is supplied for the tertiary button in this branch.
            setTertiaryButton(args.successArgs.txtTertiaryBtn, null)
            setSuccessArgs(args.successArgs, true)
        } else {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                navigator.navigateToDashboard(requireContext())
            }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) {
                navigator.navigateToDashboard(requireContext(), 1)
            }
            setSuccessArgs(args.successArgs, true)
        }

        // A false value means the plate and chassis pair was not accepted. The user is told to
        // check the input, with a long display time.
        observe(this, model.isCarAndChassisCorrect) {
            if(!it) information(R.string.please_check_information, duration = DisplayDuration.LONG)
        }
        observe(this, model.hasFineAvailable) {
            if(!it) information(R.string.no_fine_to_pay)
        }
        // Each emitted fine list is wrapped in UnpaidTrafficFines and passed as the navigation
        // argument to the fine result screen.
        observe(this, model.trafficFinesLiveData) {
            findNavController().navigate(PaymentSuccessFragmentDirections.actionFineSuccessFragmentToFineResultFragment(UnpaidTrafficFines(it)))
        }
    }
}
