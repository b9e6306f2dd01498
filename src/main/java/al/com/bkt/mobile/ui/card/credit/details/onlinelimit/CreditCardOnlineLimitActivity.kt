/*
 * Runs the credit card online-limit flow inside a navigation graph and hides the toolbar only
 * while the success screen is showing. bindViewModel finds the NavHostFragment and registers both
 * the toolbar and this activity as destination listeners. It then sets the back and close icons,
 * with close finishing the activity, and sets the graph last, using the launch extras as the start
 * destination's arguments. callingIntent puts the card and its list position into those extras.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreditCardOnlineLimitBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

class CreditCardOnlineLimitActivity :
    BaseActivity<CreditCardOnlineLimitActivityViewModel, ActivityCreditCardOnlineLimitBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        /**
         * The extras bundle is handed unchanged to setGraph, so the keys "cardItem" and
         * "selectedCardPos" are the argument names that the start destination reads.
         */
        fun callingIntent(ctx: Context, cardItem: CardItem, cardPosition: Int) =
            Intent(ctx, CreditCardOnlineLimitActivity::class.java).apply {
                putExtra("cardItem", cardItem)
                putExtra("selectedCardPos", cardPosition)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_credit_card_online_limit
    override fun getViewModel(): Lazy<CreditCardOnlineLimitActivityViewModel> = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.run {
            // Only the success destination hides the toolbar, and any other destination shows it
            // again.
            when (destination.id) {
                R.id.onlineLimitSuccessFragment -> {
                    toolbar.gone()
                }

                else -> toolbar.visible()
            }
        }
    }

    override fun bindViewModel(
        model: CreditCardOnlineLimitActivityViewModel,
        dataBinding: ActivityCreditCardOnlineLimitBinding
    ) = dataBinding.run {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController: NavController = navHostFragment.findNavController()

        // Both listeners are added before setGraph, so they also receive the first navigation to
        // the start destination.
        navController.addOnDestinationChangedListener(toolbar)
        navController.addOnDestinationChangedListener(this@CreditCardOnlineLimitActivity)

        toolbar.run {
            setLeftIcon(this@CreditCardOnlineLimitActivity.drawable(UiR.drawable.ic_back_bluegrey))
            setRightIcon(this@CreditCardOnlineLimitActivity.drawable(UiR.drawable.ic_close_blue_grey_16dp))
            setRightButtonAction {
                finish()
            }
        }

        // setGraph navigates to the start destination at once, so it comes after the listeners and
        // toolbar setup.
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.graph_credit_card_online_limit),
            intent.extras
        )
    }
}
