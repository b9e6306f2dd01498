/*
 * Hosts the pre-login insurance flow as an activity whose fragment container is a navigation host.
 * After binding, it registers itself as a destination listener so the toolbar's visibility and
 * colors follow the current screen. Up navigation goes to the same nav controller before falling
 * back to the inherited behavior.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBinding
import al.com.bkt.mobile.extensions.color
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

class NewInsuranceActivity :
    BaseActivity<NewInsuranceViewModel, ActivityNewInsuranceBinding>(),
    NavController.OnDestinationChangedListener {

    init {
        // Runs at construction, so the inherited flag is already false before any lifecycle
        // callback of BaseActivity runs.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_new_insurance

    override fun getViewModel(): Lazy<NewInsuranceViewModel> = viewModel()

    override fun bindViewModel(
        model: NewInsuranceViewModel,
        dataBinding: ActivityNewInsuranceBinding
    ) {
        dataBinding.apply {
            toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            // The right close icon ends the whole activity, not just the current destination; the
            // left back icon gets no action here.
            toolbar.setRightButtonAction { finish() }
        }
        // The toolbar follows the destination shown (see onDestinationChanged).
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment)
            ?.navController?.addOnDestinationChangedListener(this)
    }

    /**
     * Each matched destination returns early, so the trailing visible() call covers only
     * destinations not listed. Example: opening insurancePaymentSuccessFragment hides the toolbar,
     * and any later screen shows it again.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            when (destination.id) {
                R.id.insuranceOfferDetailFragment -> {
                    // Only this destination changes the colors; other destinations leave whatever
                    // colors were last set.
                    toolbar.setBackgroundColor(color(al.com.bkt.mobile.uicomponents.R.color.pale_grey))
                    clRoot.setBackgroundColor(color(al.com.bkt.mobile.uicomponents.R.color.white))
                    toolbar.visible()
                    return
                }

                R.id.subcategorySelectionFragment -> {
                    toolbar.visible()
                    return
                }

                R.id.insurancePaymentSuccessFragment -> {
                    toolbar.gone()
                    return
                }
            }

            toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container)
                    as NavHostFragment).findNavController()
        // navigateUp pops the navigation back stack; when it returns false, as on the start
        // destination, the inherited behavior decides the result.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Callers start the flow from this intent, which carries no extras.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, NewInsuranceActivity::class.java)
        }
    }
}
