/*
 * This screen collects a personal ID and moves on to the customs amount step. When the arguments
 * hold a "viewData" CustomsAmountViewData, it is handed to the view model, and the retrieved event
 * navigates straight on. Otherwise the customer SSN is loaded into the field, Next is enabled only
 * for 10-character input, and a click asks the view model to validate. The validation event then
 * builds view data from the field's current text and navigates. The observers are registered
 * before any view model call is made.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData

import android.os.Build

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsInformationFragment :
  BaseFragment<CustomsInformationViewModel, FragmentCustomsInformationBinding>() {

  private fun observeModel(model: CustomsInformationViewModel) {
    observe(model.getCustomerSSNLiveData()) {
      binding.etPersonalId.setInput(it)
    }

    observe(model.validateSSNEvent) {
      val input = binding.etPersonalId.getCurrentInput()
      // The `!!` throws if the validation event delivers null.
      findNavController().navigate(
        CustomsInformationFragmentDirections.actionCustomsInformationToCustomsAmount(
          model.generateViewData(input, it!!)
        )
      )
    }

    // Forward restored view data and drop the arguments so it is not reused
    observe(model.getViewDataRetrievedEvent()) {
      findNavController().navigate(
        CustomsInformationFragmentDirections.actionCustomsInformationToCustomsAmount(
          it
        )
      )
      arguments?.clear()
    }
  }

  override fun bindViewModel(
    model: CustomsInformationViewModel,
    dataBinding: FragmentCustomsInformationBinding
  ) {
    observeModel(model)
    // On API 33 and above the typed getParcelable is used. Older versions use the untyped call
    // with a safe cast, so a value of another type becomes null.
    val viewData = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelable("viewData", CustomsAmountViewData::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getParcelable("viewData") as? CustomsAmountViewData
      }
    }

    // On the restored path, no validation function or click listener is attached.
    if (viewData != null) {
      model.viewDataRetrieved(viewData)
    } else {
      model.getCustomerSSN()
      dataBinding.etPersonalId.setValidationFunction(::validate)
      dataBinding.btnNext.click {
        model.validateSSNorNipt(dataBinding.etPersonalId.getCurrentInput())
      }
    }
  }

  fun validate(input: String): Boolean {
    // For example, "1234567890" has 10 characters and enables Next, while a 9-character input
    // disables it.
    binding.btnNext.isEnabled = input.length == 10
    return input.length == 10
  }

  override fun getViewModel(): Lazy<CustomsInformationViewModel> = viewModel()

  override fun getLayoutId(): Int = R.layout.fragment_customs_information
}
