/*
 * Shows one consent event and lets the user approve or reject it. Navigation arguments (event id,
 * product name, read-only flag) are copied into the view model first, and the model's live data
 * then fills in the details, the item list and the error state. Tapping an item opens its detail
 * screen. Approve and reject call the view model, and each success live data navigates to the same
 * success screen with different arguments. In read-only mode the buttons are hidden and the
 * comment and button setup is skipped.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentConsentOverviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentActivity
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentType
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.uicomponents.R as UR

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentOverviewFragment : BaseFragment<ConsentOverviewViewModel, FragmentConsentOverviewBinding>() {

    private val consentArgs by navArgs<ConsentOverviewFragmentArgs>()
    private val overviewAdapter by inject<ConsentOverviewAdapter>()

    override fun getLayoutId() = R.layout.fragment_consent_overview

    override fun getViewModel(): Lazy<ConsentOverviewViewModel> = viewModel<ConsentOverviewViewModel>()

    override fun bindViewModel(model: ConsentOverviewViewModel, dataBinding: FragmentConsentOverviewBinding) {
        dataBinding.loadingState = model.loadingState

        // A null consentId becomes an empty string, and that value is what getEventDetail,
        // approveEvent and rejectEvent later receive.
        model.eventId = consentArgs.consentId ?: ""
        model.productName = consentArgs.productName
        // The title is set from the arguments here; the detail observer only replaces it when
        // productName is null or empty.
        model.productName?.let {
            (activity as? ConsentActivity)?.changeTitle(it)
        }

        model.readOnlyMode = consentArgs.readOnly

        // The detail screen gets the item's id and title, the current read-only flag, and the
        // consent type looked up from the item's consentType value.
        overviewAdapter.setOnClickListener { consent, _ ->

            val action = ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToConsentDetailFragment(consent.id, consent.consentTitle, model.readOnlyMode, ConsentType.getConsentTypeByValue(consent.consentType))
            findNavController().navigate(action)
        }

        dataBinding.rvInformation.adapter = overviewAdapter

        // Of the four spacing values, only the last is non-zero, taken from the space_large
        // dimension.
        dataBinding.rvInformation.addItemDecoration(SpacingDecorator(0, 0, 0, dataBinding.rvInformation.resources.getDimensionPixelSize(UR.dimen.space_large)))

        dataBinding.edtComment.setAppTextFieldListener(object: AppTextField.AppTextFieldListener{
            override fun onAppTextFieldTextChanged(input: String) {
                model.comment = input

                // The error text hides as soon as any text is typed, but the field's ERROR status
                // stays until a valid reject resets it to ACTIVE.
                if (!model.comment.isNullOrEmpty()) {
                    dataBinding.tvErrorComment.gone()
                }
            }
        })

        // Retrying from the error view reloads the event detail with the same id.
        dataBinding.errorConsentOverview.getTextViewErrorAction()?.click {
            model.getEventDetail(model.eventId ?: "")
        }

        dataBinding.btnApprove.click {
            model.approveEvent(model.eventId ?: "")
        }

        dataBinding.btnReject.click {
            // This requires that event detail has already been emitted; otherwise the !! throws.
            val data = model.eventDetailLiveData.value!!

            // The mandatory-comment check runs before any reject call, so an empty mandatory
            // comment only flags the field and sends nothing.
            if (model.isCommentMandatoryAndEmpty(data, model.comment)) {
                dataBinding.edtComment.updateStatus(AppTextField.Status.ERROR)
                dataBinding.tvErrorComment.visible()
                return@click
            } 

            dataBinding.edtComment.updateStatus(AppTextField.Status.ACTIVE)
            dataBinding.tvErrorComment.gone()
            model.rejectEvent(model.eventId ?: "", model.comment)
        }

        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(dataBinding: FragmentConsentOverviewBinding, model: ConsentOverviewViewModel) {
        observe(model.eventDetailLiveData) { it ->
            if (model.productName.isNullOrEmpty()) {
                (activity as? ConsentActivity)?.changeTitle(it.productName ?: "")
            }
            dataBinding.tvInfoTitle.setText(it.activity)

            // createdDate is parsed with the millisecond format and shown as day/month/year with
            // slashes.
            dataBinding.kvlDate.setValueText(it.createdDate.formatStringDate(DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS.format, DateFormats.DAY_MONTH_YEAR_WITH_SLASH_FORMAT.format))
            dataBinding.kvlCase.setValueText(it.sourceExternalId ?: "")

            // In read-only mode, the comment field's visibility and the buttons' enabled state are
            // left as they were; only the group hiding below applies.
            if (!model.readOnlyMode) {
                dataBinding.edtComment.visibility = if (model.isCommentShouldShow(it)) View.VISIBLE else View.GONE

                // The optional label is shown only when the comment isn't mandatory, and nothing
                // here hides it again on a later emission.
                if (!model.isCommentMandatory(it)) {
                    dataBinding.edtComment.setSecondaryTitleText(localizedText(LR.string.optional))
                    dataBinding.edtComment.setSecondaryTitleVisibility(true)
                }
                dataBinding.btnApprove.setEnabled(model.isApproveShouldBeEnabled(it))
                dataBinding.btnReject.setEnabled(model.isRejectShouldBeEnabled(it))
            }

            dataBinding.groupButtons.visibility = if (model.readOnlyMode) View.GONE else View.VISIBLE

        }

        observe(model.eventDetailItemsLiveData) {
            overviewAdapter.submitList(it)
        }

        observe(model.eventDetailErrorLiveData) {
            dataBinding.setEventErrorState(it)
        }
        // Approve and reject lead to the same success destination and differ only in the arguments
        // the model supplies.
        observe(model.eventApproved) {
            findNavController().navigate(ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToEventActionSuccessFragment(model.approveSuccessArgs))
        }

        observe(model.eventRejected) {
            findNavController().navigate(ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToEventActionSuccessFragment(model.rejectSuccessArgs))
        }
    }
}
