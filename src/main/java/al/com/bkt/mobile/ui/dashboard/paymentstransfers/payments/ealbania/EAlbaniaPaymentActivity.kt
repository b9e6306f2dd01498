/*
 * Hosts the e-Albania payment navigation graph inside fragment_container. bindViewModel registers
 * the toolbar and this activity as destination listeners, so the toolbar hides on the success
 * screen and reappears on every other destination. The toolbar's right button finishes the
 * activity. Up navigation goes through the NavController first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBinding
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

class EAlbaniaPaymentActivity :
    BaseActivity<EAlbaniaPaymentViewModel, ActivityEalbaniaPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, EAlbaniaPaymentActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_ealbania_payment

    override fun getViewModel(): Lazy<EAlbaniaPaymentViewModel> = viewModel()

    /**
     * Returns false, which turns off the base activity's progress observation for this screen.
     */
    override fun getObserveProgressLiveData(): Boolean = false

    override fun bindViewModel(model: EAlbaniaPaymentViewModel, dataBinding: ActivityEalbaniaPaymentBinding) {
        // The cast requires fragment_container to hold a NavHostFragment; any other fragment there
        // throws.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The toolbar is registered before this activity, so it receives each destination change
        // first.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Falls back to the default behaviour when the NavController cannot go up, for example at
        // the graph's start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            // Only the success destination hides the toolbar; every other destination makes it
            // visible again.
            when (destination.id) {
                R.id.EAlbaniaPaymentSuccessFragment -> {
                    toolbar.gone()
                }

                else -> {
                    toolbar.visible()
                }
            }
        }
    }
}
