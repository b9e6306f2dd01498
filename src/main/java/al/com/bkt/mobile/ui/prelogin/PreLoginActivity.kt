/*
 * Runs the screen shown before sign-in. Login and register taps are held as a pending action until
 * the network is up and the view model reports a handshake, and the update check has passed. The
 * flow goes from a click to setPendingAction, then to checkConnectionAndHandshake, then to the
 * handshake LiveData observer, and finally to the force-update observers, any of which may run the
 * action. The screen also shows marketing offers and Storyly stories, restores and switches the
 * app language through LocalizeIt, and asks for notification permission. bindViewModel wires all
 * observers before it starts the session-expiry handshake, so that handshake's result reaches
 * them.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivityPreLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.ui.prelogin.buttons.ButtonsPagerAdapter
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.LanguageProvider

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.fentavio.storyly.Story
import com.fentavio.storyly.StorylyInit
import com.fentavio.storyly.StorylyListener
import com.fentavio.storyly.StorylyView
import com.fentavio.storyly.styling.StoryGroupTextStyling
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreLoginActivity : NavigationActivity<PreLoginViewModel, ActivityPreLoginBinding>() {

    private val logoutViewModel: LogoutViewModel by inject()
    private val languageProvider: LanguageProvider by inject()
    override fun getViewModel(): Lazy<PreLoginViewModel> = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.activity_pre_login
    private val marketingViewModel: MarketingViewModel by inject()
    private val networkProvider: NetworkProvider by inject()

    /**
     * Login and register screens are started through this launcher. On RESULT_OK it opens the
     * dashboard and passes the TEMP_PASS extra, or an empty string when the result carries none.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val tempPass = result.data?.getStringExtra(TEMP_PASS)
            navigator.navigateToDashboard(this, tempPass = tempPass.orEmpty())
        }
    }

    /**
     * Set only when the launching intent has the session_expires extra; the handshake observer
     * then also reloads language data.
     */
    var sessionExpired = false

    // Queue one pending action (navigation) until handshake succeeds.
    private var pendingAction: (() -> Unit)? = null

    // ---- Universal handshake helpers --------------------------------------------------------

    protected fun runPendingAction() {
        // The action is invoked and then cleared, so it runs at most once. Handshake success,
        // no-update-needed and update-error can all call this for the same click, and only the
        // first call navigates.
        pendingAction?.invoke()
        pendingAction = null
    }

    /**
     * A null action only clears the queue, which onDestroy relies on. A non-null action replaces
     * any earlier queued one, so tapping login and then register queues only register.
     */
    private fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
        if (action != null) {
            checkConnectionAndHandshake()
        }
    }

    private fun checkConnectionAndHandshake() {
        if (networkProvider.isNetworkAvailable()) {
            if (vModel().isHandshakeMade()) {
                // Handshake already done: run the action immediately
                runPendingAction()
            } else {
                // observeViewModel() will react to handshakeLiveData and run the action
                vModel().makeHandshake()
            }
        } else {
            // Going offline drops the action, so a later handshake started elsewhere will not
            // navigate unexpectedly.
            pendingAction = null
            information(R.string.functionality_requires_internet)
        }
    }

    // ---- Observers --------------------------------------------------------------------------

    private fun observeViewModel(
        viewModel: PreLoginViewModel,
        dataBind: ActivityPreLoginBinding,
    ) {
        // Handshake success
        observe(viewModel.getHandShakeLiveData()) { isSuccess ->
            if (isSuccess && viewModel.isUpdatesChecked()) {
                // This branch runs only when the handshake succeeded and updates were already
                // checked, so the queued action can run straight away.
                logoutViewModel.clear()
                // Only refresh language data if we came from a session expiry flow
                if (sessionExpired) {
                    viewModel.getLanguageData()
                }

                // Start marketing fetch on handshake
                marketingViewModel.fetchOffers()

                // Ask VM to evaluate updates
                viewModel.checkUpdates()

                // If a pending action exists, run it now
                runPendingAction()
            } else if (isSuccess && !viewModel.isUpdatesChecked()) {
                // Updates have not been checked yet, so only the update check starts here. The
                // queued action then runs from the force-update or update-error observer below.
                viewModel.checkUpdates()
            }
        }

        // Offers LiveData
        observe(marketingViewModel.offers) { marketingModel ->
            if (marketingModel.isNotEmpty()) {
                // A non-empty offer list shows the marketing card filled from the first story. An
                // empty list hides the card.
                dataBind.layoutMarketing.root.visible()
                dataBind.layoutMarketing.setData(marketingViewModel.getFirstStoryAsMarketingModel())
            } else {
                dataBind.layoutMarketing.root.gone()
            }
        }

        // Storyly token
        observe(viewModel.getStorylyTokenLiveData()) {
            dataBind.storylyView.setStorylyInit(StorylyInit(it))
            dataBind.storylyView.setStoryGroupTextStyling(
                StoryGroupTextStyling(colorSeen = -1, colorNotSeen = -1)
            )

            // The token emission configures and shows the Storyly view each time a token arrives.
            dataBind.storylyView.setStorylyListener(storylyListener)
            dataBind.storylyView.show()
        }

        // Force update
        observe(viewModel.getForceUpdateLiveData()) {
            if (it.updateNeeded) {
                // When an update is required, the queued action is neither run nor cleared, so it
                // stays pending while the update screen opens.
                navigator.navigateToUpdateAvailableActivity(this, it)
            } else {
                // If no force update is needed, we can allow the pending action to proceed
                runPendingAction()
            }
        }

        // A failed update check still releases the queued action, so navigation is not blocked by
        // the check itself.
        observe(viewModel.getForceUpdateErrorLiveData()) { errorUpdateModel ->
            if (errorUpdateModel.isError) {
                runPendingAction()
            }
        }

        observe(viewModel.getLanguages()) {
            // This finds the current language code, or the fallback when none is selected, in the
            // loaded list. indexOfFirst gives -1 when nothing matches, and the !! throws if the
            // LiveData emits null.
            val index = it!!.indexOfFirst { language ->
                language.code == (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)
            }
            viewModel.setSelectedLanguagePosition(index.orZero())
        }

        observe(viewModel.selectedLanguagePosition) {
            // The flag drawable and its size both come from the position. Width and height get the
            // same value, so the flag image is square.
            val selectedLanguage = viewModel.getSelectedLanguageDrawable(it)
            val imageSize = viewModel.getLanguageFlagSize(it, resources)
            dataBind.imgLanguage.setImageDrawable(
                AppCompatResources.getDrawable(
                    applicationContext,
                    selectedLanguage,
                )
            )
            dataBind.imgLanguage.layoutParams.height = imageSize
            dataBind.imgLanguage.layoutParams.width = imageSize
        }
    }

    // The permission result is not used
    private fun onPermissionResult(isGranted: Boolean) {
    }

    override fun bindViewModel(model: PreLoginViewModel, dataBinding: ActivityPreLoginBinding) {
        dataBinding.vm = model

        // Runs on every bind; the helper does nothing when the permission is already granted or
        // the OS is older than API 33.
        requestNotificationPermission()

        setupButtonsPager(dataBinding)

        // The tab indicator is attached only when the buttons need more than one page. For
        // example, 10 buttons with 9 per page give two tabs, while 9 buttons give none.
        if (model.buttonList.size > BUTTONS_PER_PAGE) {
            TabLayoutMediator(dataBinding.tabLayout, dataBinding.vpButtons) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }

        // Localization
        observe(LocalizeIt.selectedLanguage) {
            // Each language change rebuilds the pager adapter and re-reads the login and register
            // labels, so they show text in the new language.
            setupButtons(dataBinding)
        }

        // The fallback and supported languages are set before changeLanguage below. The observer
        // above is registered first, so that change also triggers setupButtons.
        LocalizeIt.apply {
            fallbackLanguage = "sq"
            supportedLanguages = arrayListOf("sq", "en")
        }

        // The saved choice is read from encrypted storage. On first run, "sq" is stored and
        // applied.
        val preselectedLanguage =
            AppSecurity.getEncryptedString("SELECTED_LANGUAGE", null)
        if (preselectedLanguage != null) {
            LocalizeIt.changeLanguage(preselectedLanguage)
        } else {
            AppSecurity.putEncryptedString("SELECTED_LANGUAGE", "sq")
            LocalizeIt.changeLanguage("sq")
        }

        // Button clicks → queue navigation until handshake succeeds
        dataBinding.btnLogin.click {
            // This does not navigate right away; it queues the navigation behind the connection
            // and handshake check.
            setPendingAction {
                navigator.navigateToLogin(this, authLauncher)
            }
        }

        dataBinding.imgLanguage.click {
            showLanguagePicker(model)
        }

        dataBinding.btnRegister.click {
            setPendingAction {
                navigator.navigateToRegister(this, authLauncher)
            }
        }

        // The marketing card opens stories directly, without waiting for the handshake.
        dataBinding.layoutMarketing.root.click {
            navigator.navigateToStories(this, marketingViewModel.getStoriesAsStoryModelList())
        }

        // Wire observers
        observeViewModel(model, dataBinding)

        // In the session-expiry flow, logout state is cleared and sessionExpired is flagged. A new
        // handshake starts even if one was made before, and a warning dialog tells the user why
        // they are back here.
        if (intent.getBooleanExtra("session_expires", false)) {
            logoutViewModel.clear(null)
            sessionExpired = true
            model.makeHandshake()
            val warningDialogText = localizedText(R.string.session_expires_message)
            val warningDialogTitle = localizedText(R.string.warning)
            WarningDialog.newInstance(warningDialogTitle, warningDialogText)
                .show(supportFragmentManager, null)
        } else if (model.isHandshakeMade()) {
            // Handshake already made: check updates and fetch marketing offers
            model.checkUpdates()
            // No handshake is started in this branch, so the update check and offers fetch that
            // the handshake observer would trigger are started directly.
            marketingViewModel.fetchOffers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears any queued navigation so it cannot run after the activity is gone; passing
        // null skips the network check.
        setPendingAction(null)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                val shouldShowRequestPermissionRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

                // When the system says a rationale should be shown, a bottom sheet explains it
                // first. Only its confirm button launches the request, and closing the sheet does
                // nothing.
                if (shouldShowRequestPermissionRationale) {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.notification_permission_needed_title),
                        message = localizedText(R.string.notification_permissipon_needed_description),
                        buttonText = localizedText(R.string.confirm),
                        buttonClickListener = {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        },
                        closeClickListener = { },
                        animationAsset = Animation.MAINTENANCE.asset
                    ).show(supportFragmentManager, null)
                } else {
                    // Directly request permission
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * This is registered as a property initializer, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    init {
        // Sets the base class flag to false for this screen.
        handleUnauthorizedException = false
    }

    /**
     * Tapping a story action opens its actionUrl with any app that handles ACTION_VIEW. When no
     * such app exists, a message is shown; any other exception is only printed.
     */
    private val storylyListener = object : StorylyListener {
        override fun storylyActionClicked(storylyView: StorylyView, story: Story) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val uriGlo = Uri.parse(story.media.actionUrl)
                intent.setData(uriGlo)
                startActivity(intent)
                // The default handler is called only after startActivity succeeded.
                super.storylyActionClicked(storylyView, story)
            } catch (e: ActivityNotFoundException) {
                this@PreLoginActivity.information(R.string.no_app_installed_error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun setupButtonsPager(dataBind: ActivityPreLoginBinding): ViewPager2 {
        // A new adapter is built on every call. It splits the view model's button list into pages
        // of BUTTONS_PER_PAGE.
        return dataBind.vpButtons.apply {
            adapter = ButtonsPagerAdapter(
                this@PreLoginActivity,
                vModel().buttonList,
                BUTTONS_PER_PAGE
            )
        }
    }

    private fun setupButtons(dataBind: ActivityPreLoginBinding) {
        with(dataBind) {
            setupButtonsPager(dataBind)
            btnLogin.text = localizedText(R.string.login)
            btnRegister.text = localizedText(R.string.register_new_user)
        }
    }

    private fun showLanguagePicker(viewModel: PreLoginViewModel) {
        // Until the language list has loaded, the picker does not open.
        if (viewModel.getLanguages().value == null) return

        val index = viewModel.getLanguages().value!!.indexOfFirst { language ->
            language.code == (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)
        }

        // The position is resynced with the active language before the dialog opens, so the dialog
        // starts on the current language.
        viewModel.setSelectedLanguagePosition(index)

        // The picker binds each language's name and flag. Picking one stores the position, saves
        // the code through languageProvider ("sq" when the code is null) and switches LocalizeIt,
        // which fires the observer that rebuilds the buttons.
        BottomSheetPickerDialog.newInstance(
            items = viewModel.getLanguages().value!!,
            itemInflater = { inflater, parent ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_language, parent, false)
            },
            itemBinder = { language: Language, itemView: View, selected: Boolean ->
                val languageName = itemView.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.txt_language)
                languageName.text = language.name
                if (selected) {
                    // The selected language is drawn at full opacity, and the others at half.
                    languageName.alpha = 1f
                } else {
                    languageName.alpha = 0.5f
                }

                itemView.findViewById<ImageView>(al.com.bkt.mobile.R.id.img_flag)
                    .setImageDrawable(drawable(language.drawable))
            },
            selectionListener = { selectedIndex, selectedLanguage ->
                viewModel.setSelectedLanguagePosition(selectedIndex)

                val languageCode = selectedLanguage.code ?: "sq"
                languageProvider
                    .saveSelectedLanguage(
                        language = languageCode
                    )
                LocalizeIt.changeLanguage(languageCode)
            },
            title = localizedText(R.string.language),
            selectedIndex = viewModel.selectedLanguagePosition.value.orZero(),
        ).show(supportFragmentManager, null)
    }

    companion object {
        const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 2404
        /**
         * This is the page size for the buttons pager; it also decides whether the tab indicator
         * is attached.
         */
        const val BUTTONS_PER_PAGE = 9
        /**
         * The authentication screen's result intent is read with this key to get the temporary
         * password passed to the dashboard.
         */
        const val TEMP_PASS = "temp_pass"

        fun callingIntent(context: Context): Intent =
            Intent(context, PreLoginActivity::class.java)

        fun callingIntentWithFlags(context: Context, flags: Int): Intent =
            Intent(context, PreLoginActivity::class.java).apply {
                addFlags(flags)
            }

        fun callingIntentWithExpire(context: Context, flags: Int): Intent =
            Intent(context, PreLoginActivity::class.java).apply {
                addFlags(flags)
                // This extra makes bindViewModel run the session-expiry flow.
                putExtra("session_expires", true)
            }
    }
}
