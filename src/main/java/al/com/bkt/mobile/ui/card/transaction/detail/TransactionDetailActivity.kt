/*
 * Hosts the transaction detail navigation graph and keeps the toolbar in step with the current
 * destination. A caller builds the launch intent with callingIntent. When bindViewModel sets the
 * graph, that intent's extras become the graph's start arguments. The activity listens to its own
 * NavController and, on each destination change, shows, hides or reconfigures the toolbar. The
 * toolbar's right button finishes the activity.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTransactionDetailBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailActivity :
    BaseActivity<DetailViewModel, ActivityTransactionDetailBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(
            ctx: Context,
            transactionDetail: TransactionDetailDomain
        ): Intent {
            val intent = Intent(ctx, TransactionDetailActivity::class.java)
            // Stored under "transactionDetail", and the whole extras bundle is later handed to the
            // navigation graph as its start arguments.
            intent.putExtra("transactionDetail", transactionDetail)
            return intent
        }
    }

    override fun getLayoutId() = R.layout.activity_transaction_detail
    override fun getViewModel(): Lazy<DetailViewModel> = viewModel()

    override fun bindViewModel(model: DetailViewModel, dataBinding: ActivityTransactionDetailBinding) {
        // The cast throws if fragment_container is missing or is not a NavHostFragment, so the
        // layout must host one under that id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Both listeners are registered before setGraph, so they are notified of the start
        // destination as well as of later ones.
        navController.apply {
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@TransactionDetailActivity)
        }

        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
        navController.setGraph(R.navigation.graph_transaction_detail, intent.extras)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            when (destination.id) {
                R.id.transactionDetailFragment -> {
                    // On the detail destination the right icon is cleared but the toolbar stays
                    // visible. Every destination other than noOffersFragment only makes it visible
                    // again.
                    toolbar.setRightIcon(null)
                    toolbar.visible()
                }
                R.id.noOffersFragment -> {
                    toolbar.gone()
                }
                else -> toolbar.visible()
            }
        }
    }
}
