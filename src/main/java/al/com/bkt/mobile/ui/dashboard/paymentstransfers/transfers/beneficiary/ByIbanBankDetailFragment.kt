/*
 * Shows the bank details of an IBAN beneficiary kept in a view model shared with the hosting
 * activity, then moves the user on. The Next button chooses a path by flow. In the transfer flow
 * it goes straight to the bank-account transfer graph with the current beneficiary item. In any
 * other flow it asks the view model to save, and the result arrives later. Two observers complete
 * the path: one fills the bank fields whenever the beneficiary emits, and the other turns a saved
 * beneficiary into a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ByIbanBankDetailFragment :
    BaseFragment<BeneficiaryViewModel, FragmentBeneficiaryToIbanBankDetailsBinding>() {

    override fun bindViewModel(
        model: BeneficiaryViewModel,
        dataBinding: FragmentBeneficiaryToIbanBankDetailsBinding
    ) {
        // Set first, so the layout's binding expressions can read the view model before the button
        // or the observers act.
        dataBinding.vm = model

        // In the transfer flow nothing is saved here, and the item is passed on as it is. In other
        // flows the save result comes back only through createdOrUpdatedBeneficiaryLiveAction,
        // observed below.
        dataBinding.btnNext.click {
            if (model.beneficiaryFlow == BeneficiaryFlow.TRANSFER) {
                findNavController().navigate(
                    ByIbanBankDetailFragmentDirections.actionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(
                        model.beneficiaryItemData
                    )
                )
            } else {
                model.createOrUpdateBeneficiary()
            }
        }

        observeViewModel(model, dataBinding)
    }

    /** Returns the name of the loaded country with the given code, or an empty string if none matches. */
    private fun findCountryName(
        model: BeneficiaryViewModel,
        countryCode: String?
    ): String {

        // A null or empty code returns "" at once, so no lookup runs.
        if (countryCode.isNullOrEmpty()) {
            return ""
        }

        // This reads only the current value. If the countries have not loaded yet, it is null and
        // the result is "". Nothing here looks again once they arrive.
        val countries: ArrayList<Country>? = model.countriesLiveData.value

        return countries?.find {
            // The match is case sensitive, so "AL" does not match "al".
            it.code.equals(countryCode, ignoreCase = false)
        }?.name ?: ""
    }

    private fun observeViewModel(
        model: BeneficiaryViewModel,
        dataBinding: FragmentBeneficiaryToIbanBankDetailsBinding
    ) {

        // The country name is filled from bankCountry only when it is null or empty. The emitted
        // object itself is changed, so anything that reads it later sees the name.
        observe(model.newBeneficiary) {

            val bankCountryName = it.bankCountryName

            if (bankCountryName.isNullOrEmpty()) {
                it.bankCountryName =
                    findCountryName(model, it.bankCountry)
            } else {
                it.bankCountryName = bankCountryName
            }

            dataBinding.tvBankName.setText(it.bankName)
            // The SWIFT code goes through setInput with null turned into "". The other fields are
            // passed to setText as they are.
            dataBinding.etSwiftCode.setInput(it.bankSwiftCode.orEmpty())
            dataBinding.tvStreet.setText(it.bankAddress)
            dataBinding.tvCity.setText(it.bankCity)
            dataBinding.tvZipCode.setText(it.bankZipCode)
        }

        observe(model.createdOrUpdatedBeneficiaryLiveAction) { savedBeneficiary ->
            val beneficiaryItem = savedBeneficiary.beneficiary.mapToBeneficiaryItem()
            navigateToSuccess(beneficiaryItem)
        }
    }

    /**
     * The description fills its beneficiaryName parameter from nameSurname, which becomes "" when
     * null. The item is also passed to the destination beside the success arguments.
     */
    private fun navigateToSuccess(beneficiaryItem: BeneficiaryItem) {
        findNavController()
            .navigate(
                ByIbanBankDetailFragmentDirections.actionBankDetailToSuccess(
                    SuccessArgs(
                        title = localizedText(al.com.bkt.localization.R.string.success),
                        description = localizedText(
                            al.com.bkt.localization.R.string.beneficiary_saved_format,
                            params = listOf("beneficiaryName" to beneficiaryItem.nameSurname.orEmpty())
                        ),
                        animationAsset = Animation.SUCCESS_BENEFICIARY,
                        txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_transfers)),
                    beneficiaryItem
                )
            )
    }

    override fun getLayoutId(): Int = R.layout.fragment_beneficiary_to_iban_bank_details
    /**
     * The view model is shared through the activity, so the flow, beneficiary data and countries
     * set on earlier screens are visible here.
     */
    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel<BeneficiaryViewModel>()
}
