/*
 * Reads the transactions from its intent into the view model, sets the toolbar's title and close
 * button, and puts PendingTransactionsFragment into its container. The list is stored in the view
 * model before the fragment is added.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.commit
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

/**
 * All pending money requests of the payments and transfers home (the home shows only the first two). The
 * requests come with the intent; tapping one opens it like on the home.
 */
class PendingTransactionsActivity :
    BaseActivity<PendingTransactionsViewModel, ActivityPendingtransactionListBinding>() {

    companion object {
        /**
         * The key is private to this class, so callingIntent is how the list is passed in.
         */
        private const val TRANSACTIONS = "transactions"

        /**
         * The list has to be an ArrayList because the intent stores it as a parcelable array list
         * extra.
         */
        fun callingIntent(ctx: Context, itemList: ArrayList<TransactionItem>): Intent =
            Intent(ctx, PendingTransactionsActivity::class.java).putParcelableArrayListExtra(TRANSACTIONS, itemList)
    }

    override fun getLayoutId(): Int = R.layout.activity_pendingtransaction_list

    override fun getViewModel(): Lazy<PendingTransactionsViewModel> = viewModel()

    override fun bindViewModel(model: PendingTransactionsViewModel, dataBinding: ActivityPendingtransactionListBinding) {
        // API 33 and later use the typed getter; a missing extra gives an empty list instead of
        // null.
        model.transactions = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(TRANSACTIONS, TransactionItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra(TRANSACTIONS)
        }).orEmpty()
        dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.money_request))
        dataBinding.toolbar.setRightButtonAction { finish() }
        // A PendingTransactionsFragment already in the container, for example one the fragment
        // manager restored after the activity was recreated, is kept rather than replaced.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) !is PendingTransactionsFragment) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, PendingTransactionsFragment())
            }
        }
    }
}
