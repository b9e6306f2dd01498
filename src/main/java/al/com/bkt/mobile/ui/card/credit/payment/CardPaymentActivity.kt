/*
 * Hosts the credit-card payment navigation graph and keeps one toolbar in step with the screen
 * shown. The launch intent from callingIntent carries an optional card and an overview flag.
 * bindViewModel stores the flag on the view model and picks the graph's start destination from
 * whether a card was passed. Each destination change then reaches the toolbar and this activity,
 * which hides or shows the toolbar or swaps its close icon, using hasSelectedCard.
 */
package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCardPaymentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentActivity : BaseActivity<CardPaymentViewModel, ActivityCardPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    /**
     * Set in bindViewModel before the graph is attached, so it is already known when the first
     * destination callback arrives; only the amount screen reads it.
     */
    private var hasSelectedCard: Boolean = false

    override fun getLayoutId() = R.layout.activity_card_payment

    override fun getViewModel(): Lazy<CardPaymentViewModel> = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when {
            // With a card the amount screen is the start destination and loses its close icon;
            // without one, the icon set in bindViewModel stays.
            destination.id == R.id.cardPaymentAmountFragment -> {
                if (hasSelectedCard) {
                    binding.toolbar.setRightIcon(null)
                }
            }

            // Success hides the toolbar; any later destination outside the three named ones shows
            // it again through the else branch.
            destination.id == R.id.cardPaymentSuccessFragment -> {
                binding.toolbar.gone()
            }

            // Restores the close icon, which the amount screen may have removed.
            destination.id == R.id.cardPaymentConfirmationFragment -> {
                binding.toolbar.setRightIcon(
                    drawable(this, UiComponentsR.drawable.ic_close_blue_grey_16dp)
                )
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    /**
     * Pops the payment graph's back stack first; only when nothing is left to pop does the default
     * activity behaviour run.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: CardPaymentViewModel, dataBinding: ActivityCardPaymentBinding) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navInflater = navController.navInflater
        // The toolbar and this activity are both registered before any graph is set, so the start
        // destination chosen below reaches both.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        with(dataBinding.toolbar) {
            setLeftIcon(drawable(this@CardPaymentActivity, UiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(drawable(this@CardPaymentActivity, UiComponentsR.drawable.ic_close_blue_grey_16dp))
            // The close action ends the whole payment flow rather than stepping back one screen.
            setRightButtonAction {
                finish()
            }
        }

        navController.addOnDestinationChangedListener(this)

        val navGraph = navInflater.inflate(R.navigation.graph_credit_card_payment)
        // Defaults to false when the extra is absent; kept on the view model so fragments sharing
        // it, such as the success screen, can read it.
        val isOverviewScreen = intent.getBooleanExtra(ARG_IS_OVERVIEW_SCREEN, false)
        model.isOverviewScreen = isOverviewScreen

        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // untyped call with a safe cast, so a missing or mismatched extra gives null.
        val selectedCreditCardData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    ARG_SELECTED_CREDIT_CARD,
                    SelectedCreditCardData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(ARG_SELECTED_CREDIT_CARD) as? SelectedCreditCardData
            }

        when {
            // With a card, the graph starts at the amount screen and gets the card as a start
            // argument under the same key it had in the intent.
            selectedCreditCardData != null -> {
                hasSelectedCard = true
                navGraph.setStartDestination(R.id.cardPaymentAmountFragment)
                navController.setGraph(
                    navGraph,
                    bundleOf(
                        ARG_SELECTED_CREDIT_CARD to
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getParcelableExtra(
                                        ARG_SELECTED_CREDIT_CARD,
                                        SelectedCreditCardData::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getParcelableExtra(ARG_SELECTED_CREDIT_CARD) as? SelectedCreditCardData
                                }
                    )
                )
            }

            else -> {
                // No card, including a null passed to callingIntent, keeps the graph's own start
                // destination and attaches it with no arguments.
                hasSelectedCard = false
                navController.graph = navGraph
            }
        }
    }

    companion object {
        const val ARG_SELECTED_CREDIT_CARD = "selectedCreditCard"
        const val ARG_IS_OVERVIEW_SCREEN = "isOverviewScreen"

        /**
         * A null card makes the flow start from the graph's default destination instead of the
         * amount screen.
         */
        fun callingIntent(
            ctx: Context,
            selectedCreditCardData: SelectedCreditCardData?,
            isOverviewScreen: Boolean
        ): Intent {
            return Intent(ctx, CardPaymentActivity::class.java)
                .apply {
                    putExtra(ARG_SELECTED_CREDIT_CARD, selectedCreditCardData)
                    putExtra(ARG_IS_OVERVIEW_SCREEN, isOverviewScreen)
                }
        }
    }
}
