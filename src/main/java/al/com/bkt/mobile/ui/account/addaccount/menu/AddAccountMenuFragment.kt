/*
 * Shows the add-account menu and turns a tap into navigation. Once the view model is bound, the
 * fragment hands the view model's menu items to the base menu and registers a listener that
 * switches on each item's scope. The current and savings choices both open the account information
 * screen with an AddAccountType and a localized title. The robo choice opens its own screen
 * through an action that carries no arguments.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.util.Scope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAccountMenuFragment : MenuFragment<AddAccountMenuViewModel, FragmentMenuBinding>() {

    override fun getViewModel(): Lazy<AddAccountMenuViewModel> = viewModel()

    override fun bindViewModel(model: AddAccountMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)

        setItems(model.menuItems)

        // Scopes other than the three handled below fall into the else branch and do nothing.
        setListener { item: MenuItem ->
            when (item.scope) {
                // The account-type word is localized first and passed as the replacement for the
                // accountType key of the title string. Currency is left at its null default, as in
                // the savings branch.
                Scope.OPEN_CURRENT_ACCOUNT -> findNavController().navigate(AddAccountMenuFragmentDirections.actionAddAccountMenuFragmentToAddAccountInformationFragment(
                        AddAccountType.CURRENT,
                        localizedText(R.string.add_account_title,
                        replacementList = listOf("accountType" to localizedText(R.string.add_account_current)))
                ))

                Scope.OPEN_SAVING_ACCOUNT -> findNavController().navigate(AddAccountMenuFragmentDirections.actionAddAccountMenuFragmentToAddAccountInformationFragment(
                        AddAccountType.SAVINGS,
                        localizedText(R.string.add_account_title,
                        replacementList = listOf("accountType" to localizedText(R.string.add_account_savings)))
                ))

                Scope.OPEN_ROBO_ACCOUNT -> findNavController().navigate(AddAccountMenuFragmentDirections.actionToRoboAccountFragment())

                else -> Unit
            }
        }
    }
}
