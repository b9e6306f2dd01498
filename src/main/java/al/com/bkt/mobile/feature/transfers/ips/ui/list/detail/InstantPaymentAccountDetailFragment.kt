/*
 * Shows one instant payment address passed in through navigation arguments and lets the user close
 * it. On binding, it fills in the registration value, an icon for the address type and a card for
 * the linked account, whose available amount the view model formats. Closing takes two steps: the
 * button opens a confirmation sheet, and only that sheet's confirm action calls the view model's
 * closeAccount. The fragment then watches deleteEvent and leaves the screen once the delete
 * succeeds.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAccountDetailBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class InstantPaymentAccountDetailFragment : BaseFragment<InstantPaymentAccountDetailViewModel, FragmentInstantPaymentAccountDetailBinding>() {
    private val navArgs: InstantPaymentAccountDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int {
        return R.layout.fragment_instant_payment_account_detail
    }

    override fun getViewModel(): Lazy<InstantPaymentAccountDetailViewModel> {
        return viewModel()
    }

    override fun bindViewModel(model: InstantPaymentAccountDetailViewModel, dataBinding: FragmentInstantPaymentAccountDetailBinding) {
        dataBinding.tvRegistrationValue.text = navArgs.ipsAccount.registrationValue
        // Because this when is used as an expression, it must cover every
        // InstantPaymentAccountType, so adding a type needs a matching icon branch here before the
        // code compiles.
        val icon = when (navArgs.ipsAccount.accountType) {
            InstantPaymentAccountType.MAIL -> R.drawable.ic_ips_type_mail
            InstantPaymentAccountType.PHONE -> R.drawable.ic_ips_type_phone
            InstantPaymentAccountType.SSN -> R.drawable.ic_ips_type_ssn
        }
        dataBinding.ivIpsType.setImageDrawable(requireContext().drawable(icon))

        // The card takes the account description, the amount string built by the view model from
        // balance and currency, null in the third slot, and the account image.
        dataBinding.selectedAccountView.setAccountData(
            SelectedAccountModel(
                navArgs.ipsAccount.linkedAccountDescription,
                model.getAvailableAmount(
                    navArgs.ipsAccount.linkedAccountAvailableBalance,
                    navArgs.ipsAccount.linkedAccountCurrency
                ),
                null,
                navArgs.ipsAccount.linkedAccountImage
            )
        )

        // Closing is never triggered directly; the request is only sent from the sheet's button
        // listener after the user confirms.
        dataBinding.btnCloseAccount.click {
            BottomSheetConfirmDialog.newInstance(
                localizedText(LocalizationR.string.close_account_title),
                localizedText(LocalizationR.string.close_account_description),
                localizedText(LocalizationR.string.confirm),
                animationAsset = Animation.IPS_DELETE.asset,
                buttonClickListener = {
                    model.closeAccount(navArgs.ipsAccount.easyAddressRefCode ?: "")
                },
            ).show(childFragmentManager, "confirmSheet")
        }

        // Popping the back stack returns to the list, which the view model has already asked to
        // refresh through the event bus.
        observe(model.deleteEvent) { deleted ->
            if (deleted) {
                findNavController().popBackStack()
            }
        }
    }
}
