/*
 * Shows the detail of one consent: it reads its navigation arguments, loads the consent through a
 * view model scoped to the host activity, and places a child fragment chosen by consent type.
 * bindViewModel registers the observers before it clears state and starts the load, so the
 * content, error and status-update results reach the views. Tapping the action button sends the
 * reverse of the current status code, and a completed update navigates back.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentConsentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentActivity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConsentDetailFragment : BaseFragment<ConsentDetailViewModel, FragmentConsentDetailBinding>() {
    private val args: ConsentDetailFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_consent_detail

    override fun getViewModel(): Lazy<ConsentDetailViewModel> = sharedViewModel()

    private fun bindObservers(dataBinding: FragmentConsentDetailBinding, model: ConsentDetailViewModel) {
        observe(model.contentLiveData) { consent ->
            consent?.let {
                // A product name, when given, was already set as the title in bindViewModel, so
                // the category name is used only when there is none.
                if (model.productName == null) {
                    (activity as? ConsentActivity)?.changeTitle(consent.categoryName ?: "")
                }
                // readOnly defaults to true in the arguments, so the button stays hidden unless
                // the caller passes false.
                model.showActionButton.set(!args.readOnly)
                dataBinding.btnAction.text = model.getActionButtonText(consent.status.orEmpty())
            }
        }

        observe(model.consentErrorLiveData) {
            dataBinding.errorViewState = it
        }

        observe(model.consentStatusUpdateLiveData) {
            goBack()
        }
    }

    override fun bindViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentDetailBinding) {
        bindObservers(dataBinding, model)
        model.clearStates()
        model.initializeData(args.consentId, productName = args.productName)
        // After a configuration change the fragment manager restores the child fragment itself, so
        // adding it again would stack a second copy in the container.
        if (childFragmentManager.findFragmentById(dataBinding.fragmentContainer.id) == null) {
            model.getLayoutFragment(consentType = args.type)?.let { layoutFragment ->
                childFragmentManager.beginTransaction().add(
                        dataBinding.fragmentContainer.id,
                        layoutFragment,
                        null,
                ).commit()
            }
        }
        dataBinding.loadingState = model.loadingState
        dataBinding.buttonActive = model.showActionButton
        model.productName?.let {
            (activity as? ConsentActivity)?.changeTitle(it)
        }
        model.getConsentDetail()
        dataBinding.btnAction.click {
            // A missing status maps to an empty code before reversal; the result arrives on
            // consentStatusUpdateLiveData, whose observer then leaves the screen.
            model.updateConsentStatus(model.getReverseActionCode(model.consentStatus?.code.orEmpty()))
        }
    }
}
