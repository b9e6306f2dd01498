/*
 * Hosts the cash advance flow as a navigation graph inside one activity. callingIntent packs the
 * chosen credit card and its position into the intent extras. bindViewModel finds the nav host,
 * registers the toolbar and this activity as destination listeners, sets the toolbar icons, then
 * inflates the graph. onDestinationChanged hides the toolbar only on the success screen.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.databinding.ActivityCashAdvanceBinding
import al.com.bkt.mobile.extensions.drawable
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

class CashAdvanceActivity :
    BaseActivity<CashAdvanceActivityViewModel, ActivityCashAdvanceBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId() = R.layout.activity_cash_advance

    override fun getViewModel(): Lazy<CashAdvanceActivityViewModel> = viewModel()

    companion object {
        // The keys "cardItem" and "selectedCardPos" must match the argument names the graph reads,
        // and CreditCard must be Parcelable or Serializable for putExtra to accept it.
        fun callingIntent(ctx: Context, cardItem: CreditCard, cardPosition: Int): Intent {
            val intent = Intent(ctx, CashAdvanceActivity::class.java)
            intent.putExtra("cardItem", cardItem)
            intent.putExtra("selectedCardPos", cardPosition)
            return intent
        }
    }

    override fun bindViewModel(model: CashAdvanceActivityViewModel, dataBinding: ActivityCashAdvanceBinding) {

        // The cast throws if the fragment_container is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both listeners get every destination change, including the start destination set below.
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(
            drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey
            )
        )
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing finishes the whole activity from any destination, unlike the back icon.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // The graph receives the launching intent's extras (card item and position) as start arguments
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.graph_cash_advance),
            intent.extras
        )

    }

    /**
     * The else branch shows the toolbar again whenever any other destination becomes current.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.cashAdvanceSuccessFragment) {
            binding.toolbar.gone()
        } else
            binding.toolbar.visible()
    }
}
