/*
 * Collects the details for an SMS cardless withdrawal (account, amount, validity time and ATM) and
 * submits it through NewSmsWithdrawalViewModel. bindViewModel restores saved input, wires clicks
 * and text listeners to view-model calls, and hands over to observeViewModel, whose LiveData
 * observers fill the pickers and navigate to the success screen once a withdrawal is created. The
 * ATM list depends on the device location: loadNearestAtms tries the last known location, then a
 * location-settings check with a single fresh update, and otherwise falls back to coordinates 0.0,
 * 0.0. Location-permission state is cached in the view model by setLocationPermission and read
 * back by hasLocationPermissions, so each launcher result refreshes it before location is used
 * again. Withdrawal creation only starts after the amount validation reported through
 * validateAmountLiveData succeeds.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseFragment
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.AtmBottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.util.extensions.orText
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is parameterised with this screen's view model and binding, and it calls
 * bindViewModel with both once the view exists.
 */
class NewSmsWithdrawalFragment :
    CardlessBaseFragment<NewSmsWithdrawalViewModel, FragmentNewCardlessWithdrawalBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_cardless_withdrawal

    /**
     * Supplies a Koin view model scoped to this fragment, while cardLessViewModel below is shared
     * with the activity.
     */
    override fun getViewModel() = viewModel<NewSmsWithdrawalViewModel>()
    /**
     * Stays null until bindViewModel creates it, and every use goes through a safe call, so
     * location calls made earlier do nothing.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private val accountMapper: CardlessAccountModelToAccountModelMapper by inject()
    /**
     * High accuracy with a 1000 ms interval and at most one update, so locationCallback is
     * expected to fire once per request; setPriority repeats the priority already passed to the
     * builder.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000,
    ).setPriority(Priority.PRIORITY_HIGH_ACCURACY).setMaxUpdates(1).build()
    /**
     * Shared with the activity and used here only to pick the success screen's button text through
     * isInApp.
     */
    private val cardLessViewModel by activityViewModels<CardLessViewModel>()

    /**
     * On return from the app details screen, the permission is read again from the context and
     * cached, whatever result code the activity gave.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setLocationPermission()
        }

    /**
     * Forwards the granted map to onPermissionsResult, which is looked up when the callback runs
     * rather than at construction, so declaring it further down is fine.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            onPermissionsResult(map)
        }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location in the result is used, and it is stored so later code can
            // read the same fix.
            vModel().lastLocation = locationResult.locations[0]
            // Updates are removed at once, so even if the provider delivers again no second ATM
            // query is issued.
            fusedLocationClient?.removeLocationUpdates(this)
            // Distance and search key come from the last loadNearestAtms call, which stored them
            // before starting the location lookup; a missing coordinate becomes 0.0 through
            // orZero.
            vModel().getWithdrawalsNearestAtm(
                vModel().lastLocation?.latitude.orZero(),
                vModel().lastLocation?.longitude.orZero(),
                vModel().atmDistance,
                vModel().atmSearchKey,
            )
        }
    }

    /**
     * Runs the resolution of a failed location-settings check, and its result is handled by
     * onIntentSenderResult.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onIntentSenderResult(it)
        }

    override fun onResume() {
        super.onResume()
        // Accounts are refetched on resume only when the view model asks for it, so returning to
        // this screen does not always reload them.
        if (vModel().shouldFetchAccounts()) {
            vModel().getAccounts()
        }
    }

    override fun bindViewModel(
        model: NewSmsWithdrawalViewModel,
        dataBinding: FragmentNewCardlessWithdrawalBinding,
    ) {
        // Without a lifecycle owner, LiveData used in the layout bindings would not push updates
        // to the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = model

        // Caches the current permission state before any ATM lookup reads it through
        // hasLocationPermissions.
        setLocationPermission()

        // A validity time the user already entered is restored only when it is positive, and each
        // later text change goes straight to the view model.
        dataBinding.edtValidityTime.let { validityView ->
            if (model.enteredValidityTime > 0) validityView.setInput(
                model.enteredValidityTime.toString(),
                false,
            )
            validityView.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onValidityTimeEntered(input)
                }
            })
        }

        // Shows the selected ATM's name when it has one, and otherwise the all-ATMs text, covering
        // both a null selection and an empty name.
        dataBinding.tvAtm.text =
            if (model.selectedAtm.value?.name !=
                null && model.selectedAtm.value?.name.orEmpty().isNotEmpty()
            ) {
                model.selectedAtm.value?.name
            } else {
                localizedText(LocalizationR.string.all_atms)
            }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        dataBinding.rbgAmountType.setOnItemClickListener { position ->
            model.selectedAmountTypePosition.set(position)
            if (position == 0) {
                model.amountTypeChanged(
                    amountInputType = AmountInputType.SELECT,
                    false,
                    model.selectedAmountIndex,
                )
            } else {
                dataBinding.edtAmount.setAmount(0.0)
                model.amountTypeChanged(AmountInputType.ENTER, true)
            }
        }
        // Falls back to position 0, the list mode, when nothing was stored.
        dataBinding.rbgAmountType.setDefaultSelectedItem(model.selectedAmountTypePosition.get() ?: 0)

        // The four retry buttons each rerun only the load that failed.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        dataBinding.layoutAmountSelectionError.ivTryAgain.click {
            model.getAllowedAmounts()
        }

        dataBinding.layoutValidityTimeError.ivTryAgain.click {
            model.getValidityTimes()
        }

        dataBinding.layoutAtmsPickerErrors.ivTryAgain.click {
            // Retry uses the same distance 200 and empty search key as the ATM card, so both start
            // an unfiltered search.
            loadNearestAtms(model, 200, "")
        }

        // Each amount change is converted to Double and checked right away; the second listener
        // argument is ignored.
        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            model.checkEnteredAmount(amount.toDouble())
        }

        dataBinding.cvAtms.click {
            loadNearestAtms(model, 200, "")
        }

        // Continue only asks for validation; the withdrawal itself is created in the
        // validateAmountLiveData observer.
        dataBinding.btnContinue.click {
            model.validateAmount()
        }

        dataBinding.cvSelectAmount.click {
            showAmountPicker()
        }

        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(
        binding: FragmentNewCardlessWithdrawalBinding,
        model: NewSmsWithdrawalViewModel,
    ) {
        // Accounts are mapped to the picker's model, and selectedAccountIndex preselects the
        // previous choice.
        observe(viewLifecycleOwner, model.accountsLiveData) {
            binding.accountPicker.setAccounts(
                accountMapper.listMap(it),
                localizedText(LocalizationR.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex,
            )
        }

        observe(viewLifecycleOwner, model.amountTypeLiveData) {
            binding.rbgAmountType.setItems(it)
        }

        // The pair is (min, max). Each new range rewrites the hint and fills the field with the
        // minimum, unless a positive validity time was already entered.
        observe(viewLifecycleOwner, model.validityTimeLiveData) {
            binding.tvValidityTimeInfo.text = localizedText(
                LocalizationR.string.cardless_available_times,
                params = listOf("min" to it.first.toString(), "max" to it.second.toString()),
            )
            binding.edtValidityTime.setInput(
                (if (model.enteredValidityTime > 0) model.enteredValidityTime else it.first).toString(),
                true,
            )
            binding.edtValidityTime.setValidationFunction {
                model.isEnteredValidityTimeValid
            }
        }

        // The label shows the entry at selectedAmountIndex, so that index must lie within the new
        // list.
        observe(viewLifecycleOwner, model.allowedAmountsLiveData) {
            showSelectedAmount(it[model.selectedAmountIndex])
        }

        // Picker selections flow back to the view model by position only.
        observe(viewLifecycleOwner, binding.accountPicker.selectedAccountLiveData) { selected ->
            model.selectedAccountChanged(selected.position)
        }

        // The tag matches the one used in showAtmPicker. When no sheet is open, the first result
        // opens one; when one is open, search and slider results replace its list in place instead
        // of stacking a new sheet.
        observe(viewLifecycleOwner, model.atmsLiveData) {
            val atmTimeSheet = parentFragmentManager.findFragmentByTag("AtmTimeSheet")
            if (atmTimeSheet == null) {
                showAtmPicker(model, binding)
            } else {
                (atmTimeSheet as AtmBottomSheetPickerDialog<AtmDetailItem>).filteredListListener.invoke(
                    it.atmsList,
                )
            }
        }

        observe(viewLifecycleOwner, model.validateAmountLiveData) {
            // Invalid amounts stop here, and only valid ones go on to the auth check and creation.
            if (it.validAmount) {
                model.checkAuthAndCreateWithdrawal()
            }
        }

        // The server message becomes the success screen's info text, and the button text depends
        // on whether the flow started in-app.
        observe(viewLifecycleOwner, model.createWithdrawalLiveData) { message ->
            val positiveMessage =
                if (cardLessViewModel.isInApp()) {
                    localizedText(LocalizationR.string.return_to_payments_and_transfers)
                } else {
                    localizedText(LocalizationR.string.return_to_cardless_transaction)
                }

            // Validity time and the selected amount with its currency are passed as navigation
            // arguments, so the success screen does not need this view model.
            findNavController().navigate(
                NewSmsWithdrawalFragmentDirections.actionNewSmsWithdrawalFragmentToNewSmsWithdrawalSuccessFragment(
                    successArgs =
                    SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description =
                        localizedText(LocalizationR.string.new_withdrawal_success_message),
                        actionButtons =
                        listOf(
                            ActionButton.Share(),
                            ActionButton.Save(),
                        ),
                        txtPrimaryBtn = positiveMessage,
                        animationAsset = Animation.SUCCESS_BARCODE_PAYMENTS,
                        infoText = message,
                        warningIcon = UiComponentsR.drawable.ic_info_32,
                        warningTitle =
                        localizedText(
                            LocalizationR.string.withdrawal_success_warning_title,
                        ),
                        warningDescription =
                        localizedText(
                            LocalizationR.string.withdrawal_success_warning_description,
                        ),
                    ),
                    validityTime = model.enteredValidityTime.toString(),
                    amount =
                    Amount(
                        value = model.selectedAmount,
                        currency = model.selectedCurrency.get() ?: "",
                    ),
                ),
            )
        }
    }

    /**
     * Only fine location counts, and a missing key is treated as denied. When it is denied and no
     * rationale should be shown, the user is sent to the app details settings to grant it by hand.
     */
    private val onPermissionsResult: (Map<String, Boolean>) -> Unit = { map ->
        val hasPermission = map[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        setLocationPermission(hasPermission)
        if (!hasPermission && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null)),
            )
        }
    }

    /**
     * RESULT_OK means the user accepted the location-settings change, so permission is re-read and
     * one fresh update is requested, and locationCallback then runs the ATM query. Declining
     * leaves the screen entirely.
     */
    private val onIntentSenderResult: (ActivityResult) -> Unit = {
        if (it.resultCode == Activity.RESULT_OK) {
            setLocationPermission()
            if (hasLocationPermissions()) {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper(),
                )
            }
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * A named item shows its name. For an item whose name is empty, the list is searched for an
     * entry with that same name, and orText supplies the select-ATM text as the fallback. A null
     * item always shows the select-ATM text.
     */
    private fun updateAtmText(
        model: NewSmsWithdrawalViewModel,
        binding: FragmentNewCardlessWithdrawalBinding,
        atmItem: AtmDetailItem?,
    ) {
        if (atmItem != null) {
            if (atmItem.name.orEmpty().isNotEmpty()) {
                binding.tvAtm.text = atmItem.name
            } else {
                binding.tvAtm.text =
                    model.atmsLiveData.value?.atmsList?.firstOrNull {
                        it.name == atmItem.name
                    }?.name.orText(localizedText(LocalizationR.string.select_atm))
            }
        } else {
            binding.tvAtm.text = localizedText(LocalizationR.string.select_atm)
        }
    }

    /**
     * Formats the amount in its own currency for the current context; the picker's selection
     * listener reuses it.
     */
    private fun showSelectedAmount(amount: Amount) {
        binding.tvSelectedAmount.text = amount.value.toMoneyFormat(
            requireContext(),
            amount.currency,
        )
    }

    /**
     * The picker lists the currently loaded allowed amounts, or nothing if none are loaded. It
     * dims unselected rows to 0.5 alpha and is shown without a tag, so the ATM lookup by tag never
     * finds it.
     */
    private fun showAmountPicker() {
        val dialog =
            BottomSheetPickerDialog.newInstance(
                items = vModel().allowedAmountsLiveData.value.orEmpty(),
                itemInflater = { layoutInflater, view ->
                    layoutInflater.inflate(R.layout.item_bottom_sheet_amount, view, false)
                },
                itemBinder = { amount, view, isSelected ->
                    val textView = view.findViewById<MaterialTextView>(R.id.tv_amount)
                    textView.text = amount.value.toMoneyFormat(
                        textView.context,
                        amount.currency,
                    )
                    textView.alpha =
                        if (isSelected) {
                            1f
                        } else {
                            0.5f
                        }
                },
                selectionListener = { selectedIndex, amount ->
                    showSelectedAmount(amount)
                    if (vModel().selectedAmount != amount.value) {
                        vModel().setSelectedAmount(selectedIndex)
                    }
                },
                selectedIndex = vModel().selectedAmountIndex,
                title = localizedText(LocalizationR.string.select_an_amount),
            )
        dialog.show(parentFragmentManager, null)
    }

    private fun showAtmPicker(
        model: NewSmsWithdrawalViewModel,
        binding: FragmentNewCardlessWithdrawalBinding,
    ) {
        // The sheet starts from whatever ATM list is loaded now, and later results reach it
        // through filteredListListener.
        val atms = model.atmsLiveData.value?.atmsList.orEmpty()
        val bottomSheetDialog =
            AtmBottomSheetPickerDialog.newInstance(
                items = atms,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_bottom_sheet_validity_and_atm,
                        parent,
                        false,
                    )
                },
                itemBinder = { item, view, isSelected ->
                    view.findViewById<MaterialTextView>(R.id.tv_item_value).apply {
                        text = item.name
                        alpha = if (isSelected) 1f else 0.5f
                    }
                },
                selectionListener = { index, item ->
                    if (index == 0) {
                        updateAtmText(
                            model = model,
                            binding = binding,
                            atmItem = item,
                        )
                        model.selectedAtmIndex.value = index
                        model.selectedAtm.value = item
                    } else {
                        updateAtmText(model, binding, item)
                        if (model.selectedAtm.value != item) {
                            model.selectedAtmIndex.value = index
                            model.selectedAtm.value = item
                        }
                    }
                },
                selectedIndex = indexOfSelectedAtm(model),
                title = localizedText(LocalizationR.string.select_atm),
                searchEnable = true,
                distanceRange = true,
            )
        // A search reloads at distance 200 with the typed key, and a slider move reloads at the
        // chosen distance with an empty key, so each of the two resets the other's filter.
        bottomSheetDialog.searchKeyListener = {
            loadNearestAtms(
                model,
                200,
                it,
            )
        }
        bottomSheetDialog.sliderListener = { loadNearestAtms(model, it, "") }
        // The tag must match the lookup in the atmsLiveData observer for list updates to reach
        // this sheet.
        bottomSheetDialog.show(parentFragmentManager, "AtmTimeSheet")
    }

    /**
     * Returns the selected ATM's position, or 0 when the list is null or the ATM is absent. For
     * example, with [A, B, C], B gives 1 and D gives 0.
     */
    private fun indexOfSelectedAtm(
        model: NewSmsWithdrawalViewModel,
    ): Int {
        val atmList = model.atmsLiveData.value?.atmsList
        return if (atmList?.indexOf(model.selectedAtm.value) == -1) {
            0
        } else {
            atmList?.indexOf(model.selectedAtm.value) ?: 0
        }
    }

    /**
     * The default argument is evaluated on every call, so callers without a value read the live
     * permission, while onPermissionsResult passes the granted result.
     */
    private fun setLocationPermission(hasPermission: Boolean = requireContext().hasLocationPermission()) {
        vModel().setLocationPermissionState(hasPermission)
    }

    /**
     * Reads the cached flag rather than the system, so it reflects only the last
     * setLocationPermission call.
     */
    private fun hasLocationPermissions(): Boolean = vModel().hasLocationPermissions

    /**
     * Lint cannot see the permission check because it goes through the cached flag.
     */
    @SuppressLint("MissingPermission")
    private fun loadNearestAtms(
        model: NewSmsWithdrawalViewModel,
        distance: Int,
        searchKey: String,
    ) {
        // Stored first so that locationCallback, which runs later, queries with the same distance
        // and key.
        model.atmDistance = distance
        model.atmSearchKey = searchKey
        if (hasLocationPermissions()) {
            // lastLocation is read twice, giving two tasks: failure of the first queries at 0.0,
            // 0.0, and success of the second handles the location.
            fusedLocationClient?.lastLocation?.addOnFailureListener {
                model.getWithdrawalsNearestAtm(0.0, 0.0, distance, searchKey)
            }

            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    model.lastLocation = location
                    model.getWithdrawalsNearestAtm(
                        location.latitude,
                        location.longitude,
                        distance,
                        searchKey,
                    )
                } else {
                    // With no cached location, progress is shown and the settings are checked for
                    // locationRequest before a fresh fix is requested.
                    model.progressLiveData.value = true
                    val builder = LocationSettingsRequest.Builder()
                    builder.addLocationRequest(locationRequest).build()
                    val client: SettingsClient = LocationServices.getSettingsClient(
                        requireContext(),
                    )
                    val task = client.checkLocationSettings(builder.build())
                    // Resolvable failures open the system dialog, and its result goes to
                    // onIntentSenderResult. Other failures fall back to coordinates 0.0, 0.0.
                    task.addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                            try {
                                val intentSenderRequest = IntentSenderRequest.Builder(
                                    exception.resolution,
                                ).build()
                                intentSenderLauncher.launch(intentSenderRequest)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                model.progressLiveData.value = false
                                model.getWithdrawalsNearestAtm(0.0, 0.0, distance, searchKey)
                            }
                        } else {
                            model.progressLiveData.value = false
                            model.getWithdrawalsNearestAtm(0.0, 0.0, distance, searchKey)
                        }
                    }
                    // Settings already fit, so one update is requested on the main looper, and
                    // locationCallback performs the query.
                    task.addOnSuccessListener {
                        fusedLocationClient?.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper(),
                        )
                    }
                }
            }
        } else {
            // Without permission and with a rationale due, the user goes to the app details
            // settings; otherwise both fine and coarse location are requested, and the result goes
            // to onPermissionsResult.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.setData(uri)
                settingsLauncher.launch(intent)
            } else {
                permissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                )
            }
        }
    }
}
