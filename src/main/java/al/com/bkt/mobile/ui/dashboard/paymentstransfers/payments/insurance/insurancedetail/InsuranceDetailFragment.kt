/*
 * Shows one insurance policy from the navigation arguments and offers two actions: opening the
 * offer detail screen with a quote rebuilt from that policy, and downloading the policy document.
 * A download first checks write-storage permission. With permission it calls the view model at
 * once; without it, the fragment asks for permission, sometimes after an explanatory bottom sheet,
 * and a grant leads to the same view-model call. The fetched document arrives through
 * policyLiveData, and the fragment hands it to IOUtil to be written to storage, with a message
 * reporting the outcome.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentInsuranceDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceDetailFragment :
    NavigationFragment<InsuranceDetailViewModel, FragmentInsuranceDetailBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_insurance_detail
    override fun getViewModel(): Lazy<InsuranceDetailViewModel> = viewModel()

    /**
     * This launcher is registered while the fragment is being constructed, before it starts. A
     * granted result starts the same download as the button, and a refusal only shows a notice.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // This passes the same policy id that the download button passes, so both paths fetch
            // the same document.
            vModel().downloadPolicy(args.insurance.id)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    private val ioUtil: IOUtil by inject()

    /**
     * navArgs reads the fragment's arguments lazily on first access. The insurance value supplies
     * the binding data, every quote field and the saved file's name.
     */
    private val args: InsuranceDetailFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InsuranceDetailViewModel,
        dataBinding: FragmentInsuranceDetailBinding
    ) {
        dataBinding.vm = model
        dataBinding.insurance = args.insurance
        dataBinding.btnReadMore.click {
            // The quote is rebuilt from the policy. Its id takes the policy code, and nullable
            // fields fall back to empty strings through orEmpty. The name joins company and name
            // with a hyphen, so "X" and "Life" give "X-Life". The trailing positional arguments
            // are an empty string and four nulls, and the final false is a second navigation
            // argument.
            findNavController().navigate(
                InsuranceDetailFragmentDirections.actionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(
                    InsurancePaymentDomain(
                        quote = Quote(
                            id = args.insurance.code,
                            company = args.insurance.company,
                            companyId = args.insurance.companyId.orEmpty(),
                            productCode = args.insurance.coverage.orEmpty(),
                            currency = args.insurance.currency,
                            description = args.insurance.shortDescription.orEmpty(),
                            name = "${args.insurance.company}-${args.insurance.name}",
                            offerId = args.insurance.offerId.orEmpty(),
                            price = args.insurance.amount,
                            productDescription = args.insurance.shortDescription.orEmpty(),
                            "",
                            null,
                            null,
                            null,
                            null
                        )
                    ),
                    false
                )
            )
        }
        dataBinding.btnDownload.click {
            if (requireContext().hasWriteStoragePermission()) {
                model.downloadPolicy(args.insurance.id)
            } else {
                // This is true when the user has already refused once but may still be asked. In
                // that case a bottom sheet explains the need, only its confirm button launches the
                // request, and closing it does nothing.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                        message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                        buttonText = localizedText(R.string.confirm),
                        buttonClickListener = {
                            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        },
                        animationAsset = Animation.MAINTENANCE.asset,
                        closeClickListener = {

                        }
                    ).show(childFragmentManager, null)

                } else {
                    // If the user has refused permanently, no prompt appears, the launcher reports
                    // false and the notice is shown.
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
        // Each policy response is saved as a file from its base64 content. The name joins company,
        // productName and serialNumber with underscores, so "X", "Life" and "42" give "X_Life_42".
        // A response already held when the view is bound was handled before and is not saved again.
        val deliveredResponse = model.policyLiveData.value
        observe(model.policyLiveData) { response ->
            if (deliveredResponse != null && response === deliveredResponse) return@observe
            // The save runs in the fragment's lifecycleScope, which is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                // The content type and base64 content come straight from the response. The two
                // listeners give the only feedback on whether the file was written.
                ioUtil.saveFile(
                    requireContext(),
                    fileInformation = FileInformation(
                        fileName = "${args.insurance.company}_${args.insurance.productName}_${args.insurance.serialNumber}",
                        contentType = response.contentType,
                        base64Data = response.content,
                    ),
                    successListener = {
                        information(R.string.file_save_success)
                    },
                    failListener = {
                        information(R.string.file_save_fail)
                    })
            }
        }
    }
}
