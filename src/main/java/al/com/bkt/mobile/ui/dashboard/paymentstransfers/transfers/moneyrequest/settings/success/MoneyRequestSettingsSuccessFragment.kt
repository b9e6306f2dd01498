/*
 * Shows a success screen built from navigation arguments, and on binding asks its view model to
 * announce that the money request list changed. The primary button steps back one screen. The
 * tertiary button leaves for the dashboard and closes the current activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestSettingsSuccessFragment : BaseSuccessFragment<MoneyRequestSettingsSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<MoneyRequestSettingsSuccessFragmentArgs>()
    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<MoneyRequestSettingsSuccessViewModel> = viewModel()

    override fun bindViewModel(model: MoneyRequestSettingsSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {

        // Calls the view model's invoke operator, so the list-update event is sent each time the
        // view is bound.
        model()

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            goBack()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            // Opens the dashboard, then finishes this activity so the user does not return to it
            // with back.
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }

        setSuccessArgs(navArgs.successArgs, false)
    }
}
