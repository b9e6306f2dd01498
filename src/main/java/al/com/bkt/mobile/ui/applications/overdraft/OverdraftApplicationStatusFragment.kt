/*
 * Shows the detail and status of one overdraft application, identified by the overdraftId
 * navigation argument, and lets the customer accept or reject it. bindViewModel wires the bindings
 * and click handlers, attaches the observers and then requests the detail. Each detail emission
 * fills the views and starts the image load, whose result reaches imageLoadedListener through
 * imageLoadCallback. A sent decision reloads the detail and sets a refresh flag on the
 * activity-shared MyApplicationsViewModel.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.localization.R as Resource
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerDecisionType
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationStatusFragment : BaseFragment<OverdraftApplicationStatusViewModel, FragmentOverdraftApplicationStatusBinding>() {

    private val args: OverdraftApplicationStatusFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_status
    override fun getViewModel(): Lazy<OverdraftApplicationStatusViewModel> = viewModel()
    val navigator: Navigator by inject()

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the activity and other fragments
     * that share it see the refresh flag set here.
     */
    private val myApplicationsViewModel: MyApplicationsViewModel by sharedViewModel()

    override fun onDestroyView() {
        // Nulled before super, so any loadImage call made after this point receives null instead
        // of a listener that reads binding.
        imageLoadCallback = null
        super.onDestroyView()
    }

    override fun bindViewModel(
        model: OverdraftApplicationStatusViewModel,
        dataBinding: FragmentOverdraftApplicationStatusBinding,
    ) {
        // Restores the callback that onDestroyView nulled, so a recreated view gets image results
        // again.
        imageLoadCallback = imageLoadedListener
        dataBinding.apply {
            loadingState = model.loadingState
            // Sets only the current error value; later errors arrive through the observer on
            // applicationDetailErrorLiveData.
            errorViewState = model.applicationDetailErrorLiveData.value
            canGoToConsent = model.canGoToConsent
            // Observers are attached before the first getApplicationDetail call below.
            observeViewModel(dataBinding, model)

            model.getApplicationDetail(args.overdraftId)

            // The retry action may be absent from the error layout, hence the safe call; when
            // present, it repeats the same detail request.
            errorDetails.getTextViewErrorAction()?.click {
                model.getApplicationDetail(args.overdraftId)
            }

            layoutCustomerDecision.btnApprove.click {
                model.sendCustomerDecision(args.overdraftId, OverdraftCustomerDecisionType.ACCEPT)
            }
            layoutCustomerDecision.btnReject.click {
                model.sendCustomerDecision(args.overdraftId, OverdraftCustomerDecisionType.REJECT)
            }

            // Retrying the image shows the progress view, hides the error layout and reloads from
            // the last received detail. If no detail has arrived yet, orEmpty passes an empty
            // string instead of null.
            errorImage.getTextViewErrorAction()?.click {
                imageNonBlockingProgress.visible()
                errorImage.root.gone()

                ivApplication.loadImage(model.applicationDetailLiveData.value?.imageUrl.orEmpty(), null, imageLoadCallback)
            }


            btnGoToConsent.click {
                navigator.navigateToConsents(requireContext())
            }
        }
    }

    private fun observeViewModel(dataBinding: FragmentOverdraftApplicationStatusBinding, model: OverdraftApplicationStatusViewModel) {
        dataBinding.apply {
            // Runs on each detail emission, including the reloads after a retry or a sent
            // decision, so every view is reset from the new data.
            observe(model.applicationDetailLiveData) {
                imageNonBlockingProgress.visible()

                ivApplication.loadImage(it.imageUrl, null, imageLoadCallback)
                tvStatus.text = it.status
                tvStatus.setTextColor(requireContext().color(it.statusType.color))
                kvlInfo.setValues(it.info)
                ivStatus.setImageDrawable(requireContext().drawable(it.statusType.icon))

                // The decision panel appears only when the view model says a decision is needed.
                // Its message fills the approvedOverdraftLimit placeholder with the amount
                // formatted in the overdraft's own currency.
                if (model.isCustomerDecisionNeeded()) {
                    layoutCustomerDecision.root.visible()
                    layoutCustomerDecision.tvDecision.text =
                        localizedText(
                            resId = Resource.string.overdraft_customer_decision_message,
                            replacementList = listOf(
                                "approvedOverdraftLimit" to it.overdraftAmount.value.toMoneyFormat(
                                    requireContext(),
                                    it.overdraftAmount.currency
                                )
                            )
                        )
                } else {
                    layoutCustomerDecision.root.gone()
                }
            }
            observe(model.applicationDetailErrorLiveData) {
                errorViewState = it
            }
            // A sent decision reloads the detail here and marks the applications list for a
            // refresh.
            observe(model.sendCustomerDecisionResponseLiveData) { response ->
                if (response.decisionSent) {
                    model.getApplicationDetail(args.overdraftId)
                    myApplicationsViewModel.updateNeedToRefreshOverdraftApplicationsData(true)
                }
            }
        }
    }

    // Shows the status views when the application image loaded, otherwise the image error layout.
    private val imageLoadedListener: (isSuccessful: Boolean) -> Unit = { isSuccessful ->
        binding.imageNonBlockingProgress.gone()
        binding.ivApplication.visibility = if (isSuccessful) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = if (isSuccessful) View.VISIBLE else View.GONE
        binding.ivStatus.visibility = if (isSuccessful) View.VISIBLE else View.GONE

        if (!isSuccessful) {
            binding.errorImage.apply {
                // The error layout is shown through a generic ErrorViewState with no specific
                // message, since the callback only reports success or failure.
                errorViewState = ErrorViewState(null, Throwable(""))
                root.visible()
            }
        }
    }
    /**
     * Declared after imageLoadedListener because Kotlin runs property initializers in declaration
     * order. Declared earlier, it would read the listener before assignment and start as null.
     */
    private var imageLoadCallback: ((isSuccessful: Boolean) -> Unit)? = imageLoadedListener
}
