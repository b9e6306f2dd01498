/*
 * Hosts the credit card navigation graph and keeps its toolbar in step with the current screen.
 * Callers build the launch intent with callingIntent, which stores the card list, the selected
 * title and the selected position. bindViewModel reads these back and passes the list and position
 * as start arguments to the details screen. It registers both the toolbar and this activity as
 * destination listeners, so onDestinationChanged can set a title, add a close button that finishes
 * the activity, or hide the toolbar, depending on the screen.
 */
package al.com.bkt.mobile.ui.card.credit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.databinding.ActivityCreditCardBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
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

class CreditCardActivity : BaseActivity<CreditCardViewModel, ActivityCreditCardBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_credit_card
    override fun getViewModel(): Lazy<CreditCardViewModel> = viewModel()

    companion object {
        // These keys are shared by the intent extras and the bundle given to the start
        // destination.
        const val ARG_CREDIT_CARDS = "creditCards"
        const val ARG_SELECTED_CARD_TITLE = "selectedCardTitle"
        const val ARG_SELECTED_CARD_POS = "selectedCardPos"

        fun callingIntent(
            context: Context,
            selectedCardTitle: String,
            selectedCardPos: Int,
            creditCards: ArrayList<CreditCard>?,
            killBackStack: Boolean = false
        ): Intent {
            val callingIntent = Intent(context, CreditCardActivity::class.java)
            callingIntent.putParcelableArrayListExtra(ARG_CREDIT_CARDS, creditCards)
            callingIntent.putExtra(ARG_SELECTED_CARD_TITLE, selectedCardTitle)
            callingIntent.putExtra(ARG_SELECTED_CARD_POS, selectedCardPos)
            if (killBackStack) {
                // CLEAR_TOP removes activities above an existing instance in the task, and
                // NEW_TASK is added along with it.
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return callingIntent
        }
    }

    override fun bindViewModel(model: CreditCardViewModel, dataBinding: ActivityCreditCardBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()

        // The toolbar is itself a destination listener, registered here before the graph is set so
        // it also sees the start destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        // Starts with no right icon; onDestinationChanged adds one for the flow screens.
        dataBinding.toolbar.setRightIcon(null)

        navController.addOnDestinationChangedListener(this)

        val navGraph = navController.navInflater.inflate(R.navigation.graph_credit_card)

        // On API 33 and later the typed getter is used; older versions fall back to the deprecated
        // untyped one.
        @Suppress("DEPRECATION")
        val creditCards = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(ARG_CREDIT_CARDS, CreditCard::class.java)
        } else {
            intent.getParcelableArrayListExtra(ARG_CREDIT_CARDS)
        }

        // Defaults to 0 when the extra is missing.
        val selectedCardPos = intent.getIntExtra(ARG_SELECTED_CARD_POS, 0)

        // The list is turned into an array for the bundle; a null list puts null under the key.
        val bundle = bundleOf(ARG_CREDIT_CARDS to creditCards?.toTypedArray(), ARG_SELECTED_CARD_POS to selectedCardPos)

        // set the graph's start destination
        navGraph.setStartDestination(R.id.creditCardDetailsFragment)

        // Use the navGraph to set the controller's graph
        navController.setGraph(navGraph, bundle)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.creditCardDetailsFragment -> {
                binding.toolbar.setRightIcon(null)
                // The title comes from the launch intent and is null if the caller gave none.
                setToolbarTitle(intent.getStringExtra(ARG_SELECTED_CARD_TITLE))
            }
            R.id.divideInstallmentsOffersFragment,
            R.id.onlineLimitFragment,
            R.id.onlineLimitConfirmationFragment,
            R.id.previousStatementsFragment,
            R.id.previousStatementTransactionsFragment,
            R.id.cashAdvanceFragment,
            R.id.cashAdvanceConfirmationFragment,
            R.id.currentStatementFragment,
            R.id.transactionListFragment -> {
                // Flow screens get a close icon whose action finishes the whole activity rather
                // than popping one step.
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.setRightButtonAction { finish() }
            }

            R.id.divideInstallmentSuccessFragment,
            R.id.cashAdvanceSuccessFragment,
            R.id.onlineLimitSuccessFragment -> {
                // Success screens show no toolbar at all.
                binding.toolbar.gone()
            }

            else -> destination.label.toString()
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()

        // Falls back to the default up handling when the nav controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun setToolbarTitle(title: String?) {
        binding.toolbar.setTitleText(title)
    }
}
