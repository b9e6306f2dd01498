/*
 * Lets the user type an amount for the QR ticket held by the view model, then opens the amount
 * confirmation screen. The ticket is bound to the layout and changed in place on every amount
 * edit, so nothing is handed to the next screen except what lives in that view model.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.math.BigDecimal

class QRAccountSpecifyAmountFragment :
    BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountSpecifyAmountBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_qr_account_specify_amount

    // Shared with the hosting activity so the other QR account steps see the same ticket.
    override fun getViewModel(): Lazy<CreateQrAccountSpecifyAmountViewModel> = sharedViewModel<CreateQrAccountSpecifyAmountViewModel>()

    override fun bindViewModel(model: CreateQrAccountSpecifyAmountViewModel, dataBinding: FragmentQrAccountSpecifyAmountBinding) {
        dataBinding.item = model.qrTicketModel

        dataBinding.edtAmountValue.setAmountChangeListener { amount: BigDecimal, _ ->
            model.qrTicketModel?.amount = amount.toDouble()
        }

        // The navigation action carries no arguments, so the entered amount reaches the next step
        // only through the shared ticket.
        dataBinding.btnNext.click {
            findNavController().navigate(
                QRAccountSpecifyAmountFragmentDirections.actionToQrAccountAmountConfirmationFragment()
            )
        }
    }
}
