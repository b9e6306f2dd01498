/*
 * Reads the payment domain from the navigation arguments, hands it to the view model, and fills
 * the summary rows and the member list from it. Ticking the terms box records the choice and asks
 * the view model for the terms document, which arrives through a LiveData and opens in the
 * document viewer. Confirm sends the same payment domain to executePayment. The execution event's
 * result then becomes the success screen's arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentInsuranceConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last step of an insurance purchase: shows the chosen offer, its family members and the terms to
 * accept, then executes the payment.
 */
class InsuranceConfirmationFragment :
    BaseFragment<InsuranceConfirmationViewModel, FragmentInsuranceConfirmationBinding>() {

    private val args: InsuranceConfirmationFragmentArgs by navArgs()
    /**
     * Resolved lazily by Koin on first use, which here is inside bindViewModel.
     */
    private val membersAdapter: SelectedFamilyMemberAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_insurance_confirmation

    override fun getViewModel(): Lazy<InsuranceConfirmationViewModel> = viewModel()

    override fun bindViewModel(
        model: InsuranceConfirmationViewModel,
        dataBinding: FragmentInsuranceConfirmationBinding
    ) {
        val paymentDomain = args.paymentDomain
        model.setPaymentDomainData(paymentDomain)
        dataBinding.vm = model

        // listOfNotNull drops each row whose value is null; for example, with email and account
        // number null, three rows remain: category, insurance company and start date.
        dataBinding.kvlDetails.setValues(
            listOfNotNull(
                paymentDomain.subcategory?.let { localizedText(LocalizationR.string.category) to it.name },
                paymentDomain.quote?.let { localizedText(LocalizationR.string.insurance_company) to it.company },
                paymentDomain.startingDate?.let { localizedText(LocalizationR.string.start_date) to it },
                paymentDomain.account?.number?.let { localizedText(LocalizationR.string.debit_account) to it },
                paymentDomain.email?.let { localizedText(LocalizationR.string.email) to it }
            )
        )

        // A null user list counts as empty: the members title is hidden and the adapter gets an
        // empty list.
        val members = paymentDomain.users.orEmpty()
        dataBinding.tvMembersTitle.isVisible = members.isNotEmpty()
        dataBinding.rvMembers.adapter = membersAdapter
        membersAdapter.submitList(members)

        // Accepting the terms opens them for reading; only the acceptance enables Confirm.
        dataBinding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            model.updateTermsAndConditions(isChecked)
            // Unchecking only records false; the terms are fetched again on every check, not just
            // the first.
            if (isChecked) model.getTermsConditions()
        }

        dataBinding.btnConfirm.click {
            // Pays with the payment domain from the navigation arguments, the same one given to
            // setPaymentDomainData.
            model.executePayment(paymentDomain)
        }

        observe(model.getTermsAndConditionsLiveData()) {
            // Each emitted value is passed as is to the document viewer's calling intent.
            startActivity(NewDocumentViewerActivity.callingIntent(requireContext(), it))
        }

        // A null deliveryMessage falls back to the localized payment-successful text;
        // serialMessage and referenceNumber pass through unchanged.
        observe(model.getExecutePaymentEvent()) {
            findNavController().navigate(
                InsuranceConfirmationFragmentDirections
                    .actionInsuranceConfirmationFragmentToInsurancePaymentSuccessFragment(
                        SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = it.deliveryMessage ?: localizedText(LocalizationR.string.payment_successfully),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                            txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                            infoText = it.serialMessage,
                            referenceNumber = it.referenceNumber
                        )
                    )
            )
        }
    }
}
