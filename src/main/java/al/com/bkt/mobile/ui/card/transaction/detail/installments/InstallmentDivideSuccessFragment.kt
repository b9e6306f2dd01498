/*
 * Shows the success screen after an installment split, sharing TransactionDetailViewModel with the
 * host activity and reading button texts and card data from navigation arguments. Back press and
 * the primary button both close the activity and reopen credit card detail for the same card,
 * while the tertiary button goes to the dashboard.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator

import android.app.Activity

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InstallmentDivideSuccessFragment :
    BaseSuccessFragment<TransactionDetailViewModel, LayoutBaseSuccessBinding>() {

    private val args: InstallmentDivideSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<TransactionDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: TransactionDetailViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // RESULT_OK is set as soon as the screen binds, so it is already in place when
        // finishToCreditCardDetail calls finish().
        requireActivity().setResult(Activity.RESULT_OK)
        handleBackPressed {
            finishToCreditCardDetail()
        }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn, action = {
            finishToCreditCardDetail()
        })

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        setSuccessArgs(args.successArgs, false)
    }

    /**
     * Finishes the current activity before starting card detail with killBackStack set; a null
     * cardHolderName is passed as an empty string.
     */
    private fun finishToCreditCardDetail() {
        requireActivity().finish()
        navigator.navigateToCreditCardDetail(
            requireContext(), args.cardItem.cardHolderName.orEmpty(), args.cardPosition, null, killBackStack = true
        )
    }
}
