/*
 * Hosts the profile-update navigation graph and picks its first screen from the launch intent.
 * callingIntent stores the customer data under "customerInformation" and the UpdateMode under
 * "argMode". bindViewModel reads the mode back, sets the graph's start destination, and passes all
 * the intent extras as the start arguments. That is how the generated Args classes find
 * customerInformation. The activity also listens for destination changes so it can hide the
 * toolbar on the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateProfileActivity : BaseActivity<UpdateProfileViewModel, ActivityUpdateProfileBinding>(), NavController.OnDestinationChangedListener {

    companion object {
        /**
         * These extra keys must match the ones read in bindViewModel and by the fragments'
         * fromBundle. UpdateMode, being an enum, goes in as a Serializable.
         */
        fun callingIntent(ctx: Context, customerInformation: CustomerInformationResponse, updateMode: UpdateMode): Intent {
            val intent = Intent(ctx, UpdateProfileActivity::class.java)
            intent.putExtra("customerInformation", customerInformation)
            intent.putExtra("argMode", updateMode)
            return intent
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_update_profile

    override fun getViewModel(): Lazy<UpdateProfileViewModel> = viewModel<UpdateProfileViewModel>()

    override fun bindViewModel(model: UpdateProfileViewModel, dataBinding: ActivityUpdateProfileBinding) {
        // The cast assumes that fragment_container holds a NavHostFragment; any other fragment
        // there throws ClassCastException.
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The toolbar is registered as a destination listener itself, so it and this activity each
        // react to every change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        // API 33 and above use the typed overload. Older versions use a safe cast, so a missing or
        // wrongly typed extra gives null there.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("argMode", UpdateMode::class.java)
        } else {
            intent.getSerializableExtra("argMode") as? UpdateMode
        }

        val navGraph = navController.navInflater.inflate(R.navigation.graph_update_profile)
        // Only PROFILE_ADDRESS opens the information screen. Any other mode, including null,
        // starts on the email screen.
        if (mode == UpdateMode.PROFILE_ADDRESS) {
            navGraph.setStartDestination(R.id.editProfileInformationFragment)
            // The start destination is set before setGraph, because setGraph opens that
            // destination with intent.extras as its arguments.
            navController.setGraph(navGraph, intent.extras)
        } else {
            navGraph.setStartDestination(R.id.editProfileEmailFragment)
            navController.setGraph(navGraph, intent.extras)
        }
        dataBinding.toolbar.apply {
            setRightIcon(
                this@UpdateProfileActivity.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
            )
            // The right toolbar button closes the flow through goBack.
            setRightButtonAction { this@UpdateProfileActivity.goBack() }
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        destination.id.let {
            // The toolbar is hidden only on the success screen. It is shown again on every other
            // destination, including when the user navigates back from it.
            if (it == R.id.updateProfileInformationSuccessFragment) {
                binding.toolbar.gone()
            } else {
                binding.toolbar.visible()
            }
        }
    }
}
