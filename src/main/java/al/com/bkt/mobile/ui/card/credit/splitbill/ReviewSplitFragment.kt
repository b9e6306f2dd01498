/*
 * Shows the review step of splitting a bill: it binds the summary passed in navigation arguments,
 * lets the user adjust each participant's share, and submits the split. The view model is scoped
 * to the hosting activity, so this screen works on the same SplitBillViewModel state as other
 * fragments in that activity. Amount edits in the injected adapter call back into the view model,
 * which recalculates and revalidates the total. The fragment then reacts to LiveData to redraw
 * single rows, toggle the confirm button and warning, and on success navigate to a result screen
 * listing each split.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentReviewSplitBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.abs

class ReviewSplitFragment :
    NavigationFragment<SplitBillViewModel, FragmentReviewSplitBinding>() {

    private val navArgsLazy: ReviewSplitFragmentArgs by navArgs()
    fun getArgs(): ReviewSplitFragmentArgs = navArgsLazy

    private val participantsAdapterLazy: ParticipantsRecyclerAdapter by inject()
    private val participantsAdapter get() = participantsAdapterLazy

    override fun getLayoutId() = R.layout.fragment_review_split

    override fun getViewModel(): Lazy<SplitBillViewModel> {
        // The activity is the owner, so fragments scoped to the same activity share this instance
        // and its participant and details state.
        return sharedViewModel(owner = { requireActivity() })
    }

    override fun bindViewModel(
        model: SplitBillViewModel,
        dataBinding: FragmentReviewSplitBinding
    ) {
        dataBinding.reviewModel = getArgs().summaryModel

        // Runs before the adapter is given model.participantList below, with the full bill amount
        // as input.
        model.getParticipantList(getArgs().summaryModel.billInformation.amount)

        // The count is participants.size plus one, so the title shows one more person than the
        // participants list holds, e.g. 3 participants give a count of 4.
        dataBinding.tvParticipantsTitle.text = localizedText(
            LocalizationR.string.title_participants_count,
            params = listOf(Pair("count", (getArgs().summaryModel.participants.size + 1).toString()))
        )

        // Each edit first recalculates with the new value for that participant, then validates
        // against the same bill amount; the outcome comes back through
        // validateTotalAmountLiveData.
        participantsAdapter.onAmountChange = { participantId, newAmount ->
            model.calculateNewAmount(getArgs().summaryModel.billInformation.amount, newAmount, participantId)
            model.validateTotalAmount(getArgs().summaryModel.billInformation.amount)
        }
        // abs keeps the cap positive even when the bill amount is negative, e.g. -120.0 gives a
        // maximum of 120.0.
        participantsAdapter.maxAmount = abs(getArgs().summaryModel.billInformation.amount.value)
        dataBinding.rvParticipants.adapter = participantsAdapter
        participantsAdapter.setItems(model.participantList)

        dataBinding.btnConfirm.setOnClickListener { view -> onConfirmClicked(model, view) }

        dataBinding.imgBillLogo.apply {
            loadImage(getArgs().summaryModel.billInformation.image)
            background = context.drawable(UiComponentsR.drawable.bg_circle_white)
        }

        dataBinding.etDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setDetails(input)
            }
        })

        observeViewModel(model)
    }

    private fun onConfirmClicked(model: SplitBillViewModel, view: View) {
        model.splitBill()
    }

    private fun observeViewModel(model: SplitBillViewModel) {
        // Only the row at the emitted position is redrawn, not the whole list.
        observe(model.notifyAdapter) { itemPosition ->
            participantsAdapter.notifyItemChanged(itemPosition)
        }
        // The pair's first value is validity and its second the warning text; confirm is enabled
        // only when valid, and the warning shows only when invalid.
        observe(model.validateTotalAmountLiveData) {
            binding.btnConfirm.isEnabled = it.first
            binding.tvTotalAmountWarningMessage.text = it.second
            binding.tvTotalAmountWarningMessage.isVisible(!it.first)
        }

        observe(model.successSplitBillLiveData) { result ->

            val recipients = StringBuilder()
            // When splittedBills is null, recipients stays empty and the description is shown
            // alone; otherwise each entry adds "id - amount currency" and a newline, e.g. "A1 -
            // 40.0 X".
            result.splittedBills?.forEach {
                val accountNo = it.id
                val amount = it.amount
                val currency = it.amountCurrency
                recipients.append("$accountNo - $amount $currency")
                recipients.append("\n")
            }

            val args = SuccessArgs(
                localizedText(LocalizationR.string.success),
                localizedText(LocalizationR.string.description_success_split_a_bill) + recipients,
                Animation.SUCCESS,
                localizedText(LocalizationR.string.go_to_my_finance),
                localizedText(LocalizationR.string.return_to_payments_transfers)
            )
            findNavController().navigate(
                ReviewSplitFragmentDirections.actionReviewSplitFragmentToSplitBillSuccessFragment(
                    args
                )
            )
        }
    }
}
