/*
 * Reads the InvestmentClosableResponse from the launching intent, inflates the close navigation
 * graph and starts it with that response as the start destination's argument. The toolbar follows
 * destination changes with a back icon and no right icon. callingIntent builds the intent so that
 * the extra sits where bindViewModel looks.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Hosts closing an investment account and its success screen; both share this activity's view
 * model.
 */
class InvestmentCloseActivity : BaseActivity<InvestmentCloseViewModel, ActivityInvestmentCloseBinding>() {

    override fun getLayoutId() = R.layout.activity_investment_close

    override fun getViewModel(): Lazy<InvestmentCloseViewModel> =
        lazy(ActivityViewModelProvider(this, null, null, null))

    override fun bindViewModel(model: InvestmentCloseViewModel, dataBinding: ActivityInvestmentCloseBinding) {
        // The cast throws when fragment_container holds anything but a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_investment_close)

        // From API 33 the typed getParcelableExtra is used; before, the untyped call plus a safe
        // cast, so either yields null when the extra is missing.
        val closableResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CLOSABLE_RESPONSE_KEY, InvestmentClosableResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(CLOSABLE_RESPONSE_KEY) as? InvestmentClosableResponse
        }

        // The toolbar itself is the destination listener, so it reacts to each screen change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
        // With no response in the intent, setGraph is skipped.
        closableResponse?.let {
            // The start destination gets the response under the same key it came in with.
            navController.setGraph(navGraph, bundleOf(CLOSABLE_RESPONSE_KEY to it))
        }
    }

    companion object {
        const val CLOSABLE_RESPONSE_KEY = "investmentClosableResponse"

        /**
         * Puts the response under CLOSABLE_RESPONSE_KEY, the key bindViewModel reads back.
         */
        fun callingIntent(ctx: Context, investmentClosableResponse: InvestmentClosableResponse): Intent =
            Intent(ctx, InvestmentCloseActivity::class.java).apply {
                putExtra(CLOSABLE_RESPONSE_KEY, investmentClosableResponse)
            }
    }
}
