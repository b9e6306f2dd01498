/*
 * Builds the user login screen: a tab strip and a ViewPager2 of login pages kept in step, an
 * optional custom title taken from the activity-scoped LoginViewModel, and a greeting for a
 * remembered user. bindViewModel registers the observers first, then links the tab strip and pager
 * to each other and to UserLoginViewModel, and finally asks the model to pick a tab from the
 * biometric activation type. Each emission of the selected tab position re-reads the remembered
 * user and rebuilds the layout constraints on the main thread. The switch-user button forgets the
 * saved user and fingerprint setup for the current tab, then rebuilds the pager.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentLoginBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe

import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserLoginFragment : BaseFragment<UserLoginViewModel, FragmentLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun getViewModel(): Lazy<UserLoginViewModel> = viewModel()

    /**
     * observeViewModel runs first, so the observers are in place before
     * selectTabByBiometricActivationType is called at the end of this method.
     */
    override fun bindViewModel(model: UserLoginViewModel, dataBinding: FragmentLoginBinding) {
        observeViewModel(model, dataBinding)
        dataBinding.vm = model

        val customTitle = loginViewModel.customTitle
        val onlyForRetail = loginViewModel.onlyForRetail
        val isSemiAuth = loginViewModel.flowMode == FlowMode.RAISE_SEMI_AUTH

        // isInvisible keeps the tab strip's space in the layout, so constraints anchored to it
        // still resolve.
        if (onlyForRetail || isSemiAuth) {
            dataBinding.gaussianTabView.isInvisible = true
        }

        if (loginViewModel.isCustomTitleActive()) {
            dataBinding.gaussianTabView.isInvisible = true
            dataBinding.tvTitle.visible()
        }
        customTitle?.let {
            // The icon is drawn on the start side; if the fragment has no context the padding
            // falls back to zero through orZero.
            it.iconDrawableId?.let { drawableId ->
                val spaceSize = context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium).orZero()
                dataBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
                dataBinding.tvTitle.compoundDrawablePadding = spaceSize
            }
            it.title?.let { title ->
                dataBinding.tvTitle.text = title
            }
        }
        // A tap on the tab strip moves the pager with a smooth scroll.
        dataBinding.gaussianTabView.setSelectedListener { position ->
            dataBinding.vpLogin.setCurrentItem(position, true)
        }

        dataBinding.vpLogin.apply {
            // The corporate page is only offered when login is not restricted to retail customers.
            adapter = UserLoginPagerAdapter(this@UserLoginFragment, isCorporateLoginActive = !onlyForRetail)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // A swipe reports the new page to the model, which drives the greeting observer,
                // and highlights the matching tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    model.selectTab(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        model.selectTabByBiometricActivationType()

        dataBinding.btnSwitchUser.setOnClickListener {
            val selectedTab = model.selectedTabPositionLiveData.value

            // Position 0 maps to true and every other position to false; this flag picks which
            // saved user and which biometric key are removed.
            val isFirstTab = selectedTab == TAB_FIRST

            customerIdProvider.removeSavedUser(isFirstTab)
            model.isRememberedUser.set(false)

            // The biometric key is cleared and the fingerprint flag reset only when fingerprint
            // login was active for that tab.
            if (biometricProvider.isFingerprintActive(isFirstTab)) {
                CryptoManager(isFirstTab).clearBiometricsKey()
                biometricProvider.setFingerprintActive(false, isFirstTab)
            }

            // A fresh adapter recreates the pages without the forgotten user; setting a new
            // adapter resets the position, so the model's tab is restored, or 0 when it has no
            // value yet.
            dataBinding.vpLogin.apply {
                adapter = UserLoginPagerAdapter(
                    this@UserLoginFragment,
                    isCorporateLoginActive = !onlyForRetail
                )
                currentItem = model.selectedTabPositionLiveData.value ?: 0
            }
        }

        dataBinding.btnBack.setOnClickListener {
            this.goBack()
        }
    }

    private fun observeViewModel(model: UserLoginViewModel, dataBinding: FragmentLoginBinding) {
        observe(model.tabSelectionByBiometricActivationEvent) { position ->
            dataBinding.gaussianTabView.select(position)
        }

        observe(model.selectedTabPositionLiveData) { _ ->
            val rememberedUser = model.getRememberedUser()
            // A new scope is created for every emission; the UI work below is switched to
            // Dispatchers.Main because views and ConstraintSet must be touched on the main thread.
            val scope = CoroutineScope(Job() + Dispatchers.IO)
            // The forget-me setting is only read in the SMART_PAY_LOGIN flow; any other flow
            // treats it as false.
            val isSmartPayForgetMeActivated =
                if (loginViewModel.flowMode == FlowMode.SMART_PAY_LOGIN) {
                    smartPayDataProvider.isForgetMeActivated()
                } else {
                    false
                }
            // A remembered user is greeted by name unless the current flow must not show one
            if (rememberedUser != null && loginViewModel.flowMode != FlowMode.SMART_PAY_RAISE_AUTH && !isSmartPayForgetMeActivated && loginViewModel.flowMode != FlowMode.RAISE_SEMI_AUTH) {
                scope.launch {
                    withContext(Dispatchers.Main) {
                        model.isRememberedUser.set(true)

                        dataBinding.tvGreetingsRememberedUser.text =
                            localizedText(
                                al.com.bkt.localization.R.string.login_greetings_remembered_user,
                                params = listOf("userName" to rememberedUser.firstName)
                            )

                        // The current constraints are cloned from the root view, edited and
                        // applied back, so only the listed connections change.
                        ConstraintSet().apply {
                            clone(dataBinding.rootView)
                            if (loginViewModel.isCustomTitleActive()) {
                                // With a custom title the greeting shrinks to 15sp and sits 32
                                // pixels below the title, and the curved background sits 32 pixels
                                // below the barrier; ConstraintSet margins are in pixels.
                                dataBinding.tvGreetingsRememberedUser.setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP, 15f
                                )
                                clear(dataBinding.tvGreetingsRememberedUser.id, BOTTOM)
                                connect(
                                    dataBinding.tvGreetingsRememberedUser.id,
                                    TOP,
                                    dataBinding.tvTitle.id,
                                    BOTTOM,
                                    32
                                )
                                clear(dataBinding.bgTopCurved.id, BOTTOM)
                                connect(
                                    dataBinding.bgTopCurved.id,
                                    TOP,
                                    dataBinding.barrier.id,
                                    BOTTOM,
                                    32
                                )
                            } else {
                                // Without a custom title the tab strip is pushed 124 pixels below
                                // the top of the switch-user button to leave room for the
                                // greeting.
                                connect(
                                    dataBinding.gaussianTabView.id,
                                    TOP,
                                    dataBinding.btnSwitchUser.id,
                                    TOP,
                                    124
                                )
                            }
                            applyTo(dataBinding.rootView)
                        }
                    }
                }
            } else {
                // No greeting: the tab strip's top is realigned with the back button's top at zero
                // margin, undoing the shift made for a remembered user.
                scope.launch {
                    withContext(Dispatchers.Main) {
                        model.isRememberedUser.set(false)
                        ConstraintSet().apply {
                            clone(dataBinding.rootView)
                            connect(dataBinding.gaussianTabView.id, TOP, dataBinding.btnBack.id, TOP, 0)
                            applyTo(dataBinding.rootView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    private val customerIdProvider: CustomerIdProvider by inject()
    private val biometricProvider: BiometricProvider by inject()
    private val smartPayDataProvider: SmartPayDataProvider by inject()

    /**
     * Scoped to the host activity, so flow mode, custom title and the retail-only flag are shared
     * with the other login screens.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    companion object {
        // Position of the tab whose saved user and biometrics are addressed with the true flag.
        private const val TAB_FIRST = 0
    }
}
