/*
 * Shows a Ria money-transfer order that arrives through the navigation arguments, and loads the
 * details of the account linked to it. bindViewModel first fills the parts that depend only on the
 * order: the data-binding variable, the sender avatar, the step progress bar and the status card.
 * It then asks the view model for the account detail and wires the retry button to the same
 * request. observeViewModel shows the account name and identifiers on success, and uses the error
 * state to switch between the account view and the error layout.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatWithEmpty
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoModel
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaOrderDetailFragment :
        NavigationFragment<RiaOrderDetailViewModel, FragmentRiaOrderDetailBinding>() {
  private val args: RiaOrderDetailFragmentArgs by navArgs()
  /**
   * Deferred with lazy, so the order is only read from the arguments on first use in
   * bindViewModel.
   */
  private val orderDomain: RiaOrderDetailDomain by lazy { args.orderDomain }

  override fun getViewModel(): Lazy<RiaOrderDetailViewModel> = viewModel()

  override fun getLayoutId(): Int = R.layout.fragment_ria_order_detail

  override fun bindViewModel(
          model: RiaOrderDetailViewModel,
          dataBinding: FragmentRiaOrderDetailBinding,
  ) {

    dataBinding.order = orderDomain
    // The request starts before the observers are registered further down; LiveData keeps its
    // latest value, so a result that arrives early is still delivered once observed.
    model.getAccountDetail(orderDomain.accountNumber, orderDomain.branch)

    dataBinding.ivProfile.setAccountImage(null, null, null, ProfileImageView.User(
            orderDomain.senderFullName, "",
            ProfileImageView.Gender.UNDEFINED
    ))
    // The same step number is used for the bar and the title, where it is wrapped in bold tags
    // next to a fixed total; step 2 renders as "<b>2</b>" of "<b>4</b>".
    val currentStep = orderDomain.processedStatus.step
    dataBinding.stateProgressBar.setStepData(
            currentStep,
            RIA_ORDER_STEPS,
            localizedText(
                    al.com.bkt.localization.R.string.ria_money_steps_title,
                    params = listOf(
                            "current" to "<b>$currentStep</b>",
                            "total" to "<b>4</b>"
                    )
            )
    )
    dataBinding.statusInfoView.setData(
            StatusInfoModel(
                    orderDomain.processedStatus.status,
                    localizedText(resKey = orderDomain.processedStatus.titleKey),
                    localizedText(resKey = orderDomain.processedStatus.descriptionKey)
            )
    )

    // A retry repeats the request with the same account number and branch from the order.
    dataBinding.layoutErrorAccount.ivTryAgain.click {
      model.getAccountDetail(orderDomain.accountNumber, orderDomain.branch
      )
    }

    observeViewModel(model, dataBinding)
  }

  private fun observeViewModel(
          model: RiaOrderDetailViewModel,
          dataBinding: FragmentRiaOrderDetailBinding,
  ) {

    observe(model.accountDetailLiveData) {
      dataBinding.selectedAccountView.apply {
        setAccountName(it.description ?: "")
        // The account-detail response has no balance or icon: the account's IBAN (or number) and
        // currency are shown under its name instead.
        setAccountBalance(listOfNotNull(it.iban ?: it.number, it.currency).joinToString(" "))
      }
    }

    observe(model.errorAccountDetailLiveData) {
      // The account view is shown only when the state reports no error; the same state then
      // decides what the error layout shows.
      dataBinding.selectedAccountView.visibility = if (!it.isError) View.VISIBLE else View.GONE
      dataBinding.layoutErrorAccount.setErrorViewState(it)
    }

  }
}
