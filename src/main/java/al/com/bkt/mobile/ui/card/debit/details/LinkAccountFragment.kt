/*
 * Confirms linking or unlinking a bank account to a debit card. It shows the card and account
 * taken from the navigation arguments and sends a request to the view model when the button is
 * pressed. It then opens a success screen once the view model reports that the operation
 * succeeded. The isLinkAccount flag picks the view model call, the success message and the
 * animation.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.databinding.FragmentLinkAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class LinkAccountFragment : BaseFragment<DebitCardDetailsViewModel, FragmentLinkAccountBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_link_account

    // Shared with the hosting activity, so the details screen sees the same view model
    @OptIn(KoinInternalApi::class)
    override fun getViewModel(): Lazy<DebitCardDetailsViewModel> = lazy(mode = LazyThreadSafetyMode.NONE) {
            // The view model is resolved through Koin against the activity's ViewModelStore rather
            // than the fragment's; LazyThreadSafetyMode.NONE does no locking, so the first access
            // must come from a single thread.
            resolveViewModel(
                DebitCardDetailsViewModel::class,
                requireActivity().viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope()
            )
        }

    /**
     * The arguments are parsed by LinkAccountFragmentArgs.fromBundle on first access, so a missing
     * required key throws at the first read in bindViewModel.
     */
    private val args by navArgs<LinkAccountFragmentArgs>()

    override fun bindViewModel(model: DebitCardDetailsViewModel, dataBinding: FragmentLinkAccountBinding) {
        with(dataBinding) {
            card = args.selectedCard
            account = args.selectedAccount

            // Both branches build the same request from the card number, account id and branch;
            // only the view model method differs.
            btnNext.click {
                if (args.isLinkAccount)
                    model.linkAccountConfirm(LinkAccountRequest(args.selectedCard.number, args.selectedAccount.accountId, args.selectedAccount.branch))
                else
                    model.unlinkAccountConfirm(LinkAccountRequest(args.selectedCard.number, args.selectedAccount.accountId, args.selectedAccount.branch))
            }

            // The observers are registered inside bindViewModel, so they are added each time
            // bindViewModel runs.
            observeAccountResults(model)
        }
    }

    private fun observeAccountResults(model: DebitCardDetailsViewModel) {
        // Only a true value navigates; a false emission leaves the user on this screen.
        observe(model.linkedAccount) { linked ->
            if (linked)
                // Both observers open the same success screen, and its content comes from the
                // arguments, not from which result fired.
                navigateToSuccess()
        }

        observe(model.unlinkedAccount) { unlinked ->
            if (unlinked)
                navigateToSuccess()
        }
    }

    private fun navigateToSuccess() {
        // The two resources use different placeholder keys ("account" and "accountName"), so each
        // key must match its own string resource.
        val linkText = if (args.isLinkAccount) 
            localizedText(R.string.link_account_success_text, params = listOf("account" to args.selectedAccount.description))
        else 
            localizedText(R.string.unlink_account_success_message, params = listOf("accountName" to args.selectedAccount.description))

        // The SuccessArgs are passed in this order: the title, the message, the animation, then
        // the two button labels.
        findNavController().navigate(
            LinkAccountFragmentDirections.actionToLinkAccountSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    linkText,
                    if (args.isLinkAccount) Animation.SUCCESS_LINK_ACCOUNT else Animation.SUCCESS_UNLINK_ACCOUNT,
                    localizedText(R.string.return_to_my_debit_card),
                    localizedText(R.string.return_my_finance),
                )
            )
        )
    }
}
