/*
 * Shows the review screen for an education payment and starts the payment from it. bindViewModel
 * copies the navigation argument's payment data onto the view model, and bindReview fills each
 * view from that item. Two paths lead to the view model's executePayment: the confirm button calls
 * it with its defaults, and positiveConfirmation calls it with dateConfirmation = true. When
 * successEvent emits, its reference number and the stored payment data build the success screen's
 * arguments, and the fragment navigates there.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEducationPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class PaymentConfirmationFragment :
    BaseFragment<PaymentConfirmationViewModel, FragmentEducationPaymentConfirmationBinding>() {

    /**
     * Resolved lazily through Koin on first access. It is used only to format the available
     * balance in setAccountInfo.
     */
    private val stringProvider by inject<StringProvider>()
    private val args by navArgs<PaymentConfirmationFragmentArgs>()

    /**
     * Null account fields fall back to an empty name, a 0.00 balance and an empty currency, so the
     * "balance" placeholder in available_balance_format is always replaced.
     */
    private fun setAccountInfo(data: EducationPaymentReviewItem) {
        binding.informationViewAccount.setData(
            SelectedInformationModel(
                imageDrawable = R.drawable.ic_salary_red_32dp,
                title = localizedText(LocalizationR.string.from),
                name = data.account.description ?: "",
                description = localizedText(
                    resId = LocalizationR.string.available_balance_format,
                    replacementList = listOf(
                        "balance" to stringProvider.getFormattedMoney(
                            data.account.availableBalance ?: 0.00,
                            data.account.currency ?: ""
                        )
                    )
                )
            )
        )
    }

    private fun setAmount(data: EducationPaymentReviewItem) {
        with(binding.kvAmount) {
            setKeyText(localizedText(LocalizationR.string.amount))
            // Formats with the exponent-resize variant and the screen's context. The success text
            // uses plain toMoneyFormat for the same amount.
            setValueText(data.amount.value.toMoneyFormatExponentResize( requireContext(),  data.amount.currency))
        }
    }

    private fun setDescription(data: EducationPaymentReviewItem) {
        with(binding.kvDescription) {
            // isNullOrEmpty carries a Kotlin contract, so in the else branch data.details is
            // smart-cast to non-null for setValueText. The else branch calls visible() explicitly,
            // so a row hidden by an earlier bind is shown again.
            if (data.details.isNullOrEmpty()) gone() else {
                visible()
                setKeyText(localizedText(LocalizationR.string.description))
                setValueText(data.details)
            }
        }
    }

    private fun setService(data: EducationPaymentReviewItem) {
        binding.informationViewService.setData(
            SelectedInformationModel(
                imageDrawable = R.drawable.ic_education_default,
                title = localizedText(LocalizationR.string.service),
                name = data.service.serviceDescription,
                description = data.service.serviceId
            )
        )
    }

    private fun setStudent(data: EducationPaymentReviewItem) {
        binding.informationViewStudent.setData(
            SelectedInformationModel(
                title = localizedText(LocalizationR.string.student),
                name = data.studentName,
                description = data.studentId
            )
        )
    }

    private fun setUniversity(data: EducationPaymentReviewItem) {
        binding.informationViewTo.apply {
            setTitle(localizedText(LocalizationR.string.to))
            setInfoTitle(data.university.universityName)
            // The university name goes in alongside the image URL and serves as the fallback input
            // for the default image.
            setImageUrlWithDefault(data.university.image, data.university.universityName)
            setInfo(
                listOf(
                    localizedText(LocalizationR.string.faculty) to data.faculty.facultyName
                )
            )
        }
    }

    private fun setTransferDate(data: EducationPaymentReviewItem) {
        with(binding.kvTransferDate) {
            setKeyText(localizedText(LocalizationR.string.title_transfer_date))
            // The date is kept as a string and passed through formatStringDate with the two
            // DateFormats patterns. Swapping the arguments would change which pattern is treated
            // as the source.
            setValueText(data.date.formatStringDate(
                DateFormats.THRESHOLD_DATE_FORMAT.format,
                DateFormats.DATE_PICKER_FORMAT.format
            ))
        }
    }

    /**
     * Each setter writes a different view and reads only its own part of the item, so the call
     * order does not change the result.
     */
    private fun bindReview(data: EducationPaymentReviewItem) {
        setUniversity(data)
        setService(data)
        setStudent(data)
        setAccountInfo(data)
        setAmount(data)
        setDescription(data)
        setTransferDate(data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_education_payment_confirmation
    override fun getViewModel(): Lazy<PaymentConfirmationViewModel> = viewModel()

    /**
     * The confirm button calls executePayment() with its defaults, while this callback runs after
     * the base confirmation handling and passes dateConfirmation = true. Keep super first so the base
     * handling completes before the payment starts.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        vModel().executePayment(
            dateConfirmation = true
        )
    }

    override fun bindViewModel(
        model: PaymentConfirmationViewModel,
        dataBinding: FragmentEducationPaymentConfirmationBinding
    ) {
        // This must run before bindReview and before any successEvent arrives, because both read
        // paymentData from the model rather than from args.
        model.paymentData = args.paymentData

        bindReview(model.paymentData)

        dataBinding.btnConfirm.click {
            model.executePayment()
        }

        // The observer runs once for each emission of successEvent. `it` is the success payload,
        // and its referenceNumber feeds three places: the info text, SuccessArgs.referenceNumber
        // and the transactionNumber navigation argument.
        observe(model.successEvent) {


            // The amount and university name come from the model's stored paymentData, so they
            // match what the review screen showed.
            val amount: String = model.paymentData.amount.value.toMoneyFormat(requireContext(),  model.paymentData.amount.currency)
            val universityName: String = model.paymentData.university.universityName

            // The keys "amount" and "universityName" must match the placeholder names in
            // education_payment_success_description. A key the resource does not contain would
            // leave its placeholder unreplaced.
            val actionText = localizedText(
                resId = LocalizationR.string.education_payment_success_description,
                replacementList = listOf(
                    "amount" to amount,
                    "universityName" to universityName
                )
            )

            // The primary button is labelled with go_to_my_finance and the tertiary button with
            // return_to_payments_transfers. The info text reuses the add_deposit_success_desc
            // resource with a "transactionNumber" placeholder.
            val successArgs = SuccessArgs(
                title = localizedText(LocalizationR.string.success),
                description = actionText,
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                infoText = localizedText(
                    resId = LocalizationR.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to it.referenceNumber)
                ),
                referenceNumber = it.referenceNumber,
            )
            // The generated Directions action carries both successArgs and the bare reference
            // number.
            val action =
                PaymentConfirmationFragmentDirections.actionPaymentConfirmationFragmentToPaymentSuccessFragment(
                    successArgs = successArgs, transactionNumber = it.referenceNumber
                )
            // Navigation happens inside the observer, so each emission of successEvent triggers
            // another navigate call from this destination.
            findNavController().navigate(action)
        }
    }
}
