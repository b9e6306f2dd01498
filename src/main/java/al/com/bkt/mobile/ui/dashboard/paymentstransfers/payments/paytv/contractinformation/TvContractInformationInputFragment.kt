/*
 * Collects the contract and phone number for a pay-TV recharge, fetches the institution's offers
 * and opens the recharge details screen when any exist. bindViewModel passes the institution from
 * the navigation arguments to the view model, requests earlier recharges and connects the inputs,
 * the previously-used list, the contact picker and the Next button to view-model state.
 * initObservers then reacts to the view model's LiveData by filling the list, showing its error
 * state or navigating. A contact chosen in the picker is read back through the content resolver
 * and written into the phone field.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.ChooseContactContract
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.PreviouslyUsedRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.extensions.toCountryValidPhoneFormat

import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvContractInformationInputFragment :
    BaseFragment<TvContractInformationInputViewModel, FragmentTvContractInformationInputBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_tv_contract_information_input

    override fun getViewModel(): Lazy<TvContractInformationInputViewModel> = viewModel<TvContractInformationInputViewModel>()

    private val navArgs: TvContractInformationInputFragmentArgs by navArgs()

    private val previouslyUsedAdapter: PreviouslyUsedRechargesAdapter by inject()

    /**
     * Registered in a property initializer so that the launcher exists while the fragment is being
     * created, which the Activity Result API requires; the result is handled by onContactPicked.
     */
    private val contactPickerLauncher = registerForActivityResult(ChooseContactContract()) { uri ->
        onContactPicked(uri)
    }

    override fun bindViewModel(
        model: TvContractInformationInputViewModel,
        dataBinding: FragmentTvContractInformationInputBinding
    ) {
        dataBinding.vm = model
        model.setInstitution(navArgs.selectedInstitution)
        model.getLastRecharges()

        dataBinding.ivInstitutionLogo.loadCircleImage(navArgs.selectedInstitution.institutionImagePath)
        dataBinding.betNumber.apply {
            setNumberOfChars(model.mobileNoChars)
            // The phone number is stored only from the filled callback, while every edit goes
            // through validateNumberInput; the field length is capped at mobileNoChars just above.
            setOnFilledListener {
                model.phoneNumber = it.toString()
            }
            setOnInputChangeListener {
                model.validateNumberInput(it.toString())
            }
        }

        dataBinding.etContractNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.contractNumber = input
            }
        })

        dataBinding.rvPreviouslyUsed.adapter = previouslyUsedAdapter
        // Choosing an earlier recharge hands its contract and phone to the view model instead of
        // the typed values; the offers observer reads them back through the rechargeContractNumber
        // and rechargePhoneNumber fields.
        previouslyUsedAdapter.setListener { _, item ->
            model.setPreviousRechargeData(
                item.contractNo,
                item.phone
            )
        }
        val button = dataBinding.contact
        button.setOnClickListener {
            onContactButtonClick(it)
        }

        dataBinding.btnNext.click {
            // With no selected institution, the id falls back to an empty string, so the request
            // is still made with the current contract number.
            model.getOffers(model.selectedInstitution?.institutionId.orEmpty(), model.contractNumber)
        }

        initObservers(model, dataBinding)
    }


    private fun onContactButtonClick(v: View) {
        contactPickerLauncher.launch(null)
    }


    fun initObservers(
        model: TvContractInformationInputViewModel,
        dataBinding: FragmentTvContractInformationInputBinding
    ) {
        observe(model.previouslyUsedRechargesLiveData) { previousItems ->
            previouslyUsedAdapter.setItems(previousItems)
        }

        observe(model.errorLastRechargesLiveData) {
            dataBinding.previouslyUsedErrorViewState = it
        }

        observe(model.offersLiveData) {
            if (it.isNotEmpty()) {
                // When offers come from a previous recharge, the institution, contract and phone
                // all come from the view model; otherwise the navigation argument and the typed
                // inputs are used.
                if (model.callOffersFromPreviousRecharge) {
                    navigateToRechargeDetails(
                        model.selectedInstitution!!,
                        model.rechargeContractNumber,
                        model.rechargePhoneNumber,
                        it.toTypedArray()
                    )
                } else {
                    navigateToRechargeDetails(
                        navArgs.selectedInstitution,
                        model.contractNumber,
                        model.phoneNumber,
                        it.toTypedArray()
                    )
                }


            } else {
                // An empty offer list shows a message and leaves the user on this screen.
                information(al.com.bkt.localization.R.string.no_tv_recharge_offers)
            }
        }
    }

    private fun navigateToRechargeDetails(
        rechargeInstitution: MobileRechargeInstitution,
        betNumber: String,
        phoneNumber: String,
        offers: Array<Offer>
    ) {
        // The generated action takes the phone before the contract, so the contract number passed
        // in as betNumber goes third.
        val action =
            TvContractInformationInputFragmentDirections.actionFragmentTvContractInformationToTcRechargeDetailsFragment(
                rechargeInstitution,
                phoneNumber,
                betNumber,
                offers
            )
        findNavController().navigate(action)
    }

    // Reads the picked contact's number and fills it in only if it has the expected length.
    private fun onContactPicked(result: Uri?) {
        if (result != null) {
            val projection = arrayOf<String>(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.DISPLAY_NAME
            )
            // The query yields null when the fragment has no context, and the cursor block is then
            // skipped, so nothing is shown.
            val cursor = context?.contentResolver?.query(
                result,
                projection, null, null, null
            )
            cursor?.let { safeCursor ->
                val viewModel = vModel()
                if (safeCursor.moveToFirst()) {
                    var phoneNumber =
                        safeCursor.getString(
                            safeCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus()
                        )

                    // A null or empty number is reported with the same error as a number of the
                    // wrong length.
                    if (phoneNumber?.isEmpty() == false) {
                        phoneNumber =
                            phoneNumber.toCountryValidPhoneFormat(viewModel.stringProvider)

                        // For example, with mobileNoChars at 9, a formatted number of 9 characters
                        // fills the field, while one of 12 shows the error.
                        if (phoneNumber.length == viewModel.mobileNoChars) {
                            binding.betNumber.setText(phoneNumber)
                        } else {
                            viewModel.showWrongNumberError()
                        }
                    } else {
                        viewModel.showWrongNumberError()
                    }
                }
                // The cursor is closed on every path that opened it, including when moveToFirst
                // finds no row.
                safeCursor.close()
            }
        }
    }
}
