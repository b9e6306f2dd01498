/*
 * Shows the robo account screen. Clicking the open button builds a localized title and a
 * local-currency Currency, then navigates to the add account information destination with type
 * ROBO. The local currency comes from a LocalInfoProvider injected by Koin.
 */
package al.com.bkt.mobile.ui.account.addaccount.robo

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.databinding.FragmentRoboAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoboAccountFragment : NavigationFragment<RoboAccountViewModel, FragmentRoboAccountBinding>() {

    /**
     * Koin resolves this lazily on first access, which happens only inside the open button's click
     * handler.
     */
    private val localInfoProvider by inject<LocalInfoProvider>()

    override fun getLayoutId(): Int = R.layout.fragment_robo_account

    override fun getViewModel(): Lazy<RoboAccountViewModel> = viewModel()

    override fun bindViewModel(model: RoboAccountViewModel, dataBinding: FragmentRoboAccountBinding) {
        dataBinding.btnOpen.click {
            // Produces the add_account_title string with its accountType placeholder filled by the
            // localized robo account name.
            val title = localizedText(
                al.com.bkt.localization.R.string.add_account_title,
                replacementList = listOf(Pair("accountType", localizedText(al.com.bkt.localization.R.string.add_account_robo)))
            )
            // The Currency passes the provider's local currency as both of its first two fields
            // and an empty string as its third.
            findNavController().navigate(
                RoboAccountFragmentDirections.actionToAddAccountInformationFragment(
                    type = AddAccountType.ROBO,
                    title = title,
                    currency = Currency(localInfoProvider.localCurrency, localInfoProvider.localCurrency, "")
                )
            )
        }

        dataBinding.btnConvert.click {
            // Conversion has no action yet
        }
    }
}
