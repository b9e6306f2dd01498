/*
 * Hosts a navigation graph of profile and soft OTP screens and adapts one shared toolbar as the
 * user moves between them. bindViewModel finds the NavHostFragment, stores its controller and
 * registers the activity as a destination listener. After that, onDestinationChanged runs on each
 * screen change and sets the toolbar's visibility, title and close icon. The close icon pops back
 * to the profile settings screen, and the up button goes through the same controller, so
 * navController must be set in bindViewModel before either is used.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class ProfileSettingsActivity :
    BaseActivity<ProfileSettingsViewModel, ActivityProfileSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Argument key under which the soft OTP PIN screen receives its SoftOtpFlow, read back in
         * onDestinationChanged to choose the title.
         */
        const val SOFT_OTP_ARG_FLOW = "flow"

        fun callingIntent(context: Context): Intent =
            Intent(context, ProfileSettingsActivity::class.java)
    }

    private lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.activity_profile_settings
    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            when (destination.id) {
                R.id.profileSettingsFragment -> {
                    // The toolbar persists across screens, so the close icon set by the PIN
                    // screens must be cleared here.
                    toolbar.setRightIcon(null)
                    toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.title_profile_settings))
                    toolbar.visible()
                }
                R.id.softOtpPinFragment -> {
                    toolbar.visible()
                    toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                    // API 33 and later use the typed getSerializable overload, and older releases
                    // use the untyped get with a safe cast, so a missing or wrongly typed value
                    // becomes null.
                    val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable(SOFT_OTP_ARG_FLOW, SoftOtpFlow::class.java)
                    } else {
                        arguments?.get(SOFT_OTP_ARG_FLOW) as? SoftOtpFlow
                    }
                    // A null flow, for example when no arguments were passed, falls back to the
                    // same title as ACTIVATE.
                    val titleRes = when (flow) {
                        SoftOtpFlow.ACTIVATE -> al.com.bkt.localization.R.string.set_otp_pin
                        SoftOtpFlow.CHANGE_PIN -> al.com.bkt.localization.R.string.change_pin
                        else -> al.com.bkt.localization.R.string.set_otp_pin
                    }
                    toolbar.setTitleText(localizedText(titleRes))
                }
                // Settings and success screens hide the toolbar entirely.
                R.id.fragmentSoftOtpSettings,
                R.id.softOtpActivatedSuccess,
                R.id.softOtpPinChangedSuccess,
                R.id.smartFnpRegistrationSuccess,
                R.id.fragmentSoftOtpDeactivationSuccess -> {
                    toolbar.gone()
                }
                R.id.softOtpPinActivateConfirm -> {
                    toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                    toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.confirm_soft_otp_pin))
                    toolbar.visible()
                }
                else -> toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If navigateUp returns false, for example at the graph's start destination, the default
        // up handling runs instead.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun popToProfileSettingsFragment() {
        // Passing false keeps profileSettingsFragment itself on the stack; if it is not on the
        // back stack, nothing is popped.
        navController.popBackStack(R.id.profileSettingsFragment, false)
    }

    override fun bindViewModel(model: ProfileSettingsViewModel, dataBinding: ActivityProfileSettingsBinding) {
        // The cast throws if fragment_container does not hold a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setRightButtonAction {
            popToProfileSettingsFragment()
        }
    }
}
