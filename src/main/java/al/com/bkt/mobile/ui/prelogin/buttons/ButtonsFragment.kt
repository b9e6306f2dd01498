/*
 * Shows a list of pre-login buttons and turns each tap into navigation or a message. The button
 * models come in through the arguments bundle built by newInstance. Many taps go through
 * setPendingAction, which queues the action until the server handshake exists. The action runs at
 * once if the handshake is already made, runs later when the handshake LiveData reports success,
 * or is dropped when there is no network. Result launchers for SmartPay login, SmartPos and
 * cardless login are registered as fields so they exist before the fragment is created.
 */
package al.com.bkt.mobile.ui.prelogin.buttons

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonModel
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonType
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonsAdapter
import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject
import al.com.bkt.localization.R as LocalizationR

class ButtonsFragment : Fragment() {

    /**
     * Each dependency is resolved lazily from Koin on first access, not when the fragment is
     * constructed.
     */
    private val navigator by inject<Navigator>()
    private val smartPayDataProvider by inject<SmartPayDataProvider>()
    private val networkProvider by inject<NetworkProvider>()

    /**
     * Result launchers must be registered before the fragment reaches CREATED, which field
     * initialisation guarantees; SmartPay opens only on RESULT_OK, so a cancelled login does
     * nothing.
     */
    private val smartPayLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) navigator.navigateToSmartPay(requireContext())
            }

    /**
     * The token is cleared whatever result code SmartPos returns.
     */
    private val smartPosLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                viewModel.clearToken()
            }

    /**
     * Cardless opens in PRE_LOGIN mode only on RESULT_OK.
     */
    private val cardlessLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) navigator.navigateToCardless(requireContext(),
                        CardlessWorksOnMode.PRE_LOGIN)
            }

    /**
     * This is scoped to the activity, so handshake state and the LiveData streams are shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<PreLoginViewModel>()
    private val buttonsAdapter = PreLoginButtonsAdapter()

    // Action to run once the handshake with the server has been made.
    private var pendingAction: (() -> Unit)? = null

    /**
     * A non-null action starts the handshake check at once, while null only clears the slot.
     */
    private fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
        if (action != null) ensureHandshake()
    }

    /**
     * The slot is cleared after the action runs, so a later handshake emission does not run it a
     * second time.
     */
    private fun runPendingAction() {
        pendingAction?.invoke()
        setPendingAction(null)
    }

    /**
     * There are three outcomes: run now if a handshake exists, request one and wait for the
     * observer, or, when offline, drop the action and tell the user, who must tap again.
     */
    private fun ensureHandshake() {
        if (networkProvider.isNetworkAvailable()) {
            if (viewModel.isHandshakeMade()) runPendingAction() else viewModel.makeHandshake()
        } else {
            setPendingAction(null)
            information(LocalizationR.string.functionality_requires_internet)
        }
    }

    /**
     * Returns true only for SUCCESS. For a user-resolvable error it also shows Google's resolution
     * dialog, but it still returns false, so the caller does not navigate on that tap.
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode: Int = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                (googleApiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST))?.show()
            }
            return false
        }
        return true
    }

    private fun observeViewModel(viewModel: PreLoginViewModel) {
        // A handshake made for a handshake-gated button runs that button's queued action.
        observe(viewModel.getHandShakeLiveData()) {
            if (it) runPendingAction()
        }
        // The document arrives as base64 content and is decoded with the ISO-8859-1 charset; share
        // and save are enabled, and no agreement is asked for.
        observe(viewModel.termsAndConditionsLiveData) {
            navigate(NewDocumentViewerActivity.callingIntent(requireContext(),
                    DocumentViewerData(
                            url = null,
                            data = null,
                            agreementNeeded = false,
                            lastRevisitDateVisible = false,
                            lastRevisitDateText = "",
                            base64data = it.content,
                            charset = Charsets.ISO_8859_1.name(),
                            fileName = it.fileName,
                            actionShare = true,
                            actionSave = true,
                            title = localizedText(LocalizationR.string.terms_conditions)
                    )))
        }
        // This is the second stage of the Notifications button: a true status queues the
        // navigation through the handshake gate again, and false asks the user to enable the
        // feature.
        observe(viewModel.notificationsWithoutLoginStatus) {
            if (it) {
                setPendingAction {
                    navigator.navigateToNotificationMessages(requireContext())
                }
            } else
                information(LocalizationR.string.activate_notifications_without_logged_in)
        }
        // These events answer authenticateSmartPos: success opens SmartPos through
        // smartPosLauncher, and failure shows a generic error.
        observe(viewModel.authenticationValidEvent) {
            navigator.navigateToSmartPos(requireContext(), smartPosLauncher)
        }
        observe(viewModel.authenticationErrorEvent) {
            information(LocalizationR.string.generic_error)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_buttons, container, false)
        rootView.findViewById<RecyclerView>(R.id.rv_buttons).let {
            it.setHasFixedSize(true)
            it.adapter = buttonsAdapter
        }
        // API 33 and later use the typed overload; if there are no arguments or no list, the
        // adapter gets an empty list.
        buttonsAdapter.setData(arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(ARG_BUTTONS, PreLoginButtonModel::class.java)
            } else {
                getParcelableArrayList<PreLoginButtonModel>(ARG_BUTTONS)
            }
        } ?: arrayListOf())
        // ContactUs, CurrencyRates, NearestBKT, Otp and SmartPos act at once, while the other
        // handled types wait for the handshake.
        buttonsAdapter.itemClickedListener = { buttonModel ->
            when (buttonModel.type) {
                PreLoginButtonType.Calculator -> setPendingAction { navigator.navigateToCalculator(requireContext()) }
                PreLoginButtonType.ContactUs -> navigator.navigateToContactUs(requireContext())
                PreLoginButtonType.CurrencyRates -> navigator.navigateToCurrencyRates(requireContext())
                PreLoginButtonType.NearestBKT ->
                    if (checkPlayServices()) {
                        navigator.navigateToNearestBKT(requireContext())
                    }
                PreLoginButtonType.Notifications -> {
                    // Retail is checked before business, so if both remember-me flags are set, the
                    // retail path is taken.
                    val baseData = viewModel
                    when {
                        // The status request runs after the handshake, and its answer comes back
                        // through notificationsWithoutLoginStatus.
                        baseData.isRetailRememberMeActivated() -> setPendingAction { viewModel.getNotificationsWithoutLoginStatus() }
                        baseData.isBusinessRememberMeActivated() -> information(LocalizationR.string.notifications_only_for_retail_message)
                        else -> information(LocalizationR.string.activate_remember_me)
                    }
                }
                PreLoginButtonType.Otp -> {
                    if (viewModel.isSoftOtpActive()) {
                        navigator.navigateToSoftOtpPreloginActivity(requireContext())
                    } else {
                        information(LocalizationR.string.soft_otp_required_to_continue)
                    }
                }
                PreLoginButtonType.QueueTickets -> {
                    setPendingAction { navigator.navigateToQueueTicket(requireContext()) }
                }
                PreLoginButtonType.SmartInvest -> {
                    setPendingAction { navigator.navigateToPreLoginSmartInvest(requireContext()) }
                }
                PreLoginButtonType.SmartPay -> {
                    setPendingAction {
                        // The activation flag is read when the action runs after the handshake,
                        // not at tap time.
                        if (smartPayDataProvider.isSmartPayActivated()) {
                            navigator.navigateToSmartPayLogin(requireContext(), smartPayLoginLauncher)
                        } else {
                            navigator.navigateToSmartPayOnboarding(requireContext())
                        }
                    }
                }
                PreLoginButtonType.SmartPos -> {
                    // When SmartPos was activated before, the result comes through the
                    // authentication event observers rather than directly.
                    if (viewModel.isSmartPosActivatedBefore()) {
                        viewModel.authenticateSmartPos()
                    } else {
                        navigator.navigateToSmartPosOnboarding(requireContext())
                    }
                }
                PreLoginButtonType.Terms ->
                    setPendingAction {
                        // Choosing a row requests the terms for that row's userType, and the reply
                        // opens the document viewer through termsAndConditionsLiveData.
                        BottomSheetPickerDialog.newInstance(
                                items = viewModel.termsOptions,
                                itemInflater = { layoutInflater, viewGroup ->
                                    layoutInflater.inflate(R.layout.item_bottom_sheet_terms, viewGroup, false)
                                },
                                itemBinder = { data, view, _ ->
                                    if (view is TextView) {
                                        view.text = data.title
                                    }
                                },
                                selectionListener = { _, data ->
                                    viewModel.getTermsAndConditions(data.userType)
                                },
                                // No row is marked selected.
                                selectedIndex = -1,
                                title = localizedText(LocalizationR.string.terms).replace("\n", " ")
                        ).show(childFragmentManager, null)
                    }
                PreLoginButtonType.NewInsurance -> {
                    setPendingAction { navigator.navigateToNewInsurance(requireContext()) }
                }
                PreLoginButtonType.Cardless -> {
                    setPendingAction { navigator.navigateToCardlessLogin(requireContext(), cardlessLoginLauncher) }
                }
                else -> {}
            }
        }
        // Observers are attached on every view creation, after the click listener is set.
        observeViewModel(viewModel)
        return rootView
    }

    override fun onDestroy() {
        // The SmartPos launcher is unregistered explicitly before the superclass teardown.
        smartPosLauncher.unregister()
        super.onDestroy()
    }

    companion object {
        private const val ARG_BUTTONS = "ARG_BUTTONS"
        /**
         * This is the request code passed to the Play services error dialog.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 2404

        @JvmStatic
        fun newInstance(buttons: List<PreLoginButtonModel>) = ButtonsFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes only
                // that type.
                putParcelableArrayList(ARG_BUTTONS, ArrayList(buttons))
            }
        }
    }
}
