/*
 * Lets the user edit one account's settings: its description, its icon and the instant-payment
 * addresses linked to it. bindViewModel gives the shared view model the account from the
 * navigation arguments, connects the adapter callbacks and buttons to view-model calls, starts
 * loading the linked addresses and then registers the observers. Results come back through
 * LiveData: the observers fill the icon grid and the address list, reload the list after a
 * deletion, and open either the success screen or the address activity.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSettingsFragment :
    NavigationFragment<AccountSettingsViewModel, FragmentAccountSettingsBinding>() {

    private val linkedIpsAccountAdapter: LinkedIpsAccountAdapter by inject()
    private val scopeManager: ScopeManager by inject()
    private val args: AccountSettingsFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_account_settings

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, not to this fragment.
     */
    override fun getViewModel() = sharedViewModel<AccountSettingsViewModel>()

    override fun bindViewModel(model: AccountSettingsViewModel, dataBinding: FragmentAccountSettingsBinding) {
        dataBinding.vm = model
        dataBinding.sm = scopeManager
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Must run before the observers are registered, because the icon observer reads
        // model.accountItem to preselect the current icon.
        model.setAccountItem(args.accountItem)

        dataBinding.rvLinkedAccounts.adapter = linkedIpsAccountAdapter
        // Unlinking needs confirmation first. Only the sheet's button calls closeEasyAddress, and
        // a null reference code is sent as an empty string. The list is reloaded when
        // easyAddressDeleteEvent fires.
        linkedIpsAccountAdapter.setOnUnlinkClickListener {
            BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.close_account_title),
                    message = localizedText(R.string.close_account_description),
                    buttonText = localizedText(R.string.confirm),
                    animationAsset = Animation.IPS_DELETE.asset,
                    buttonClickListener = {
                        model.closeEasyAddress(it.easyAddressRefCode.orEmpty())
                    },
            ).show(childFragmentManager, "closeEasyAddress")
        }

        // Editing opens the address activity in UPDATE mode for the clicked item.
        linkedIpsAccountAdapter.setOnEditClickListener {
            navigate(
                InstantPaymentAddressActivity.callingIntent(
                    requireContext(),
                    AddressOperation.UPDATE,
                    it,
                )
            )
        }

        // If the error layout has no action image, no retry handler is attached.
        dataBinding.errorEasyAddress.imageViewErrorAction?.click {
            model.getRegisteredEasyAddresses()
        }

        // Onboarding status is fetched lazily. While ipsOnboardedEvent has no value, a tap only
        // requests it, and the ipsOnboardedEvent observer opens the activity once the answer
        // arrives. Later taps open the activity at once, using model.ipsOnboarded.
        dataBinding.tvLinkNewAddress.setOnClickListener {
            if (model.ipsOnboardedEvent.value == null)
                model.isIpsOnboarded()
            else
                openAddressActivity(model.getAccountModel(), model.ipsOnboarded)
        }

        dataBinding.btnSave.click {
            model.updateAccount()
        }

        dataBinding.layoutErrorAccountIcons.ivTryAgain.click {
            model.getAccountIcons()
        }

        dataBinding.iconsContainer.appMenuButtonListener = (object: AppMenuButtonListener {
            override fun onButtonSelected(id: String?) {
                model.setSelectedAccountIcon(id)
            }
        })

        // Whether the description can be edited depends on the UPDATE_ACCOUNT_DESCRIPTION scope,
        // checked through scopeManager.
        dataBinding.edtDescription.hasRight(scopeManager, Scope.UPDATE_ACCOUNT_DESCRIPTION)
        // Every text change is copied into model.accountDescription, which updateAccount later
        // sends.
        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.accountDescription = input
            }
        })
        dataBinding.edtDescription.setInput(args.accountItem.name, true)

        model.getRegisteredEasyAddresses()
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
            model: AccountSettingsViewModel,
            dataBinding: FragmentAccountSettingsBinding
    ) {
        observe(model.accountIconsLiveData) { icons ->
            dataBinding.iconsContainer.apply {
                // The column count is set before the buttons are added. The buttons are added with
                // no default selection.
                columnCount = model.getAccountIconColumnCount()
                addButtons(icons, selectDefault = false)
                // The current icon is looked up by name. If the account has no icon name, or the
                // name is missing from the list (index -1), nothing is preselected.
                model.accountItem?.iconName?.let {
                    val selectedIndex = model.getIconIndexByName(it)
                    if (selectedIndex != -1) {
                        selected = selectedIndex
                    }
                }
            }
        }

        observe(model.errorAccountIconLiveData) {
            dataBinding.accountIconsErrorViewState = it
        }

        observe(model.updateResponseLiveData) {
            // Only a response with updated true leaves the screen. Otherwise the user stays on the
            // form.
            if (it.updated)
                navigateToSuccess()
        }

        observe(model.easyAddressLiveData) {
            linkedIpsAccountAdapter.submitList(it)
        }

        // After a deletion, the list is fetched again from the view model rather than edited in
        // place.
        observe(model.easyAddressDeleteEvent) {
            model.getRegisteredEasyAddresses()
        }

        // Fires in answer to isIpsOnboarded and carries the onboarding flag passed on to the
        // address activity.
        observe(model.ipsOnboardedEvent) {
            openAddressActivity(model.getAccountModel(), it)
        }
    }

    private fun openAddressActivity(selectedAccount: AccountModel, isOnboarded: Boolean) {
        navigate(
                InstantPaymentAddressActivity.callingIntent(
                        requireContext(),
                        selectedAccount,
                        isOnboarded,
                )
        )
    }


    /**
     * Goes to the success screen with a success animation and a button to return to the finance
     * overview.
     */
    private fun navigateToSuccess() {
        findNavController().navigate(AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAccountSettingsSuccessFragment(
            SuccessArgs(
                title = localizedText(R.string.success),
                description = localizedText(R.string.your_account_updated_successfully),
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(R.string.return_my_finance),
            )
        ))
    }
}
