/*
 * Shows one SmartPOS account, received through navigation arguments, and wires the actions a user
 * can take on it. bindViewModel first fills the business name and QR code from navArgs.posAccount,
 * then attaches click handlers. Those handlers open bottom sheets (add POS, specify amount,
 * confirm cancel), navigate to the transactions screen, or share a screenshot of the QR view
 * through IOUtil. The add-POS and specify-amount sheets report back through listeners that
 * navigate to the shared success screen. Closing the account goes through the view model, and the
 * observer of closePosAccountEvent performs the navigation afterwards.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount.SpecifyAmountBottomSheet
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.extensions.setSrcQR
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.framework.R as FrameworkR

class SmartPosDetailFragment :
    BaseFragment<SmartPosDetailViewModel, FragmentSmartPosDetailBinding>() {

    /**
     * Every handler below reads the account from these arguments, so the account id, currency and
     * business name always come from the screen's own account rather than from any result.
     */
    private val navArgs by navArgs<SmartPosDetailFragmentArgs>()
    private val ioUtil by inject<IOUtil>()

    override fun getLayoutId(): Int = R.layout.fragment_smart_pos_detail

    override fun getViewModel(): Lazy<SmartPosDetailViewModel> = viewModel()

    override fun bindViewModel(model: SmartPosDetailViewModel, dataBinding: FragmentSmartPosDetailBinding) {
        // The name is looked up in the untyped additionalData map. A missing key or a null value
        // shows an empty string, while a non-String value would make the cast throw.
        dataBinding.tvCorpName.text =
            navArgs.posAccount.additionalData["businessName"] as String? ?: ""

        // When qr is null, setSrcQR is never called and ivQr keeps whatever the layout gives it.
        navArgs.posAccount.qr?.let {
            dataBinding.ivQr.setSrcQR(it)
        }

        dataBinding.tvAddPos.click {
            AddPosBottomSheet.newInstance().apply {
                // The sheet cannot be dismissed by back press or outside touch, so it only closes
                // through its own flow.
                isCancelable = false
                // A created POS opens the success screen with the new account's QR, where null
                // becomes an empty string. The four trailing nulls are positional arguments
                // filling the remaining AddPosSuccessArgs parameters. checkPaymentStatus is false
                // here, unlike the specify-amount path.
                setCompleteListener { addPosResponse ->
                    this@SmartPosDetailFragment.findNavController().navigate(
                        SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToAddPosSuccessFragment(
                            AddPosSuccessArgs(
                                qr = addPosResponse.qr ?: "",
                                id = addPosResponse.id,
                                title = this@SmartPosDetailFragment.localizedText(LocalizationR.string.smartpos_add_success_title),
                                corpName = addPosResponse.additionalData["businessName"] as String?
                                    ?: "",
                                titleStyle = R.style.HeadlineSmallStyle,
                                description = addPosResponse.maskedIban,
                                descriptionStyle = R.style.MediumTextAppearance,
                                null,
                                null,
                                null,
                                null
                            ),
                            checkPaymentStatus = false
                        )
                    )
                }
                setFailListener { pair ->
                    when {
                        // first is checked before second, so when both are set only first reaches
                        // handleError. When both are null, nothing is reported.
                        pair.first != null -> model.handleError(pair.first!!)
                        pair.second != null -> model.handleError(pair.second!!)
                    }
                }
            }.show(childFragmentManager, "addPos")
        }

        dataBinding.btnCancel.click {
            // Closing only starts when the dialog's button is pressed. The result is not returned
            // here but arrives through closePosAccountEvent, observed at the end of bindViewModel.
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(LocalizationR.string.smartpos_cancel_account),
                message = localizedText(LocalizationR.string.smartpos_cancel_account_description),
                buttonText = localizedText(LocalizationR.string.confirm),
                buttonClickListener = {
                    model.closePosAccount(navArgs.posAccount.id)
                },
                animationAsset = Animation.SMARTPAY_NO_ACCOUNT.asset
            ).show(childFragmentManager, "confirmationDialog")
        }

        // The transactions screen receives only the account id.
        dataBinding.btnTransactions.click {
            findNavController().navigate(
                SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToSmartPosTransactionFragment(
                    navArgs.posAccount.id
                )
            )
        }

        dataBinding.btnShare.click {
            // The screenshot is taken from ivQr alone, not the whole screen, with
            // FrameworkR.color.dusty_white passed as the colour argument.
            val shareBitmap = ioUtil.takeScreenShot(
                requireContext(),
                dataBinding.ivQr,
                FrameworkR.color.dusty_white
            )

            // The bitmap is handed to shareImage together with a fixed string and the localized
            // share title.
            ioUtil.shareImage(
                "com.bkt.mobile",
                localizedText(LocalizationR.string.share),
                shareBitmap,
                requireContext()
            )
        }

        dataBinding.btnSpecifyAmount.click {
            // A null account currency is passed on as an empty string.
            SpecifyAmountBottomSheet.newInstance(
                id = navArgs.posAccount.id,
                currency = navArgs.posAccount.currency ?: ""
            ).apply {
                // For a created ticket, the title is the ticket amount money-formatted in the
                // ticket's currency. The corpName comes from the account, not the ticket. The
                // expiry date is converted between the two DateFormats patterns and inserted as
                // the expire_date parameter. checkPaymentStatus is true here.
                setOnCompleteListener { ticket ->
                    this@SmartPosDetailFragment.findNavController().navigate(
                        SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToAddPosSuccessFragment(
                            AddPosSuccessArgs(
                                qr = ticket.qr,
                                id = ticket.id,
                                title = ticket.amount.toMoneyFormat(
                                    this@SmartPosDetailFragment.requireContext(),
                                    ticket.currency
                                ),
                                corpName = navArgs.posAccount.additionalData["businessName"] as String?
                                    ?: "",
                                titleStyle = R.style.HeadlineSmallStyle,
                                description = this@SmartPosDetailFragment.localizedText(
                                    resId = LocalizationR.string.smartpos_ticket_expire_time,
                                    params = listOf(
                                        "expire_date" to ticket.expireDate.formatStringDate(
                                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                                            DateFormats.SMART_POS_DATE_TIME.format
                                        )
                                    )
                                ),
                                descriptionStyle = R.style.MediumTextAppearance,
                                null,
                                null,
                                null,
                                null
                            ),
                            checkPaymentStatus = true
                        )
                    )
                }
            }.show(childFragmentManager, "specifyAmount")
        }


        // Runs each time the view model emits the close event and moves to the close-success
        // screen. Because of this observer, the confirm dialog's click does not navigate on its
        // own.
        observe(model.closePosAccountEvent) {
            findNavController().navigate(
                SmartPosDetailFragmentDirections.actionSmartPosDetailFragmentToClosePosAccountSuccessFragment(
                    SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description = localizedText(LocalizationR.string.account_deactivated),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.return_to_smartpos)
                    )
                )
            )
        }
    }
}
