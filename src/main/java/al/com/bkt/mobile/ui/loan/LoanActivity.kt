/*
 * Hosts the loan screens in a navigation graph. callingIntent puts a LoanDetail under the
 * "loanDetail" extra. bindViewModel reads that extra back with the getter that fits the API level,
 * puts it into the start arguments and sets graph_loan with loanDetailFragment as its start. The
 * toolbar follows destination changes, its right button closes the activity, and the up action
 * goes to the nav controller first.
 */
package al.com.bkt.mobile.ui.loan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityLoanBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanActivity :
    BaseActivity<LoanViewModel, ActivityLoanBinding>() {
    companion object {

        fun callingIntent(
            context: Context,
            item: LoanDetail
        ): Intent {
            return Intent(context, LoanActivity::class.java).apply {
                // This key must match the one read in bindViewModel and the argument name the
                // start destination expects.
                putExtra("loanDetail", item)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_loan

    override fun getViewModel(): Lazy<LoanViewModel> = viewModel()

    override fun onSupportNavigateUp(): Boolean {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Falls back to the activity's default up handling when the nav controller has nothing to
        // pop.
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: LoanViewModel, dataBinding: ActivityLoanBinding) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController: NavController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        val navInflater = navController.navInflater
        val mNavGraph = navInflater.inflate(R.navigation.graph_loan)

        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        val loanDetail: LoanDetail?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loanDetail =
                intent.getParcelableExtra("loanDetail", LoanDetail::class.java)
        } else {
            // The deprecated untyped getter is paired with a safe cast, so an extra of another
            // type becomes null instead of throwing.
            @Suppress("DEPRECATION")
            loanDetail = intent.getParcelableExtra<Parcelable>("loanDetail") as? LoanDetail
        }

        val args = Bundle()
        // When the extra is missing or mistyped, the start destination receives an empty bundle.
        if (loanDetail != null) {
            args.putParcelable("loanDetail", loanDetail)

        }


        // The start destination is set before setGraph, because setGraph navigates to the start
        // destination with args.
        mNavGraph.setStartDestination(R.id.loanDetailFragment)
        navController.setGraph(mNavGraph, args)
    }
}
