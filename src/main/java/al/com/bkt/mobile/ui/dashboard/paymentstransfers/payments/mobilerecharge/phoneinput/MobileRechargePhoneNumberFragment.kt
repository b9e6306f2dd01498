/*
 * Lets the user choose a phone number to recharge with the institution passed in the navigation
 * arguments, in one of three ways: typing it, tapping a previous recharge, or picking a contact.
 * Each way ends in verifyPhoneNumber on the view model. The view model's verified events then open
 * the details screen with the institution and a PreviouslyUsedRecharge. The contact path reads the
 * phone column from the content URI that the picker returns and hands it on for verification.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBinding
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.util.extensions.toValidPhoneNumberFormat

import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as RB

class MobileRechargePhoneNumberFragment :
    BaseFragment<MobileRechargePhoneNumberViewModel, FragmentMobileRechargePhoneNumberBinding>() {
    private val adapter: PreviouslyUsedRechargesAdapter by inject()
    private val args: MobileRechargePhoneNumberFragmentArgs by navArgs()
    /**
     * Registered as a field initializer because AndroidX needs activity-result callbacks
     * registered before the fragment is started; a null uri is passed on as is.
     */
    private val contactPicker = registerForActivityResult(ChooseContactContract()) { uri ->
        handleContactResult(uri)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mobile_recharge_phone_number

    // A fresh lazy delegate is handed out on every access
    override fun getViewModel(): Lazy<MobileRechargePhoneNumberViewModel> = viewModel<MobileRechargePhoneNumberViewModel>()

    override fun bindViewModel(
        model: MobileRechargePhoneNumberViewModel,
        dataBinding: FragmentMobileRechargePhoneNumberBinding,
    ) {
        // The chosen institution is assigned before any other view model call in this method.
        model.selectedProvider = args.selectedInstitution
        model.getLastRecharges()

        dataBinding.vm = model

        with(dataBinding) {
            tvNumberPrefix.text = "+355"
            ivInstitutionLogo.loadCircleImage(args.selectedInstitution.institutionImagePath)

            val numberOfChars = model.getMobileNumberOfChars()

            betNumber.numberOfChars = numberOfChars

            // Verification runs only when the input holds exactly numberOfChars digits. For
            // example, with 9 chars, "691234567" becomes "355691234567" because the plus is
            // stripped from the prefix.
            betNumber.setOnFilledListener { enteredNumber ->
                if (enteredNumber.length == numberOfChars) {
                    val fullPhoneNumber = tvNumberPrefix.text.toString().replace("+", "") + enteredNumber

                    model.verifyPhoneNumber(fullPhoneNumber)
                }
            }
        }

        // A tapped row verifies its stored phone and also passes the whole recharge to the view
        // model.
        adapter.listener = { _: Int, recharge: PreviouslyUsedRecharge ->
            model.verifyPhoneNumber(recharge.phone, recharge)
        }

        dataBinding.rvPreviouslyUsed.adapter = adapter

        dataBinding.contact.setOnClickListener(::onContactClicked)

        observeViewModel(model, dataBinding)
    }

    private fun onContactClicked(view: View) {
        contactPicker.launch(null)
    }

    private fun observeViewModel(
        model: MobileRechargePhoneNumberViewModel,
        binding: FragmentMobileRechargePhoneNumberBinding,
    ) {
        with(model) {
            observe(previouslyUsedRechargesLiveData, adapter::setItems)

            observe(errorLastRechargesLiveData, binding::setPreviouslyUsedErrorViewState)

            // On the typed-number path the event value has no plus, so one is added back. The
            // recharge is built with an empty first field and null, and the input is cleared after
            // navigating.
            observe(phoneVerifiedEvent) {
                navigateToDetails(args.selectedInstitution, PreviouslyUsedRecharge("", null, phone = "+$it"))
                binding.betNumber.setText("")
            }
            observe(previouslyRechargeVerifiedEvent) {
                navigateToDetails(args.selectedInstitution, it)
            }
        }
    }

    private fun navigateToDetails(institution: MobileRechargeInstitution, recharge: PreviouslyUsedRecharge) {
        val direction = MobileRechargePhoneNumberFragmentDirections.actionMobileRechargePhoneNumberFragmentToMobileRechargeDetailsFragment(institution, recharge)
        findNavController().navigate(direction)
    }

    /**
     * A null uri does nothing. A missing context or a null cursor returns silently without
     * reporting an error.
     */
    private fun handleContactResult(uri: Uri?) {
        uri?.let { resultUri ->
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val resolver = context?.contentResolver ?: return
            val cursor = resolver.query(resultUri, projection, null, null, null) ?: return

            with(vModel()) {
                if (cursor.moveToFirst()) {
                    // If the NUMBER column is not found, getColumnIndex gives -1 and column 0 is
                    // read instead; only the first row is used.
                    val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus()
                    val phoneNumber = cursor.getString(columnIndex)

                    // A null or empty number, like an empty cursor below, is shown as the same
                    // "not verified" error through errorLiveData.
                    if (phoneNumber.isNullOrEmpty()) {
                        errorLiveData.value = BaseError(
                            errorMessage = localizedText(RB.string.phone_number_not_verified))
                    } else {
                        verifyPhoneNumber(phoneNumber.toValidPhoneNumberFormat())
                    }
                } else {
                    errorLiveData.value = BaseError(
                        errorMessage = localizedText(RB.string.phone_number_not_verified))
                }
            }
            // The cursor is closed only here, after both branches; a throw from the cursor calls
            // above would skip this close.
            cursor.close()
        }
    }
}
