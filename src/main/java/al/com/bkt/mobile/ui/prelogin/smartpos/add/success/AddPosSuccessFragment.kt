/*
 * Shows the result screen after a POS is added, filling the corporate name, title, descriptions
 * and QR image from the navigation arguments. When checkPaymentStatus is set, it asks the view
 * model for ticket details at once. Each paymentEvent then either opens the payment success screen
 * or, while shouldRetryAgain returns true, asks again; otherwise it enables the check button. The
 * check button, back press and action button all lead into this same flow, and share and save both
 * work on the QR image.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.setSrcQR
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class AddPosSuccessFragment : BaseFragment<AddPosSuccessViewModel, FragmentAddPosSuccessBinding>() {
    private val args: AddPosSuccessFragmentArgs by navArgs()
    private val navigator by inject<Navigator>()
    private val ioUtil by inject<IOUtil>()

    override fun getLayoutId() = R.layout.fragment_add_pos_success

    override fun getViewModel() = viewModel<AddPosSuccessViewModel>()

    override fun bindViewModel(model: AddPosSuccessViewModel, dataBinding: FragmentAddPosSuccessBinding) {

        dataBinding.tvCorpName.text = args.successArgs.corpName

        // Payment polling starts only when this flag is set, and the check button is shown only
        // then, so manual checks exist only on this path.
        if (args.checkPaymentStatus) {
            // This one-argument call starts the automatic check, while the check button passes
            // false as the second argument instead.
            model.getTicketDetails(args.successArgs.id)
            dataBinding.btnCheck.visible()
        }

        // Back press is tied to the view lifecycle and uses the same exit as the action button, so
        // both leave the screen the same way.
        handleBackPressed(viewLifecycleOwner) {
            navigateBackToSmartPos()
        }

        observe(this, model.paymentEvent) {
            if (it.isPaymentDone) {
                findNavController().navigate(
                    AddPosSuccessFragmentDirections.actionAddPosSuccessFragmentToPaymentSuccessFragment2(
                        successArgs = SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                resId = LocalizationR.string.smartpos_payment_done_description,
                                params = listOf("referenceNumber" to it.transactionId.orEmpty())
                            ),
                            animationAsset = Animation.SUCCESS_SMARTPOS,
                            txtPrimaryBtn = localizedText(LocalizationR.string.return_to_smartpos)
                        )
                    )
                )
            } else {
                // The failure message appears only for checks the user started, so repeated
                // automatic checks do not show it each time.
                if (!it.isAutomaticCheck) {
                    information(LocalizationR.string.manual_payment_check_fail_message)
                }
                // A retry re-requests details with the one-argument call, so the loop keeps going
                // until shouldRetryAgain returns false, and then the button is enabled.
                if (model.shouldRetryAgain()) {
                    model.getTicketDetails(args.successArgs.id)
                } else {
                    dataBinding.btnCheck.enable()
                }

            }
        }

        // On an error no retry is made, and the button is just enabled so the user can check
        // again.
        observe(this, model.paymentErrorEvent) {
            dataBinding.btnCheck.enable()
        }

        dataBinding.ivQr.setSrcQR(qr = args.successArgs.qr)

        dataBinding.tvTitle.text = args.successArgs.title
        TextViewCompat.setTextAppearance(dataBinding.tvTitle, args.successArgs.titleStyle)

        dataBinding.tvDescription.text = args.successArgs.description
        TextViewCompat.setTextAppearance(dataBinding.tvDescription, args.successArgs.descriptionStyle)

        // The view for the second description is shown only when that text is non-null, and its
        // style is applied only if one was given, converted with toInt.
        args.successArgs.description2?.let {
            dataBinding.tvDescription2.visible()
            dataBinding.tvDescription2.text = it
            args.successArgs.description2Style?.let { style ->
                TextViewCompat.setTextAppearance(dataBinding.tvDescription2, style.toInt())
            }
        }

        args.successArgs.description3?.let {
            dataBinding.tvDescription3.visible()
            dataBinding.tvDescription3.text = it
            args.successArgs.description3Style?.let { style ->
                TextViewCompat.setTextAppearance(dataBinding.tvDescription3, style.toInt())
            }
        }

        dataBinding.btnAction.click {
            navigateBackToSmartPos()
        }


        dataBinding.btnCheck.click {
            model.getTicketDetails(args.successArgs.id, false)
        }

        dataBinding.btnShare.click {
            // The QR view is captured as a bitmap with the dusty_white color passed in, and the
            // bitmap is handed straight to shareImage.
            val bitmap = ioUtil.takeScreenShot(
                requireContext(),
                dataBinding.ivQr,
                al.com.bkt.mobile.framework.R.color.dusty_white
            )
            ioUtil.shareImage(
                "com.bkt.mobile",
                localizedText(LocalizationR.string.share),
                bitmap,
                requireContext()
            )
        }

        dataBinding.btnSave.click {
            // Launching in the view lifecycle scope ties the save to the view, so it is cancelled
            // if the view is destroyed. The random UUID file name makes each save a new file, and
            // the data is the QR string from the arguments, passed as base64.
            viewLifecycleOwner.lifecycleScope.launch {
                ioUtil.saveFile(
                    requireContext(),
                    FileInformation(
                        fileName = "${UUID.randomUUID()}.jpg",
                        contentType = "image/jpeg",
                        base64Data = args.successArgs.qr
                    ),
                    successListener = { information(LocalizationR.string.file_save_success, LocalizationR.string.success) },
                    failListener = { information(LocalizationR.string.file_save_fail, LocalizationR.string.information) },
                    true
                )
            }
        }
    }

    private fun navigateBackToSmartPos() {
        /*
        If the Smart POS list is not in the back stack, close this activity and open Smart POS anew
         */
        if (findNavController().isFragmentInBackStack(destinationId = R.id.smartPosListFragment)) {
            // Popping returns to the destination below this one on the stack.
            findNavController().popBackStack()
        } else {
            // With no Smart POS list to return to, the current activity is finished and Smart POS
            // is opened through the navigator, using the context of the activity being closed.
            requireActivity().finish()
            navigator.navigateToSmartPos(requireContext())
        }
    }
}
