/*
 * Hosts the signed-in dashboard: a bottom navigation over three tab graphs, a header with profile,
 * notification, offers and My Network buttons, and an optional fast-login offer that can enroll
 * biometric login. Navigation is built in onCreate on a fresh start, or in onRestoreInstanceState
 * after recreation, so that the tab shown before can be selected again. Once Play Services report
 * success, the FCM token is requested. When the fast-login flag and the SMART_FNP right are both
 * present, a bottom sheet is posted after a delay. Its confirm button can lead through
 * enableFingerprintLogin into a biometric prompt, whose success callback encryptAndStorePass
 * encrypts the temp_pass extra. bindViewModel loads customer data, wires the click handlers, and
 * observes offers, the profile photo, My Network registration and logout.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ActivityDashboardBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.extensions.loadImageWithCornerRadiusAndScaleType
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.setupWithNavController

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.navigation.NavController

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.framework.R as frameworkR
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

/**
 * Opting in to Koin's internal-API marker lets the class use such APIs; every collaborator below
 * is resolved lazily from the activity's Koin scope on first access.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class DashboardActivity : NavigationActivity<DashboardViewModel, ActivityDashboardBinding>() {
    private val customerIdProvider: CustomerIdProvider
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    /**
     * Read once, when the activity object is constructed, which resolves customerIdProvider at
     * that point. A null id becomes an empty string, and that string is the key used for the
     * fast-login flag and for the encryption cipher.
     */
    private val customerId = customerIdProvider.getCustomerId() ?: ""
    private val instanceDataProvider: InstanceDataProvider
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val logoutViewModel: LogoutViewModel
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val marketingViewModel: MarketingViewModel
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val tokenProvider: TokenProvider
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val scopeManager: ScopeManager
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    override fun getObserveProgressLiveData(): Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_dashboard
    override fun getViewModel(): Lazy<DashboardViewModel> = viewModel()
    /**
     * Assigned only in enableFingerprintLogin, just before the prompt is shown.
     * encryptAndStorePass runs only as that prompt's success callback, so it relies on this having
     * been set.
     */
    private lateinit var cryptoManager: CryptoManager
    private val fingerprintAuthManager: FingerprintAuthManager
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    /**
     * The launcher is registered as a property initializer because the Activity Result API needs
     * registration before the activity is started. Its results go to onTransferRegistrationResult.
     */
    private val transferRegistrationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onTransferRegistrationResult)

    /**
     * Stays null until setupNavigation runs, so the back handler and onSupportNavigateUp use safe
     * calls and do nothing before then.
     */
    private var navControllerLiveData: LiveData<NavController>? = null
    // Graph id of the tab shown before recreation; 0 on a fresh start.
    private var restoredGraphId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, navigation is set up in onRestoreInstanceState instead, once
        // restoredGraphId has been read from the bundle.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        // The FCM token is requested only when Play Services report SUCCESS. Otherwise
        // checkPlayServices has already shown a resolution dialog or called finish().
        if (checkPlayServices()) {
            vModel().getFCMToken()
        }

        // Both conditions must hold: the per-customer flag in instance data and the SMART_FNP
        // right.
        if(instanceDataProvider.showFasterLoginPopUp(customerId) && scopeManager.hasRight(Scope.SMART_FNP))
            scheduleFastLoginPopUp()
    }

    /*
     Shows the fast login bottom sheet after a short delay
     */
    private fun scheduleFastLoginPopUp() {
        // The 1500 ms delay runs on the root view's queue, so the activity may already be
        // finishing when it fires, which is why showFastLoginSheet checks first.
        binding.root.postDelayed({
            showFastLoginSheet()
        }, 1500)
    }

    private fun showFastLoginSheet() {
        if (isFinishing || isDestroyed) return

        // Any sheet already shown under the same tag is dismissed first, so only one copy is
        // visible. Any exception from finding, creating or showing the sheet is printed and
        // swallowed, so the delayed runnable cannot crash the activity.
        try {
            (supportFragmentManager.findFragmentByTag(FastLoginConfirmationBottomSheet::class.java.name)
                    as? FastLoginConfirmationBottomSheet)?.dismiss()
            val sheet = FastLoginConfirmationBottomSheet.newInstance()
            // The encryption-key request depends only on the checkbox. Fingerprint enrollment is
            // decided separately and starts only when the launching intent carried a non-empty
            // temp_pass.
            sheet.setDoItNowClickListener { keepPassCheck ->
                if (keepPassCheck)
                    vModel().getSmartFnpEncryptionKey()
                val pass = intent.getStringExtra("temp_pass")
                if (!pass.isNullOrEmpty()) {
                    enableFingerprintLogin()
                }

                // On Do It Now, Don't Show again
                instanceDataProvider.removeFasterLoginPopUp(customerId)
                sheet.dismiss()
            }

            // Both buttons remove the flag, so the offer appears at most once per customer id,
            // whichever button is pressed.
            sheet.setLaterClickListener {
                instanceDataProvider.removeFasterLoginPopUp(customerId)
                sheet.dismiss()
            }
            sheet.show(
                supportFragmentManager,
                FastLoginConfirmationBottomSheet::class.java.name
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun selectPaymentsTransfersTab(binding: ActivityDashboardBinding, view: View) {
        binding.tabPaymentsTransfers.select()
    }
    /**
     * If the user type is unknown (null), tapping the profile button does nothing.
     */
    private fun onProfileClicked(view: View) {
        val userType = customerIdProvider.getUserType()
        if (userType != null) {
            navigator.navigateToProfileSettings(view.context, userType)
        }
    }

    private fun onNotificationsClicked(view: View) {
        navigator.navigateToNotificationsRequestsConsentsMenuActivity(view.context)
    }

    /**
     * Returns true only for SUCCESS. A resolvable error shows Google's resolution dialog with
     * request code 9000, and an unresolvable one logs and finishes the activity; both return
     * false.
     */
    private fun checkPlayServices(): Boolean {
        // Check whether Google Play Services are available
        val availability = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        if (availability != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(availability)) {
                // getErrorDialog can return null, and in that case no dialog is shown.
                GoogleApiAvailability.getInstance().getErrorDialog(this, availability, 9000)?.show()
            } else {
                Log.i("DashboardActivity", "This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }
    /**
     * On devices without fingerprint support, the user is saved without storing any ciphertext.
     */
    private fun enableFingerprintLogin() {
        if (fingerprintAuthManager.isFingerprintAuthAvailable(this)) {
            cryptoManager =
                CryptoManager(customerIdProvider.getUserType() == UserType.RETAIL)
            // The cipher is set up under the customer id. A null result is reported through the
            // dashboard's error LiveData, and enrollment stops there.
            val cipherForEncryption = cryptoManager.getInitializedCipherForEncryption(customerId)

             if (cipherForEncryption == null) {
                vModel().errorLiveData.value = BaseError(null, localizedText(
                    localizationR.string.biometric_error_crypto_primitive_not_initialized
                ))
                return
            }

            // A successful authentication calls encryptAndStorePass with the result.
            val biometricPrompt =
                BiometricPromptUtils.createBiometricPrompt(this@DashboardActivity, ::encryptAndStorePass)
            val promptInfo = BiometricPromptUtils.createPromptInfo(
                title = localizedText(localizationR.string.biometric_enable_login),
                subtitle = "",
                description = localizedText(localizationR.string.biometric_activation_prompt_description),
                alternativeOption = localizedText(localizationR.string.biometric_prompt_alternative_option)
            )
            // Wrapping the cipher in a CryptoObject means the success result carries the cipher,
            // now unlocked by the user's authentication, and encryptAndStorePass uses it from
            // there.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipherForEncryption))
        } else {
            vModel().saveUser()
        }
    }

    private fun encryptAndStorePass(authResult: BiometricPrompt.AuthenticationResult) {
        // A missing extra becomes an empty string here; in practice this runs only after
        // showFastLoginSheet found the extra non-empty.
        val pass = intent.getStringExtra("temp_pass") ?: ""
        // If the result holds no cipher, the whole block is skipped: nothing is encrypted and the
        // user is not saved.
        authResult.cryptoObject?.cipher?.apply {
            val encryptedServerResponse = cryptoManager.encryptData(pass, this)
            cryptoManager.persistCiphertextWrapperToSecurePrefs(encryptedServerResponse)
            with(vModel()) {
                setFingerprintActive(customerIdProvider.getUserType() == UserType.RETAIL)
                saveUser()
            }
        }
    }

    /**
     * Only RESULT_OK continues to My Network; a cancelled registration leaves the user on the
     * dashboard.
     */
    private fun onTransferRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            openMyNetwork()
    }

    private fun openMyNetwork() {
        navigator.navigateToMyNetwork(this)
    }

    /**
     * Back presses go through handleBackPressed. Only on the My Finance destination does this
     * block do anything, and there it asks for logout confirmation.
     */
    private fun registerBackPressHandler() {
        handleBackPressed {
            val isMyFinanceTab = navControllerLiveData?.value?.currentDestination?.id == R.id.navigation_my_finance
            if (isMyFinanceTab) {
                val sheet = LogoutConfirmationBottomSheet.newInstance()
                sheet.setLogoutClickListener {
                    // The outcome of logout is handled by the logoutViewModel observers set up in
                    // bindViewModel.
                    logoutViewModel.logout()
                }
                sheet.show(
                    supportFragmentManager,
                    LogoutConfirmationBottomSheet::class.java.name
                )
            }
        }
    }

    /**
     * Returns false while no nav controller exists yet.
     */
    override fun onSupportNavigateUp(): Boolean = navControllerLiveData?.value?.navigateUp() ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected menu item id is saved here and later passed back to setSelectedItemId after
        // recreation.
        outState.putInt(KEY_SELECTED_GRAPH, binding.navView.getSelectedItemId())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is absent, and 0 makes setupNavigation fall back to
        // selectInitialTab.
        restoredGraphId = savedInstanceState.getInt(KEY_SELECTED_GRAPH)
        setupNavigation()
    }

    override fun onResume() {
        super.onResume()
        with(vModel()) {
            // The profile image is reloaded on every resume where the image provider asks for a
            // reload, or where the first load has not yet happened.
            if(userImageProvider.isNeedReload() || !profileImageLoadedForTheFirstTime) getProfileImage()
        }
    }

    override fun bindViewModel(model: DashboardViewModel, dataBinding: ActivityDashboardBinding) {
        registerBackPressHandler()
        // Corporate users get the corporate profile call; every other user type, including null,
        // gets customer information.
        if (customerIdProvider.getUserType() == UserType.CORPORATE) {
            model.getCorporateProfileInformation()
        } else {
            model.getCustomerInformation()
        }
        // The first lambda styles the button with a white icon on cherry and a lipstick shadow.
        // The second gives the regular icon on dusty white, with white as the background before
        // API 28.
        dataBinding.tabPaymentsTransfers.setCustomImage(
            dataBinding.btnPaymentsTransfers,
            {
                it.setImageDrawable(drawable(R.drawable.ic_payments_transfers_white_24dp))
                it.setShadowAndCornerRadius(
                    cornerRadius = dimen(uicomponentsR.dimen.radius_payments_transfers),
                    shadowRadius = dimen(uicomponentsR.dimen.space_medium),
                    topLeftColor = color(uicomponentsR.color.transparent),
                    bottomRightColor = color(uicomponentsR.color.lipstick_transparent_10),
                    dropXY = dimen(uicomponentsR.dimen.space_medium),
                    backgroundColor = color(uicomponentsR.color.cherry),
                    preNineBackgroundColor = color(uicomponentsR.color.cherry)
                )
            }, {
                it.setImageDrawable(drawable(R.drawable.ic_payments_transfers_24dp))
                it.setShadowAndCornerRadius(
                    cornerRadius = dimen(uicomponentsR.dimen.radius_payments_transfers),
                    shadowRadius = dimen(uicomponentsR.dimen.space_medium),
                    topLeftColor = color(uicomponentsR.color.white_transparent_shadow_color),
                    bottomRightColor = color(uicomponentsR.color.silver_transparent_shadow_color),
                    dropXY = dimen(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                    backgroundColor = color(frameworkR.color.dusty_white),
                    preNineBackgroundColor = color(uicomponentsR.color.white)
                )
            })

        dataBinding.btnPaymentsTransfers.setOnClickListener { selectPaymentsTransfersTab(dataBinding, it) }
        dataBinding.btnProfile.setOnClickListener { onProfileClicked(it) }
        dataBinding.btnNotification.setOnClickListener { onNotificationsClicked(it) }
        // Opens stories built from the marketing view model's current list.
        dataBinding.ivOffers.click { navigator.navigateToStories(it.context, marketingViewModel.getStoriesAsStoryModelList()) }
        dataBinding.ivProfile.click {
            dataBinding.btnProfile.performClick()
        }
        // Check if the user has access to "My Network" feature or not.
        dataBinding.btnMyNetwork.hasRight(scopeManager, Scope.BKT_NETWORK)
        dataBinding.btnMyNetwork.click {
            // The answer arrives later through customerRegisteredForMyNetworkEvent, observed
            // below.
            model.validateCustomerRegistrationForMyNetwork()
        }
        // Only the first offer's image is shown; an empty list hides the offers image.
        observe(marketingViewModel.offers) { offers ->
            if (offers.isNotEmpty()) {
                dataBinding.ivOffers.visible()
                dataBinding.ivOffers.loadImageWithCornerRadiusAndScaleType(
                    offers.first().imageURL,
                    dataBinding.ivOffers.resources.getDimension(uicomponentsR.dimen._16sdp).toInt(),
                    CenterCrop()
                )
            } else {
                dataBinding.ivOffers.gone()
            }
        }
        // A null image loads an empty URL. The access token is attached only for the UserImageUrl
        // type, so other image sources are requested without it.
        observe(model.profilePhotoLiveData) { image ->
            dataBinding.ivProfile.loadAndCache(
                image?.url ?: "",
                token = if (image?.type?.code == ProfileImageUtil.ImageType.UserImageUrl.code) tokenProvider.getAccessToken() else null,
                cornerRadius = resources.getDimensionPixelSize(uicomponentsR.dimen.space_medium),
                avatarPadding = resources.getDimensionPixelSize(uicomponentsR.dimen._8sdp),
                imageProvider = model.userImageProvider
            )
        }
        // Unregistered customers go to mobile registration through the launcher, and a RESULT_OK
        // there comes back to openMyNetwork.
        observe(model.customerRegisteredForMyNetworkEvent) { isCustomerRegisteredForMyNetwork ->
            if (isCustomerRegisteredForMyNetwork) openMyNetwork()
            else navigator.navigateToTransferMobileRegistration(this, transferRegistrationLauncher, localizedText(localizationR.string.continue_to_my_network))
        }
        // After logout, the image cache is cleared, pre-login opens, and finishAffinity closes
        // this activity together with the activities below it in the task.
        observe(logoutViewModel.logoutActionLiveData) {
            // Clear the cached images.
            BKTSmartApp.clearImageCache(applicationContext)
            navigator.navigateToPreLogin(this)
            finishAffinity()
        }
        observe(logoutViewModel.progressLiveData) {
            if (it) showProgress() else hideProgress()
        }
        // Logout errors are forwarded into the dashboard's own error LiveData, so they are shown
        // the same way as dashboard errors.
        observe(logoutViewModel.errorLiveData) {
            model.errorLiveData.value = it
        }
        // Offers are fetched only after the offers observer is attached above.
        marketingViewModel.fetchOffers()
    }
    /**
     * Builds one navigation host per graph in the fragment container and keeps the LiveData of the
     * current tab's controller.
     */
    private fun setupNavigation() {
        val navigationGraphs = listOf(
            R.navigation.graph_my_finance,
            R.navigation.graph_payments_transfers,
            R.navigation.graph_products
        )
        binding.navView.setupWithNavController(
            navGraphIds = navigationGraphs,
            fragmentManager = supportFragmentManager,
            containerId = R.id.fragment_container,
            intent = intent
        ).also {
            this.navControllerLiveData = it
            // Tab selection is deferred to a later main-thread pass, so it runs after the nav
            // controllers are created. After recreation the tab shown before is selected again.
            binding.navView.post {
                // Example: recreated with a saved graph id reselects that item; a fresh start (id
                // 0) uses the tab_index extra instead.
                if (restoredGraphId != 0) binding.navView.setSelectedItemId(restoredGraphId)
                else selectInitialTab(binding)
            }
        }
    }
    private fun selectInitialTab(binding: ActivityDashboardBinding) {
        // The default is My Finance. An index outside 0 to 2 matches no branch, so no tab is
        // selected here.
        val tabIndex = intent.getIntExtra("tab_index", TAB_INDEX_MY_FINANCE)
        when (tabIndex) {
            TAB_INDEX_MY_FINANCE -> binding.tabMyFinance.select()
            TAB_INDEX_PAYMENTS_TRANSFERS -> binding.tabPaymentsTransfers.select()
            TAB_INDEX_PRODUCTS -> binding.tabProducts.select()
        }
    }
    companion object {
        const val TAB_INDEX_MY_FINANCE = 0
        const val TAB_INDEX_PAYMENTS_TRANSFERS = 1
        const val TAB_INDEX_PRODUCTS = 2
        private const val KEY_SELECTED_GRAPH = "selected_graph"

        /**
         * Builds the launch intent. FLAG_ACTIVITY_CLEAR_TOP reuses an existing dashboard in the
         * task by clearing the activities above it. The tab index and the temp_pass extra are read
         * by selectInitialTab and by the fast-login flow.
         */
        fun callingIntent(
            context: Context, initialTab: Int = TAB_INDEX_MY_FINANCE,
            tempPass: String,
        ): Intent {
            return Intent(context, DashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("tab_index", initialTab)
                putExtra("temp_pass", tempPass)
            }
        }
    }
}
