/*
 * Shows one mobile-number beneficiary received as a navigation argument, with its profile image
 * and a list of past transfers, and routes to the send, request, delete and transfer-detail
 * screens. bindViewModel wires the binding and button actions, registers the observer on the view
 * model's beneficiaryTransfers, and then asks the view model to load transfers for the beneficiary
 * id. Each emission of that data is handed to the injected adapter, and the try-again icon in the
 * error layout repeats the same load.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileBeneficiaryDetailsFragment :
    BaseFragment<BeneficiaryDetailsViewModel, FragmentMobileBeneficiaryDetailsBinding>() {

    companion object {
        /**
         * Packs the item with the generated Safe Args class, so navArgs() reads it the same way as
         * when the screen is reached through navigation.
         */
        fun newInstance(beneficiaryDetails: MobileBeneficiaryItem) =
            TransferToMobileBeneficiaryDetailsFragment().apply {
                arguments = TransferToMobileBeneficiaryDetailsFragmentArgs(beneficiaryDetails).toBundle()
            }
    }

    /**
     * Resolved from the fragment's arguments on first access, so it is only read inside
     * bindViewModel and its click handlers.
     */
    private val args: TransferToMobileBeneficiaryDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_mobile_beneficiary_details

    override fun getViewModel(): Lazy<BeneficiaryDetailsViewModel> = viewModel()

    /**
     * One adapter instance serves the list; its click listener is set before it is attached to the
     * RecyclerView.
     */
    private val transferAdapter: TransferAdapter by inject()

    private val tokenProvider: TokenProvider by inject()

    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()


    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: FragmentMobileBeneficiaryDetailsBinding
    ) {
        // Lets LiveData-backed expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        dataBinding.beneficiaryItem = args.beneficiaryDetails
        // The stored image path is converted by beneficiaryIconUtil and loaded together with the
        // current access token and the beneficiary's user.
        dataBinding.ivProfileImage.setBeneficiaryImagePath(
            beneficiaryIconUtil.toBeneficiaryImagePath(
                args.beneficiaryDetails.imagePath
            ),
            tokenProvider.getAccessToken(),
            args.beneficiaryDetails.user
        )

        // Whatever the adapter passes for the tapped row goes unchanged to the transaction detail
        // action.
        transferAdapter.setItemClickListener {
            findNavController().navigate(
                TransferToMobileBeneficiaryDetailsFragmentDirections
                    .actionNavigationMobileDetailsToBeneficiaryTransactionDetailFragment(it)
            )
        }

        dataBinding.rvTransfers.adapter = transferAdapter

        // Send and receive both open the same transfer graph with the same beneficiary; only the
        // TransferFlow value differs.
        dataBinding.btnSendMoney.click {
            findNavController().navigate(
                TransferToMobileBeneficiaryDetailsFragmentDirections
                    .actionToGraphTransferMobile(
                        args.beneficiaryDetails,
                        TransferFlow.TO_PHONE_NUMBER
                    )
            )
        }

        dataBinding.btnReceieveMoney.click {
            findNavController().navigate(
                TransferToMobileBeneficiaryDetailsFragmentDirections
                    .actionToGraphTransferMobile(
                        args.beneficiaryDetails,
                        TransferFlow.MONEY_REQUEST
                    )
            )
        }

        dataBinding.btnDeleteBeneficiary.click {
            // A null id is sent as an empty string, and the type travels as the enum name string.
            findNavController().navigate(
                TransferToMobileBeneficiaryDetailsFragmentDirections.actionToDeleteBeneficiaryConfirmFragment(
                    args.beneficiaryDetails.user.name,
                    args.beneficiaryDetails.id.orEmpty(),
                    CreateBeneficiaryType.CONTACT.name
                )
            )
        }

        dataBinding.layoutErrorTransfers.ivTryAgain.click {
            model.getBeneficiaryTransfers(beneficiaryId = args.beneficiaryDetails.id.orEmpty())
        }

        // The observer is attached before the first load request is issued.
        observeBeneficiaryTransfers(model)

        // A null beneficiary id is passed to the view model as an empty string.
        model.getBeneficiaryTransfers(beneficiaryId = args.beneficiaryDetails.id.orEmpty())
    }

    private fun observeBeneficiaryTransfers(model: BeneficiaryDetailsViewModel) {
        observe(model.beneficiaryTransfers) {
            // Each emission replaces the adapter's items through setItems.
            transferAdapter.setItems(it)
        }
    }
}
