/*
 * Fills the base success layout from navigation arguments and routes both the primary button and
 * back press to the dashboard's my-finance tab, so either exit lands in the same place.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class AccountSettingsSuccessFragment :
    BaseSuccessFragment<AccountSettingsViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<AccountSettingsSuccessFragmentArgs>()
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this screen gets the
     * same instance as other fragments of that activity.
     */
    override fun getViewModel(): Lazy<AccountSettingsViewModel> = sharedViewModel()
    private val navigator: Navigator by inject()

    override fun bindViewModel(
        model: AccountSettingsViewModel, dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
        }
        // The handler is tied to the view's lifecycle owner, and it repeats the button's
        // navigation.
        handleBackPressed(viewLifecycleOwner) {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
        }
        setSuccessArgs(args.successArgs, false)
    }

}
