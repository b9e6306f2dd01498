/*
 * Hosts the profile settings navigation and keeps its toolbar in step with the current
 * destination. No graph and no extras are set here, so the start destination takes no arguments
 * from this activity's intent.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * The SmartPay profile settings; its fragment shares this activity's view model.
 */
class SmartPayProfileSettingsActivity :
    BaseActivity<SmartPayProfileSettingsViewModel, ActivitySmartpayProfileSettingsBinding>() {

    companion object {
        /**
         * The intent carries no extras.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, SmartPayProfileSettingsActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_smartpay_profile_settings

    override fun getViewModel(): Lazy<SmartPayProfileSettingsViewModel> = viewModel()

    /**
     * The toolbar follows destination changes, but its back arrow closes the whole activity rather
     * than stepping back inside the graph.
     */
    override fun bindViewModel(model: SmartPayProfileSettingsViewModel, dataBinding: ActivitySmartpayProfileSettingsBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            .addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        // From any step this ends the settings screen at once.
        dataBinding.toolbar.setLeftButtonAction { finish() }
    }
}
