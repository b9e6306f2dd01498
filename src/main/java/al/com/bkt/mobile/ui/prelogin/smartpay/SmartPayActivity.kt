/*
 * SmartPayActivity hosts a three-tab screen for receiving money, scanning a QR code and sending
 * money, with one navigation graph per tab. A scan starts from the scan tab, the scan button or,
 * for semi-authenticated users, on its own. The scanner's result goes to handleBarcodeResult,
 * which passes the first barcode to the QR validator view model, and the validateQrLiveData
 * observer opens a screen chosen by the QR type. The "tab_index" and "in_app_mode" extras written
 * by callingIntent pick the first tab and whether a close button replaces the profile image.
 * navControllerLiveData stays null until setupNavigation runs, and back handling and navigate-up
 * read it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ActivitySmartPayBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.setupWithNavController
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.framework.R as FrameworkR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPayActivity : NavigationActivity<SmartPayViewModel, ActivitySmartPayBinding>() {

    private val tokenProvider: TokenProvider by inject()
    private val imageProvider: ImageProvider by inject()
    /**
     * Comes from Koin's inject rather than viewModel(). Its error, progress and validation
     * LiveData are observed in onCreate.
     */
    private val qrValidatorViewModel: SmartPayQRValidatorViewModel by inject()

    /**
     * Set only by setupNavigation. Readers use safe calls, so before it is set, back press falls
     * through to finish() and navigate-up returns false.
     */
    private var navControllerLiveData: LiveData<NavController>? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Both the manual scan and the automatic scan use this one launcher.
     */
    private val barcodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleBarcodeResult(result)
        }

    /**
     * Shared by the scan tab and the scan button, and asks the scanner for the QR_CODE format
     * only.
     */
    private val barcodeScanAction: (View) -> Unit = {
        navigator.launchBarcodeScanner(
            this,
            BarcodeReaderSettings(
                localizedText(LocalizationR.string.qr_scan_title),
                localizedText(LocalizationR.string.qr_scan_description),
                listOf(BarcodeFormat.QR_CODE),
                null
            ), barcodeLauncher
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleBarcodeResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled scan, is ignored without a message.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val extra: Any? = if (data == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("BARCODE_RESULT_KEY")
            }
            (extra as? List<BarcodeResult>)?.let {
                if (it.isNotEmpty()) {
                    // Only the first barcode is used when the scanner returns several.
                    val barcode = it.first()
                    // Progress is shown before validation starts. The outcome comes back through
                    // the validateQrLiveData observer set up in onCreate.
                    showProgress()
                    qrValidatorViewModel.validateQR(barcode.displayValue)
                } else {
                    information(LocalizationR.string.barcode_not_found)
                }
            } ?: run {
                information(LocalizationR.string.barcode_not_found)
            }
        }
    }

    companion object {
        /**
         * These indices are the values accepted by selectInitialTab and selectTab, and they follow
         * the order of navGraphIds in setupNavigation. Any other value selects no tab.
         */
        const val TAB_RECEIVE_MONEY = 0
        const val TAB_SCAN_QR = 1
        const val TAB_SEND_MONEY = 2

        /**
         * The first tab defaults to receive money, but isInAppMode has no default and must always
         * be passed.
         */
        fun callingIntent(
            context: Context,
            initialTab: Int = TAB_RECEIVE_MONEY,
            isInAppMode: Boolean
        ): Intent {
            val intent = Intent(context, SmartPayActivity::class.java)
            intent.putExtra("tab_index", initialTab)
            intent.putExtra("in_app_mode", isInAppMode)
            return intent
        }
    }

    override fun getViewModel(): Lazy<SmartPayViewModel> = viewModel()

    override fun getLayoutId() = R.layout.activity_smart_pay

    override fun bindViewModel(model: SmartPayViewModel, dataBinding: ActivitySmartPayBinding) {
        setupBackPressed()
        // When the extra is absent the activity behaves as not being in in-app mode.
        model.isInAppMode = intent.getBooleanExtra("in_app_mode", false)
        // Scan tab: white icon on cherry when active, blue icon on white otherwise
        dataBinding.apply {
            tabScanQr.setCustomImage(
                btnScanQr,
                onSelected = { imageView ->
                    imageView.setImageDrawable(drawable(R.drawable.ic_qr_code_white))
                    imageView.setShadowAndCornerRadius(
                        cornerRadius = dimen(UiComponentsR.dimen.radius_payments_transfers),
                        shadowRadius = dimen(UiComponentsR.dimen.space_medium),
                        topLeftColor = color(UiComponentsR.color.transparent),
                        bottomRightColor = color(UiComponentsR.color.lipstick_transparent_10),
                        dropXY = dimen(UiComponentsR.dimen.space_medium),
                        backgroundColor = color(UiComponentsR.color.cherry),
                        preNineBackgroundColor = color(UiComponentsR.color.cherry)
                    )
                },
                onUnselected = { imageView ->
                    imageView.setImageDrawable(drawable(R.drawable.ic_qr_code_blue))
                    imageView.setShadowAndCornerRadius(
                        cornerRadius = dimen(UiComponentsR.dimen.radius_payments_transfers),
                        shadowRadius = dimen(UiComponentsR.dimen.space_medium),
                        topLeftColor = color(UiComponentsR.color.white_transparent_shadow_color),
                        bottomRightColor = color(UiComponentsR.color.silver_transparent_shadow_color),
                        dropXY = dimen(UiComponentsR.dimen.space_medium),
                        backgroundColor = color(FrameworkR.color.dusty_white),
                        preNineBackgroundColor = color(UiComponentsR.color.white)
                    )
                },
            )
            // A null photo gives an empty URL. The access token is sent only when the photo type
            // code equals UserImageUrl's code, and any other type loads without it.
            observe(this@SmartPayActivity, model.profilePhotoLiveData) { profilePhoto ->
                ivProfile.loadAndCache(
                    url = profilePhoto?.url.orEmpty(),
                    token = if (profilePhoto?.type?.code == ProfileImageUtil.ImageType.UserImageUrl.code) tokenProvider.getAccessToken() else null,
                    cornerRadius = resources.getDimensionPixelSize(UiComponentsR.dimen.space_medium),
                    avatarPadding = UiComponentsR.dimen._8sdp,
                    imageProvider = imageProvider
                )
            }
            ivProfile.click { navigator.navigateToSmartPayProfileSettings(it.context) }
            tabScanQr.setCustomClickListener {
                barcodeScanAction(it)
            }
            btnScanQr.apply {
                setOnClickListener { barcodeScanAction(it) }
            }
            // In-app mode shows a close button instead of the profile image
            if (model.isInAppMode) {
                ivProfile.invisible()
                btnClose.apply {
                    visible()
                    click { finish() }
                }
            } else {
                btnClose.gone()
                ivProfile.visible()
                model.getProfileImage()
            }

            // Semi-authenticated users get the scanner opened after 500 ms. The coroutine belongs
            // to lifecycleScope, so it is cancelled if the activity is destroyed before the delay
            // ends. The block is run on Dispatchers.Main before it launches the scanner.
            if (model.hasUserSemiAuth()) {
                lifecycleScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        navigator.launchBarcodeScanner(
                            this@SmartPayActivity,
                            BarcodeReaderSettings(
                                localizedText(LocalizationR.string.qr_scan_title),
                                localizedText(LocalizationR.string.qr_scan_description),
                                listOf(BarcodeFormat.QR_CODE),
                                null
                            ), barcodeLauncher
                        )
                    }
                }
            }
        }
    }

    private fun setupBackPressed() {
        handleBackPressed {
            // A null controller or destination leaves currentDestId null, which takes the else
            // branch and simply finishes.
            val currentDestId = navControllerLiveData?.value?.currentDestination?.id
            // For example, on receiveMoneyFragment outside in-app mode, back opens the
            // confirmation sheet. In in-app mode, or on any other destination, back finishes the
            // activity.
            if (currentDestId == R.id.receiveMoneyFragment && !vModel().isInAppMode) {
                // On the receive tab outside in-app mode, confirm before going back to pre-login
                LogoutConfirmationBottomSheet
                    .newInstance(returnButtonText = localizedText(LocalizationR.string.go_to_qr_accounts))
                    .apply {
                        setLogoutClickListener {
                            // Navigates to pre-login first, then finishAffinity closes this
                            // activity and the ones below it in the task.
                            this@SmartPayActivity.navigator.navigateToPreLogin(this@SmartPayActivity)
                            finishAffinity()
                        }
                    }
                    .show(supportFragmentManager, LogoutConfirmationBottomSheet::class.java.name)
            } else {
                finish()
            }
        }
    }

    private fun setupNavigation() {
        // Each graph backs one bottom tab. The returned LiveData supplies the controller of
        // whichever tab is current.
        navControllerLiveData = binding.navView.setupWithNavController(
            navGraphIds = listOf(
                R.navigation.graph_receive_money,
                R.navigation.graph_scan_qr,
                R.navigation.graph_send_money
            ),
            fragmentManager = supportFragmentManager,
            containerId = R.id.fragment_container,
            intent = intent
        )

        // Select the initial tab based on intent
        binding.navView.post {
            // Posted to the navigation view so the selection runs on a later main-thread pass,
            // after the graphs above have been set up.
            selectInitialTab(binding)
        }
    }

    private fun selectInitialTab(binding: ActivitySmartPayBinding) {
        // For example, a tab_index of 2 selects tabSendMoney, while a missing extra gives 0 and
        // selects tabReceiveMoney.
        val tabIndex = intent.getIntExtra("tab_index", TAB_RECEIVE_MONEY)
        when (tabIndex) {
            TAB_RECEIVE_MONEY -> binding.tabReceiveMoney.select()
            TAB_SCAN_QR -> binding.tabScanQr.select()
            TAB_SEND_MONEY -> binding.tabSendMoney.select()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh launch navigation is set up here. On recreation onRestoreInstanceState sets
        // it up instead, so it runs once per creation.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        // The validator's error and progress are copied into this activity's own view model, so
        // validation errors and progress show through that model.
        observe(this, qrValidatorViewModel.errorLiveData) {
            vModel().errorLiveData.value = it
        }
        observe(this, qrValidatorViewModel.progressLiveData) {
            vModel().progressLiveData.value = it
        }
        observe(this, qrValidatorViewModel.validateQrLiveData) {
            // Type BP goes to smart-pay bill payment and BPT to Albania QR bill payment. Every
            // other type, a null type included, opens transfer details with the scanned data.
            if (it.type == SmartPayQrType.BP.name) {
                navigator.navigateToSmartPayQrBillPayment(this, it, true)
            } else if (it.type == SmartPayQrType.BPT.name) {
                navigator.navigateToAlbaniaQrBillPayment(this, it)
            } else {
                navigator.navigateToSmartPayQrScanTransferDetails(
                    this@SmartPayActivity,
                    scanData = it
                )
            }
        }
        // Lets the view model switch tabs by position, posted the same way as the first tab
        // selection.
        observe(this, vModel().navMenuPositionUpdated) { navMenuPosition ->
            binding.navView.post {
                selectTab(navMenuPosition, binding)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    /**
     * Uses the same index-to-tab mapping as selectInitialTab, so both must change together if tabs
     * are added or reordered.
     */
    private fun selectTab(positionTab: Int, binding: ActivitySmartPayBinding) {
        when (positionTab) {
            TAB_RECEIVE_MONEY -> binding.tabReceiveMoney.select()
            TAB_SCAN_QR -> binding.tabScanQr.select()
            TAB_SEND_MONEY -> binding.tabSendMoney.select()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when navigation is not set up yet or the current controller cannot go up.
        return navControllerLiveData?.value?.navigateUp() ?: false
    }
}
