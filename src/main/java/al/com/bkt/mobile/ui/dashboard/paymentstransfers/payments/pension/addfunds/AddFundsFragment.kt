/*
 * Runs the screen for adding funds to a pension fund, taking the fund item from the navigation
 * arguments and passing it to its view model. bindViewModel hands over that item, sets up the
 * click and text handlers, and then calls initObserver to subscribe to LiveData. The selected
 * account, description, amount and balance-check status go from the views to the view model.
 * Accounts, load errors, the minimum amount and balance-check data come back to the views. The
 * profile image comes from a view model shared with the pension details screen, and Next opens the
 * review screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentAddFundsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsFragment : BaseFragment<AddFundsViewModel, FragmentAddFundsBinding>() {

    private val args: AddFundsFragmentArgs by navArgs()
    internal val accountMapper by inject<AccountMapper>()
    private val tokenProvider: TokenProvider by inject()
    /**
     * Scoped by Koin to the host activity rather than this fragment, so an image already loaded by
     * the details screen can be reused here.
     */
    private val pensionDetailsViewModel by sharedViewModel<MyPensionDetailsViewModel>()

    /**
     * The access token is passed with the image URL, and the fallback user has only the fund's
     * name, which is empty when the item is null.
     */
    private fun loadProfileImage(imagePath: BeneficiaryImagePath, addFundItem: AddFundItem?) {
        binding.imgProfile.setAccountImage(
            imageUrl = imagePath.url,
            placeHolder = null,
            token = tokenProvider.getAccessToken(),
            user = ProfileImageView.User(
                name = addFundItem?.fundFullName.orEmpty(),
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_funds
    override fun getViewModel(): Lazy<AddFundsViewModel> = viewModel<AddFundsViewModel>()

    override fun bindViewModel(model: AddFundsViewModel, dataBinding: FragmentAddFundsBinding) {
        // Must run first: the profile image call below and getReviewItem on Next both read the
        // item set here.
        model.setFundItem(args.addFundItem)
        dataBinding.vm = model
        dataBinding.loadingState = model.accountsLoadingState
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        // Draws a cached image at once; otherwise it requests one, and the observer in
        // initObserver draws it when it arrives.
        pensionDetailsViewModel.profileImageLiveData.value?.let {
            loadProfileImage(
                imagePath = it,
                addFundItem = model.addFundItem
            )
        } ?: pensionDetailsViewModel.getProfileImageOfUser()
        // A null fund item shows an empty owner list.
        dataBinding.kvOwnerDetailList.setValues(args.addFundItem?.fundOwnerDetails.orEmpty())
        // The retry icon on the account error layout reloads the accounts.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }
        dataBinding.edtDescription.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })
        // The review item is built when Next is tapped, so it reflects the account, amount and
        // description chosen at that moment.
        dataBinding.btnNext.click {
            findNavController().navigate(
                AddFundsFragmentDirections.actionAddFundsFragmentToAddFundsReviewFragment(
                    addFundReviewItem = model.getReviewItem()
                )
            )
        }
        initObserver(model, dataBinding)
    }

    fun initObserver(model: AddFundsViewModel, dataBinding: FragmentAddFundsBinding) {
        observe(model.accountsLiveData) {
            // initialIndex comes from the view model so that a reload keeps the earlier choice
            // instead of resetting the picker.
            dataBinding.accountPicker.setAccounts(
                accounts = accountMapper.listMap(it),
                title = localizedText(LocalizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedAccountIndex
            )
        }
        // Only the account id of the picked account is sent to the view model.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.onAccountSelected(accountNumber = it.account.accountId)
        }
        observe(model.accountsErrorLiveData) {
            dataBinding.errorViewState = it
        }
        observe(pensionDetailsViewModel.profileImageLiveData) {
            loadProfileImage(
                imagePath = it,
                addFundItem = model.addFundItem
            )
        }
        // A null minimum leaves the info label and input limit unchanged.
        observe(model.minimumAmountLiveData) { minimumAmount ->
            val it = minimumAmount ?: return@observe
            dataBinding.tvMinAmountInfo.text = localizedText(
                resId = LocalizationR.string.add_fund_minimum_amount,
                replacementList = listOf(
                    "amount" to it.value.toMoneyFormat(
                        context = requireContext(),
                        currency = it.currency
                    )
                )
            )
            dataBinding.tvMinAmountInfo.visible()
            // A minimum with a null value sets a limit of 0.
            dataBinding.balanceInputComponent.setMinimumAmount(
                minimumAmount = it.value.orZero()
            )
        }
        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceInputComponent.amountLiveData) {
            // The view model receives the entered amount as a Double.
            model.onAmountChanged(value = it.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(status = it)
        }

    }
}
