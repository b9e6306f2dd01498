/*
 * Hosts a navigation graph whose start destination receives this activity's launch extras as
 * arguments. bindViewModel finds the NavHostFragment, then sets up the shared toolbar: back and
 * close icons, with close ending the activity. The toolbar and the activity both listen for
 * destination changes on the same NavController. The activity listener hides the toolbar on two
 * end screens. The callingIntent overloads build the intents that supply those extras.
 */
package al.com.bkt.mobile.ui.card.credit.divideinstallment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.databinding.ActivityDivideInstallmentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class DivideInstallmentActivity : BaseActivity<DivideInstallmentViewModel, ActivityDivideInstallmentBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_divide_installment

    override fun getViewModel(): Lazy<DivideInstallmentViewModel> = viewModel<DivideInstallmentViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The success and no-offers destinations hide the toolbar, and any other destination shows
        // it again, so navigating away from those screens brings it back.
        when (destination.id) {
            R.id.divideInstallmentSuccessFragment, R.id.noOffersFragment2 -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // navigateUp returns false at the graph's start destination, and only then does the
        // default activity up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: DivideInstallmentViewModel, dataBinding: ActivityDivideInstallmentBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        // The launching intent's extras, such as those packed by the second callingIntent, are
        // handed to the graph's start destination as its arguments.
        navController.setGraph(R.navigation.graph_divide_installment, intent.extras)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The right button finishes the whole activity instead of stepping back one destination.
        dataBinding.toolbar.setRightButtonAction { finish() }

    }

    companion object {
        /**
         * Carries no extras, so setGraph passes no offer, transaction or card arguments to the
         * start destination.
         */
        fun callingIntent(
            ctx: Context,
        ) = Intent(ctx, DivideInstallmentActivity::class.java)

        /**
         * Stores the offer, transaction detail, card and its position under fixed string keys,
         * which bindViewModel forwards to the graph through setGraph.
         */
        fun callingIntent(
            ctx: Context,
            installmentResponse: InstallmentOfferResponse,
            transactionDetail: TransactionDetail,
            cardItem: CardItem,
            cardPosition: Int
        ) = Intent(ctx, DivideInstallmentActivity::class.java).also {
            it.putExtra("installmentOffer", installmentResponse)
            it.putExtra("transactionDetails", transactionDetail)
            it.putExtra("cardItem", cardItem)
            it.putExtra("cardPosition", cardPosition)
        }
    }

}
