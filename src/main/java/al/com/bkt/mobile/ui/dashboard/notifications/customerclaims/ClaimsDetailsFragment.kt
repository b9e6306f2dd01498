/*
 * Shows one customer claim and its message history. The Claim passed in the arguments supplies the
 * case id, which is stored on the view model and used to request the details. The id on the model
 * is then reused by the add-message sheet and by both retry buttons. The details observer fills
 * the header fields and builds the expandable message list. The error observer hands its state to
 * the binding.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.data.model.customerclaims.Communication
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBinding
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.convertDateToAmPm
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageBottomSheet
import al.com.bkt.mobile.util.DateFormats

import android.os.Build
import android.os.Parcelable
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimsDetailsFragment : NavigationFragment<CustomerClaimsViewModel, FragmentClaimsDetailsBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_claims_details

    override fun getViewModel(): Lazy<CustomerClaimsViewModel> = viewModel()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: FragmentClaimsDetailsBinding) {
        // The typed getParcelable overload exists only from API 33 on
        val fragmentClaims =
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("claim_key", Claim::class.java)
                } else {
                    // Before API 33 the untyped call is used, and the safe cast yields null when
                    // the stored value is not a Claim, so nothing is requested.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("claim_key") as? Claim
                }
            }

        fragmentClaims?.let {
            // The id is kept on the model so the sheet and the retry clicks can read it later.
            // With no claim argument, the model keeps its earlier value and no request is made
            // here.
            model.caseId = it.caseId
            model.getCustomerClaimsDetails(model.caseId)
        }

        dataBinding.btnAddMessage.setOnClickListener {
            // The case id is read when the button is clicked, not when the listener is set up.
            val sheet = ClaimNewMessageBottomSheet.newInstance(model.caseId)

            // The callback given to the sheet builds the success screen's arguments: the title,
            // the message, the animation and two button labels.
            sheet.setListener {
                val args = SuccessArgs(
                    localizedText(al.com.bkt.localization.R.string.success),
                    localizedText(al.com.bkt.localization.R.string.request_created),
                    Animation.SUCCESS,
                    localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    localizedText(al.com.bkt.localization.R.string.return_to_notifications)
                )

                findNavController().navigate(
                    ClaimsDetailsFragmentDirections.actionClaimsDetailsFragmentToCustomerClaimsFeedbackSuccessFragment(args)
                )
            }

            sheet.show(childFragmentManager, "newComment")
        }

        // Each error layout retries the same full details request, so the info and the list reload
        // together.
        dataBinding.layoutErrorCustomerClaimsDetailInfo.tvTryAgain.click {
            model.getCustomerClaimsDetails(model.caseId)
        }
        dataBinding.layoutErrorCustomerClaimsDetailList.tvTryAgain.click {
            model.getCustomerClaimsDetails(model.caseId)
        }

        observeDetails(model, dataBinding)
    }

    //region states

    private fun observeDetails(model: CustomerClaimsViewModel, dataBinding: FragmentClaimsDetailsBinding) {
        // Every emission overwrites the shown fields with the latest details.
        observe(model.customerClaimsDetails) {
            dataBinding.tvStatus.text = it.claim.caseStatus

            // Reformats the creation date string from one date pattern to another for display.
            dataBinding.tvClaimsOpenDate.text =
                it.claim.creationDate.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                    DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT.format
                )

            // The time is set only when creationDateTime exists and the conversion returns a
            // value. Otherwise the label keeps its previous text.
            it.claim.creationDateTime?.convertDateToAmPm(DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT.format)?.let { time ->
                dataBinding.tvClaimsOpenTime.text = time
            }

            dataBinding.tvDescDetails.text = it.claim.description
            dataBinding.tvCaseId.text = it.claim.caseId
            dataBinding.tvCategory.text = it.claim.category
            // The add-message button shows only when the claim allows feedback.
            dataBinding.btnAddMessage.isVisible = it.claim.allowFeedback
            dataBinding.expandableMessageHistory.isVisible = it.communications.isNotEmpty()
            // With no communications the history is hidden and setData is skipped, so the list
            // keeps whatever data it had before.
            if (it.communications.isNotEmpty()) {
            dataBinding.expandableMessageHistory.setData(
                Communication::class.java,
                it.communications,
                { _, container ->
                    val binding = ItemDropDownKeyValueBinding.inflate(layoutInflater, container, false)
                    binding.txtKey.text =
                        localizedText(al.com.bkt.localization.R.string.talking_history)
                    // The placeholder named message_count gets the number of communications. For
                    // example, 3 messages put "3" into the text.
                    binding.txtValue.text =
                        requireContext().localizedText(
                            al.com.bkt.localization.R.string.message_count,
                            replacementList = listOf("message_count" to it.communications.size.toString())
                        )
                    binding.root
                },
                { item, container ->
                    val binding = ItemCustomerClaimMessageBinding.inflate(layoutInflater, container, false)
                    // Elevation is set by hand only below API 28.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        binding.cardView.cardElevation = 8f
                    }
                    binding.message = item

                    // Non-bank messages get the larger start margin and the smaller end margin.
                    // Bank messages get the reverse, so the two sides sit offset from each other.
                    if (!item.bank) {
                        val card = binding.cardView
                        // Changing the margins requires the card's parent to give it LinearLayout
                        // params.
                        val params = card.layoutParams as LinearLayout.LayoutParams
                        params.marginStart =
                            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
                        params.marginEnd =
                            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
                        // The params are assigned back so the view applies the new margins.
                        card.layoutParams = params
                    } else {
                        val card = binding.cardView
                        val params = card.layoutParams as LinearLayout.LayoutParams
                        params.marginStart =
                            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
                        params.marginEnd =
                            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
                        card.layoutParams = params
                    }

                    binding.root
                })
            }
        }

        observe(model.errorCustomerClaimsDetail) {
            // The error state goes to a binding variable, and the layout decides how to render it.
            dataBinding.claimsDetailsErrorViewState = it
        }
    }
    //endregion
}
