package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordFragment
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivitySmartInvestBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pre-login Smart Invest: a Login tab and a Register tab, each opening the sign-in flow. A
 * successful sign-in goes on to the dashboard and closes this screen.
 */
class SmartInvestActivity : NavigationActivity<SmartInvestViewModel, ActivitySmartInvestBinding>() {

    /**
     * Registered as a property initializer, as the Activity Result API requires. Login and
     * register both return through it; a missing temp pass extra becomes an empty string.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val tempPass = result.data?.getStringExtra(NewPasswordFragment.TEMP_PASS)
                navigator.navigateToDashboard(this, tempPass = tempPass.orEmpty())
                finish()
            }
        }

    init {
        // Nobody is signed in here, so a 401/412 is not a session expiry.
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_smart_invest

    override fun getViewModel(): Lazy<SmartInvestViewModel> = viewModel()

    override fun bindViewModel(model: SmartInvestViewModel, dataBinding: ActivitySmartInvestBinding) {
        dataBinding.apply {
            btnBack.click { this@SmartInvestActivity.goBack() }

            gaussianTabView.setTabs(model.tabItems)
            // Tab taps jump straight to the page, without scroll animation.
            gaussianTabView.setSelectedListener { selectedIndex ->
                vpSmartInvest.setCurrentItem(selectedIndex, false)
            }

            vpSmartInvest.apply {
                // Swiping is off, so the tabs are the only way to change page.
                isUserInputEnabled = false
                adapter = SmartInvestPagerAdapter(this@SmartInvestActivity)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        gaussianTabView.select(position)
                    }
                })
            }
        }

        observe(model.authFlowLiveData) { flowMode ->
            if (flowMode == FlowMode.REGISTER) {
                navigator.navigateToRegister(this, authLauncher)
            } else {
                navigator.navigateToLogin(this, authLauncher)
            }
        }
    }

    companion object {
        fun callingIntent(ctx: Context): Intent = Intent(ctx, SmartInvestActivity::class.java)
    }
}
