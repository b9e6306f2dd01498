/*
 * Hosts the credential validation navigation flow and chooses whether it starts on the fingerprint
 * screen or the password screen. bindViewModel inflates the navigation graph and picks the start
 * destination from the view model. It does this only after checking whether the stored customer id
 * contains "@". The toolbar and the activity both listen to destination changes, and the activity
 * shows the toolbar only on the two validation screens. The toolbar's right button closes the
 * whole flow.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityCredentialValidationBinding
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CredentialValidationActivity :
    BaseActivity<CredentialValidationViewModel, ActivityCredentialValidationBinding>(),
    NavController.OnDestinationChangedListener {

    private val customerIdProvider: CustomerIdProvider by inject()

    /**
     * Set in the initializer, so the flag is in place before any lifecycle callback runs.
     */
    init {
        handleUnauthorizedException = false
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, CredentialValidationActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_credential_validation
    }

    override fun getViewModel(): Lazy<CredentialValidationViewModel> {
        return viewModel<CredentialValidationViewModel>()
    }

    override fun bindViewModel(
        model: CredentialValidationViewModel,
        dataBinding: ActivityCredentialValidationBinding
    ) {
        val fragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container
        ) as NavHostFragment

        val navController = fragment.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        val navGraph = navController.navInflater.inflate(R.navigation.graph_credential_validation)

        // A missing customer id counts as not an email. An id such as "name@host" passes false to
        // isFingerprintActive; a plain numeric id passes true.
        val isProvidedCustomerIdEmail = this.customerIdProvider.getCustomerId()?.contains("@") ?: false
        if (model.isFingerprintActive(!isProvidedCustomerIdEmail)) {
            navGraph.setStartDestination(R.id.fingerPrintValidationFragment)
        } else {
            navGraph.setStartDestination(R.id.passwordValidationFragment)
        }

        // The graph is assigned only after its start destination has been set, because assigning
        // it navigates to that start destination right away.
        navController.graph = navGraph

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            // Only the password and fingerprint screens show the toolbar; every other destination
            // in the graph hides it.
            when (destination.id) {
                R.id.passwordValidationFragment,
                R.id.fingerPrintValidationFragment -> {
                    toolbar.visible()
                }
                else -> {
                    toolbar.gone()
                }
            }
        }
    }
}
