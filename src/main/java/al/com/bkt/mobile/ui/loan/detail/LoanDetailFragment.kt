/*
 * Shows one loan's details and lets the user share or save a screenshot of the screen.
 * bindViewModel first hands the navigation argument to the view model. After that, loanItem is
 * read by the binding, by the amount and date formatting, by navigation and by saveScreenshot's
 * file name. Share captures the root view and passes the image to ioUtil. On API 23 and above,
 * download either saves at once or requests write-storage permission through permissionLauncher,
 * whose callback saves when permission is granted. Save errors, whether thrown or reported by
 * ioUtil, show an information message.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.databinding.FragmentLoanDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.IOUtil
import android.Manifest
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.framework.R as FrameworkR

class LoanDetailFragment : BaseFragment<LoanDetailViewModel, FragmentLoanDetailBinding>() {


    /**
     * Supplies the "loanDetail" argument that LoanActivity placed in the graph's start arguments.
     */
    private val navArgs: LoanDetailFragmentArgs by navArgs()
    private val ioUtil: IOUtil by inject()
    override fun getLayoutId(): Int = R.layout.fragment_loan_detail

    override fun getViewModel(): Lazy<LoanDetailViewModel> = viewModel()


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. When permission is granted it saves and catches any exception. When
     * permission is denied it only shows the explanation.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            try {
                saveScreenshot(binding.root, FrameworkR.color.dusty_white)
            } catch (e: Exception) {
                information(LocalizationR.string.queue_ticket_save_fail)
            }
        } else {
            information(LocalizationR.string.saving_image_permission_needed)
        }
    }


    private fun onShareClicked(view: View) {
        // Captures the whole root view drawn over dusty_white. The share title comes from the
        // localized queue-ticket string.
        val image = ioUtil.takeScreenShot(
            requireContext(),
            binding.root,
            FrameworkR.color.dusty_white
        )
        ioUtil.shareImage(
            "com.bkt.mobile", localizedText(LocalizationR.string.queue_ticket_share_ticket_title),
            image, requireContext()
        )
    }

    private fun onDownloadClicked(view: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Saves if permission is already held. Shows the explanation before prompting again when
            // a rationale is due. Otherwise asks, and the result goes to permissionLauncher.
            if (requireContext().hasWriteStoragePermission()) {
                // Exceptions thrown while capturing or saving show the failure message. Failures
                // reported by ioUtil arrive through saveScreenshot's second callback instead.
                try {
                    saveScreenshot(binding.root, FrameworkR.color.dusty_white)
                } catch (e: Exception) {
                    information(LocalizationR.string.queue_ticket_save_fail)
                }
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                information(LocalizationR.string.saving_image_permission_needed)
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                permissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * The file name is the localized "loans" text, a hyphen and the loan name. For example,
     * "Loans" and "Home" give "Loans-Home". This reads loanItem, so it needs initLoanItem to have
     * run. The first lambda reports success and the second reports failure.
     */
    private fun saveScreenshot(view: View, drawColor: Int) {
        ioUtil.saveImageToStorage(
            requireContext(),
            ioUtil.takeScreenShot(
                requireContext(),
                view,
                drawColor
            ),
            localizedText(LocalizationR.string.loans) + "-" + vModel().loanItem.name,
            {
                information(LocalizationR.string.queue_ticket_save_success)
            },
            {
                information(LocalizationR.string.queue_ticket_save_fail)
            }
        )
    }

    override fun bindViewModel(model: LoanDetailViewModel, dataBinding: FragmentLoanDetailBinding) {
        // Must run first: loanItem is lateinit, so every later read would throw without it.
        model.initLoanItem(navArgs.loanDetail)

        dataBinding.loan = model.loanItem
        // The amount row is filled only when nextPaymentAmount is non-null. The value is formatted
        // with its own currency.
        model.loanItem.nextPaymentAmount?.let { currencyAmount ->
            dataBinding.kvNextPaymentAmount.setValueText(
                currencyAmount.value.toMoneyFormat(
                    requireContext(),
                    currencyAmount.currency
                )
            )
        }
        // Reparses the date string from the DEPOSIT_FORMAT pattern into the
        // TRAFFIC_FINE_TEXT_FORMAT pattern for display.
        dataBinding.kvNextPaymentDate.setValueText(
            model.loanItem.nextPaymentDate.formatStringDate(
                DateFormats.DEPOSIT_FORMAT.format,
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
            )
        )

        dataBinding.ivShare.setOnClickListener {
            onShareClicked(it)
        }

        dataBinding.ivDownload.setOnClickListener {
            onDownloadClicked(it)
        }

        dataBinding.btnShowMoreNextPayments.click {
            // Passes the whole loan item as the argument of the next-payments destination.
            findNavController().navigate(
                LoanDetailFragmentDirections
                    .actionLoanDetailFragmentToLoanNextPaymentsFragment(model.loanItem)
            )
        }
    }
}
