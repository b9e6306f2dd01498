/*
 * Shows one bank-account beneficiary, taken from the navigation arguments, and wires up the
 * actions available for it. bindViewModel copies the argument into the view model's
 * selectedBeneficiary. It then builds comma-joined user and bank address strings, loads the
 * profile image with the current access token and shows the IBAN in groups of four. Each button
 * navigates onward with the same beneficiary, except that sending money is disabled when the first
 * detail entry is international and the token body reports an expired ID. The transfer list comes
 * from the view model's beneficiaryTransfers, filled by an initial fetch and again by the retry
 * icon.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.groupInFour
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankBeneficiaryFragment :
    NavigationFragment<BeneficiaryDetailsViewModel, FragmentBankBeneficiaryDetailsBinding>() {

    /**
     * Koin resolves these lazily on first access, and this one adapter instance gets both the item
     * click listener and every transfer list update.
     */
    private val transferAdapter by inject<TransferAdapter>()
    private val tokenProvider by inject<TokenProvider>()
    private val jwtUtil by inject<JWTUtil>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()
    private val args: BankBeneficiaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_bank_beneficiary_details

    override fun getViewModel(): Lazy<BeneficiaryDetailsViewModel> = viewModel<BeneficiaryDetailsViewModel>()

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: FragmentBankBeneficiaryDetailsBinding,
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.beneficiaryItem = args.beneficiaryItem
        beneficiaryIconUtil
            .toBeneficiaryImagePath(args.beneficiaryItem.imagePath)
            .let {
                dataBinding.ivProfileImage.setBeneficiaryImagePath(
                    it,
                    tokenProvider.getAccessToken(),
                    args.beneficiaryItem.user
                )
            }

        // Stored on the view model so that the address block, the retry icon and the initial fetch
        // all read the same beneficiary and id.
        model.selectedBeneficiary = args.beneficiaryItem
        with(model.selectedBeneficiary) {
            // The street starts the user address, and city, zip code and country follow in that
            // order, each only when non-empty. For example, street "Rr. A", no city, zip "1001"
            // and country "Albania" give "Rr. A, 1001, Albania".
            var userAddressFormatted =
                if (!addressStreet.isNullOrEmpty()) addressStreet
                else
                    ""
            // The bank address starts from bankAddress and gets bank city, zip code and country
            // name in the same way.
            var bankAddressFormatted =
                if (!bankAddress.isNullOrEmpty()) bankAddress
                else
                    ""
            if (!addressCity.isNullOrEmpty())
                userAddressFormatted += appendWithSeparator(
                    userAddressFormatted,
                    addressCity
                )

            if (!addressZipCode.isNullOrEmpty())
                userAddressFormatted += appendWithSeparator(
                    userAddressFormatted,
                    addressZipCode
                )

            if (!addressCountry.isNullOrEmpty())
                userAddressFormatted += appendWithSeparator(
                    userAddressFormatted,
                    addressCountry
                )

            dataBinding.mvUserAddress.setText(userAddressFormatted)

            if (!bankCity.isNullOrEmpty())
                bankAddressFormatted += appendWithSeparator(
                    bankAddressFormatted,
                    bankCity
                )

            if (!bankZipCode.isNullOrEmpty())
                bankAddressFormatted += appendWithSeparator(
                    bankAddressFormatted,
                    bankZipCode
                )

            if (!bankCountryName.isNullOrEmpty())
                bankAddressFormatted += appendWithSeparator(
                    bankAddressFormatted,
                    bankCountryName
                )

            dataBinding.tvBeneficiaryBankAddress.setText(bankAddressFormatted)

            // A null IBAN passes null to setText, and any other value is shown grouped.
            dataBinding.tvBeneficiaryAccountNo.setText(model.selectedBeneficiary.iban?.groupInFour())
        }

        // The tapped transfer item becomes the argument of the transaction detail destination.
        transferAdapter.setItemClickListener {
            findNavController().navigate(
                BankBeneficiaryFragmentDirections.actionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(
                    it
                )
            )
        }

        dataBinding.rvTransfers.adapter = transferAdapter

        dataBinding.btnUpdateBeneficiary.click {
            navigator.navigateToUpdateBeneficiary(
                requireContext(),
                args.beneficiaryItem
            )
        }

        // International transfers are blocked while the user's ID is expired
        val detail = model.selectedBeneficiary.detail.firstOrNull()
        // Only the first detail entry is checked. An empty detail list or a null token body falls
        // through to the else branch, where sending stays available.
        if (detail?.isInternational == true && jwtUtil.getTokenBody()?.idExpired == true) {
            dataBinding.llWarningMessage.setMessage(
                OverviewMessage(
                    title = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_title),
                    description = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_description)
                )
            )
            model.showExpiredIdMessage.set(true)
            // No click handler is attached on this path, so the button has no send action at all.
            dataBinding.btnSendMoney.disable()
        } else {
            model.showExpiredIdMessage.set(false)
            dataBinding.btnSendMoney.click {
                findNavController().navigateSafe(
                    BankBeneficiaryFragmentDirections.actionBeneficiaryDetailToTransferToBankAccount(
                        args.beneficiaryItem
                    )
                )
            }
        }

        dataBinding.btnDeleteBeneficiary.click {
            findNavController().navigate(
                BankBeneficiaryFragmentDirections.actionToDeleteBeneficiaryConfirmFragment(
                    args.beneficiaryItem.nameSurname ?: "",
                    args.beneficiaryItem.id,
                    CreateBeneficiaryType.ACCOUNT.name
                )
            )
        }

        dataBinding.layoutErrorTransfers.ivTryAgain.click {
            model.getBeneficiaryTransfers(model.selectedBeneficiary.id)
        }

        // The observer is attached before the fetch below, so the adapter receives the list that
        // fetch loads.
        observeTransfers(model)

        model.getBeneficiaryTransfers(model.selectedBeneficiary.id)
    }

    private fun observeTransfers(viewModel: BeneficiaryDetailsViewModel)  {
        observe(viewModel.beneficiaryTransfers) {
            transferAdapter.setItems(it)
        }
    }

    /**
     * Returns only the piece to append, not the joined string, and callers add it with +=. The
     * separator ", " is prefixed only when value is non-empty and does not already end with "," or
     * ", ". For example, value "" with "Tirana" returns "Tirana", while value "Rr. A" returns ",
     * Tirana".
     */
    private fun appendWithSeparator(value: String, valueToConcatenate: String): String {
        return if (value.isNotEmpty() && !value.endsWith(",") && !value.endsWith(", ")
        ) ", ${valueToConcatenate}" else "$valueToConcatenate"
    }
}
