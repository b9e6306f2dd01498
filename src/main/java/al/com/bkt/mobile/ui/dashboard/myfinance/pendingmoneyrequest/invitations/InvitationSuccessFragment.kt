/*
 * Shows the success screen after an invitation decision, filling the shared success layout from
 * the successArgs navigation argument and wiring two buttons. Both buttons set RESULT_OK and
 * finish the hosting activity. Only the primary button first opens the money-requests screen
 * through the injected Navigator, so the caller still receives an OK result either way.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvitationSuccessFragment : BaseSuccessFragment<InvitationDecisionViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()
    private val navArgs: InvitationSuccessFragmentArgs by navArgs()

    /**
     * sharedViewModel scopes the view model to the hosting activity, so this fragment gets the
     * same InvitationDecisionViewModel instance as the other fragments in that activity.
     */
    override fun getViewModel(): Lazy<InvitationDecisionViewModel> {
        return sharedViewModel()
    }

    override fun bindViewModel(model: InvitationDecisionViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToMoneyRequests(requireContext())
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
