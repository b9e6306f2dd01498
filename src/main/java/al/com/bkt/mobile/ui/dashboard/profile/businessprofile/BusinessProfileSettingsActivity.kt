/*
 * Keeps a shared toolbar in step with the business profile settings navigation graph.
 * bindViewModel finds the NavHostFragment, registers this activity as its destination listener and
 * wires the toolbar's right button to pop back to the settings root. Each destination change then
 * sets the toolbar's visibility, title and close icon. navController is lateinit, so
 * popToProfileSettings and onSupportNavigateUp rely on bindViewModel having run first.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

class BusinessProfileSettingsActivity :
    BaseActivity<ProfileSettingsViewModel, ActivityBusinessProfileSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun callingIntent(context: Context): Intent =
            Intent(context, BusinessProfileSettingsActivity::class.java)
    }

    private lateinit var navController: NavController

    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = this.viewModel<ProfileSettingsViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_business_profile_settings

    /**
     * Only some branches set the title or the right icon, so destinations that skip them keep
     * whatever the previous destination left.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            when (destination.id) {
                R.id.profileSettingsFragment -> {
                    toolbar.visible()
                    // Clears the close icon that the OTP PIN screens set, because this is the
                    // destination the close button returns to.
                    toolbar.setRightIcon(null)
                    setToolbarTitle(localizationR.string.title_profile_settings)
                }

                R.id.companyUserListFragment -> {
                    toolbar.visible()
                    setToolbarTitle(localizationR.string.users)
                }

                R.id.companyUserFragment -> {
                    toolbar.visible()
                    setToolbarTitle(localizationR.string.user_detail)
                }

                R.id.softOtpPinFragment -> {
                    toolbar.visible()

                    binding.toolbar.setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))

                    // The typed getSerializable needs API 33; older versions use get with a safe
                    // cast, so a missing or wrongly typed "flow" gives null.
                    val flow = arguments?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getSerializable("flow", SoftOtpFlow::class.java)
                        } else {
                            get("flow") as? SoftOtpFlow
                        }
                    }

                    // A null flow falls back to the same title as ACTIVATE.
                    when (flow) {
                        SoftOtpFlow.ACTIVATE -> {
                            binding.toolbar.setTitleText(localizedText(localizationR.string.set_otp_pin))
                        }

                        SoftOtpFlow.CHANGE_PIN -> {
                            binding.toolbar.setTitleText(localizedText(localizationR.string.change_pin))
                        }

                        else -> binding.toolbar.setTitleText(localizedText(localizationR.string.set_otp_pin))
                    }
                }

                // These destinations only hide the toolbar, so the title and icon stay as last set
                // and show again if a later branch just calls visible.
                R.id.fragmentSoftOtpSettings,
                R.id.softOtpActivatedSuccess,
                R.id.softOtpPinChangedSuccess,
                R.id.smartFnpRegistrationSuccess,
                R.id.fragmentSoftOtpDeactivationSuccess -> toolbar.gone()

                R.id.softOtpPinActivateConfirm -> {
                    binding.toolbar.setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                    binding.toolbar.setTitleText(localizedText(localizationR.string.confirm_soft_otp_pin))
                    toolbar.visible()
                }

                else -> {
                    // Unlisted destinations show the toolbar with the previous title and icon
                    // unchanged.
                    toolbar.visible()
                }
            }
        }

    }

    override fun bindViewModel(model: ProfileSettingsViewModel, dataBinding: ActivityBusinessProfileSettingsBinding) {
        // The cast throws if fragment_container is missing or does not hold a NavHostFragment.
        navController = supportFragmentManager.findFragmentById(R.id.fragment_container)
            .let { it as NavHostFragment }.findNavController()

        navController.addOnDestinationChangedListener(this)

        // Tapping the close icon returns to the settings root, discarding any nested screens on
        // top of it.
        dataBinding.toolbar.setRightButtonAction {
            popToProfileSettings()
        }
    }

    private fun popToProfileSettings() {
        // With inclusive false, profileSettingsFragment stays on the stack as the new top; if it
        // is not on the stack, nothing is popped.
        navController.popBackStack(R.id.profileSettingsFragment, false)
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        binding.toolbar.setTitleText(localizedText(titleRes))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the activity's default up handling when the controller cannot navigate up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
