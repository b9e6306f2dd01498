/*
 * Hosts a navigation graph for a single beneficiary, choosing its start screen from intent extras
 * and keeping the toolbar in step with the current destination. callingIntent writes three extras,
 * and bindViewModel reads them back with API-level-specific getters. bindViewModel then stores the
 * delete back option on the view model, inflates the graph, and picks the start destination and
 * its arguments. The two destination listeners are added before setGraph so that they also see the
 * start destination. After that, onDestinationChanged sets the toolbar title, right icon and
 * visibility for each destination id it knows.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem
import al.com.bkt.mobile.uicomponents.R as uiR
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryDetailsActivity :
    BaseActivity<BeneficiaryDetailsViewModel, ActivityBeneficiaryDetailsBinding>(),
    NavController.OnDestinationChangedListener {
  override fun getLayoutId(): Int = R.layout.activity_beneficiary_details

  override fun getViewModel(): Lazy<BeneficiaryDetailsViewModel> = viewModel<BeneficiaryDetailsViewModel>()

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?,
  ) {
    // Destinations not listed here leave the toolbar exactly as the previous destination set it.
    when (destination.id) {
      R.id.navigation_bank_details, R.id.navigation_mobile_details -> {
        binding.toolbar.setRightIcon(null)
        binding.toolbar.setTitleText(localizedText(localizationR.string.beneficary_details))
        binding.toolbar.visible()
      }

      // Visibility is not changed here, so the toolbar stays visible only if the previous
      // destination left it visible.
      R.id.deleteBeneficiaryConfirmFragment -> {
        binding.toolbar.setRightIcon(null)
        binding.toolbar.setTitleText(localizedText(localizationR.string.delete_beneficiary))
      }

      // The success screens hide the toolbar completely. It is shown again only by one of the
      // branches that call visible().
      R.id.deleteBeneficiarySuccessFragment,
      R.id.transferSuccessFragment,
      R.id.transferToBankAccountSuccessFragment,
      R.id.transferToMobileSuccessFragment,
      -> {
        binding.toolbar.gone()
      }

      R.id.transferToBankAccountDetailsFragment -> {
        binding.toolbar.setRightIcon(drawable(uiR.drawable.ic_close_blue_grey_16dp))
        binding.toolbar.setTitleText(localizedText(localizationR.string.transfer_details))
        binding.toolbar.visible()
      }

      R.id.paymentTransferToBankAccountReviewFragment -> {
        binding.toolbar.setRightIcon(drawable(uiR.drawable.ic_close_blue_grey_16dp))
        binding.toolbar.setTitleText(localizedText(localizationR.string.transfer_confirmation))
        binding.toolbar.visible()
      }

      R.id.beneficiaryTransactionDetailFragment -> {
        binding.toolbar.setRightIcon(drawable(uiR.drawable.ic_close_blue_grey_16dp))
        binding.toolbar.setTitleText(localizedText(localizationR.string.transaction_details))
        binding.toolbar.visible()
      }
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    // If the nav controller has no back stack entry to pop, this falls back to the activity's
    // default up behaviour.
    return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
  }

  @Suppress("DEPRECATION")
  override fun bindViewModel(model: BeneficiaryDetailsViewModel, dataBinding: ActivityBeneficiaryDetailsBinding) {
    // Typed extra getters are only available from API 33 on
    val beneficiaryDetails =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getParcelableExtra("beneficiaryItem", BeneficiaryItem::class.java)
        } else {
          intent.getParcelableExtra<Parcelable>("beneficiaryItem") as? BeneficiaryItem
        }) as BeneficiaryItem
    val transferFlow =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getSerializableExtra("transferFlow", TransferFlow::class.java)
        } else {
          intent.getSerializableExtra("transferFlow") as? TransferFlow
        }
    val deleteOption =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getSerializableExtra(
              "deleteBeneficiaryBackOption", DeleteBeneficiaryBackOption::class.java)
        } else {
          intent.getSerializableExtra("deleteBeneficiaryBackOption") as? DeleteBeneficiaryBackOption
        }

    // These default arguments are used by the bank-account transfer and bank-details starts. The
    // mobile branches replace them.
    var startDestinationArgs = bundleOf("beneficiaryItem" to beneficiaryDetails)
    // The view model's value is overwritten only when the extra is present.
    deleteOption?.let { option -> model.deleteBeneficiaryBackOption = option }

    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    val navController = navHostFragment.navController
    val navGraph =
        navController.navInflater.inflate(R.navigation.graph_beneficiary_details).apply {
          // Any non-null flow value other than the two handled here keeps the graph's own start
          // destination and the default arguments.
          transferFlow?.let { transferFlow ->
            when (transferFlow) {
              TransferFlow.TO_PHONE_NUMBER -> {
                setStartDestination(R.id.graph_transfer_mobile)
                // The mobile transfer graph receives the flow itself together with the item
                // converted to its mobile form.
                startDestinationArgs =
                    bundleOf(
                        "transferFlow" to transferFlow,
                        "beneficiaryItem" to beneficiaryDetails.mapToMobileBeneficiaryItem())
              }
              TransferFlow.TO_BANK_ACCOUNT -> {
                setStartDestination(R.id.graph_transfer_to_bank_account)
                startDestinationArgs = bundleOf("beneficiaryItem" to beneficiaryDetails)
              }
              else -> {}
            }
          } ?: run {
            // With no transfer flow, the first detail entry decides the screen, and an empty
            // detail list throws here. For example, if the first detail has isMobile set to true,
            // the graph starts at mobile details, and the converted item goes under
            // "beneficiaryDetails" rather than "beneficiaryItem".
            if (!beneficiaryDetails.detail[0].isMobile) {
              setStartDestination(R.id.navigation_bank_details)
            } else {
              setStartDestination(R.id.navigation_mobile_details)
              startDestinationArgs =
                  bundleOf("beneficiaryDetails" to beneficiaryDetails.mapToMobileBeneficiaryItem())
            }
          }
        }

    navController.apply {
      // The toolbar is registered as a listener as well, so it gets destination changes alongside
      // this activity.
      addOnDestinationChangedListener(dataBinding.toolbar)
      addOnDestinationChangedListener(this@BeneficiaryDetailsActivity)
      setGraph(navGraph, startDestinationArgs)
    }
  }

  companion object {
    /**
     * By default there is no transfer flow, which opens a details screen, and the delete back
     * option is PAYMENT_AND_TRANSFERS.
     */
    fun callingIntent(
      context: Context,
      beneficiaryItem: BeneficiaryItem,
      transferFlow: TransferFlow? = null,
      deleteBeneficiaryBackOption: DeleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS,
    ): Intent =
        Intent(context, BeneficiaryDetailsActivity::class.java).apply {
          putExtra("beneficiaryItem", beneficiaryItem)
          // A null flow is still written as an extra. Reading it back gives null, which leads
          // bindViewModel into the details path.
          putExtra("transferFlow", transferFlow)
          putExtra("deleteBeneficiaryBackOption", deleteBeneficiaryBackOption)
        }
  }
}
