/*
 * Shows a reviewed online-limit change and submits it when the user confirms. On confirm, a user
 * with the ELEVATED scope submits through the view model right away. Any other user is sent
 * through the token elevation flow, and the submit is retried only if that flow returns RESULT_OK.
 * Both success signals from the view model, a new limit or an approval, lead to the same success
 * destination, which receives the selected card's title and position.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocR

class CreditCardOnlineLimitConfirmFragment :
    BaseFragment<CreditCardOnlineLimitViewModel, FragmentCreditCardOnlineLimitConfirmationBinding>() {
    override fun getViewModel(): Lazy<CreditCardOnlineLimitViewModel> = viewModel()

    // Retries the limit change once token elevation has completed
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(this, result)
        }
    override fun getLayoutId(): Int = R.layout.fragment_credit_card_online_limit_confirmation
    private val scopeManager: ScopeManager by inject()
    private val navigator: Navigator by inject()
    /**
     * These arguments are read both at binding time and later, when the elevation result arrives.
     */
    private val navArgs by navArgs<CreditCardOnlineLimitConfirmFragmentArgs>()

    override fun bindViewModel(
        model: CreditCardOnlineLimitViewModel,
        dataBinding: FragmentCreditCardOnlineLimitConfirmationBinding
    ) = dataBinding.run {
        limitReview = navArgs.onlineLimitReview
        tvCardTotalLimit.text = navArgs.onlineLimitReview.totalLimit
        btnConfirm.click {
            val onlineLimitReview = navArgs.onlineLimitReview
            // The scope is checked on every tap, so a right gained through elevation takes effect
            // on the next tap.
            if (scopeManager.hasRight(Scope.ELEVATED)) {
                model.modifyOnlineLimit(onlineLimitReview.cardNo, onlineLimitReview.actualLimit)
            } else {
                // resultLauncher is registered while the fragment is being constructed, as the
                // Activity Result API requires, and its callback resubmits the same card number
                // and limit.
                navigator.launchTokenElevationFlow(requireContext(), resultLauncher)
            }
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: CreditCardOnlineLimitViewModel) = model.run {
        // The emitted value is ignored, and the success text is always the fixed localized
        // message.
        observe(getNewLimit()) {
            navigateToSuccess(localizedText(LocR.string.online_limit_success_message))
        }

        // The approval path shows the server's responseMessage, and a null approval or null
        // message gives an empty description.
        observe(approvalLiveData) {
            navigateToSuccess(it?.responseMessage.orEmpty())
        }
    }

    /**
     * Both success paths end here, and only the description differs between them.
     * selectedCardTitle and selectedCardPos pass through unchanged from this fragment's arguments.
     */
    private fun navigateToSuccess(description: String) {
        findNavController()
            .navigate(
                CreditCardOnlineLimitConfirmFragmentDirections.actionToOnlinelLimitConfirmFragment(
                    SuccessArgs(
                        localizedText(LocR.string.success),
                        description,
                        Animation.SUCCESS,
                        localizedText(LocR.string.return_my_finance),
                        localizedText(LocR.string.return_card_details)
                    ),
                    navArgs.selectedCardTitle,
                    navArgs.selectedCardPos
                )
            )
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, does nothing, so the user stays on this
     * screen and can tap confirm again.
     */
    private fun onActivityResult(fragment: CreditCardOnlineLimitConfirmFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The scope is not checked again here, because a RESULT_OK from the elevation flow is
            // taken as enough to submit.
            fragment.vModel().modifyOnlineLimit(
                navArgs.onlineLimitReview.cardNo,
                navArgs.onlineLimitReview.actualLimit
            )
        }
    }
}
