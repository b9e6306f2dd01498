/*
 * Shows the confirmation screen for a QR ticket amount and starts ticket creation. The view model
 * comes from Koin's sharedViewModel, so it is the activity-scoped instance, and the qrTicketModel
 * filled on earlier screens of the flow is read here. Confirming calls createTicket, and each
 * ticket from createTicketLiveData goes to TicketCreatedHandler.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QRAccountAmountConfirmationFragment :
    BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountAmountConfirmationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_qr_account_amount_confirmation
    override fun getViewModel(): Lazy<CreateQrAccountSpecifyAmountViewModel> = sharedViewModel()

    override fun bindViewModel(model: CreateQrAccountSpecifyAmountViewModel, dataBinding: FragmentQrAccountAmountConfirmationBinding) {
        dataBinding.item = model.qrTicketModel
        // The amount is formatted with the ticket currency, or an empty currency when that is
        // null; if qrTicketModel or its amount is null, setText receives null.
        dataBinding.tvAmountValue.setText(
            model.qrTicketModel?.amount?.toMoneyFormatExponentResize(
                requireContext(),
                model.qrTicketModel?.currency ?: "",
                0.58f
            )
        )

        // The observer is registered while binding, before any confirm click can trigger
        // createTicket.
        observe(model.createTicketLiveData, TicketCreatedHandler(model, this))

        dataBinding.btnConfirm.click { model.createTicket() }
    }
}
