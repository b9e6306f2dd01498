/*
 * Shows the success screen at the end of the account-statement flow, filling the shared success
 * layout from the successArgs navigation argument.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountStatementSuccessFragment : BaseSuccessFragment<TransactionsViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: AccountStatementSuccessFragmentArgs by navArgs()

    /**
     * When this fragment is hosted in AccountStatementDateActivity, sharedViewModel returns that
     * activity's TransactionsViewModel, the same instance it created with viewModel().
     */
    override fun getViewModel(): Lazy<TransactionsViewModel> {
        return sharedViewModel()
    }

    override fun bindViewModel(model: TransactionsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, true)
    }

}
