/*
 * Ends an address registration or change. On bind it announces the saved address through the view
 * model, then wires two buttons. The primary button opens the address list activity and closes
 * this flow. The tertiary button only closes the flow.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.success

import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of an address registration or change; the texts come with the successArgs argument.
 */
class InstantPaymentRegisterSuccessFragment :
    BaseNewSuccessFragment<InstantPaymentRegisterSuccessViewModel, LayoutSuccessBinding>() {

    override fun getViewModel(): Lazy<InstantPaymentRegisterSuccessViewModel> = viewModel()

    override fun bindViewModel(model: InstantPaymentRegisterSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        // The address list, open in another activity, reloads.
        model.notifyAddressSaved()
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                // The list opens first, then this activity finishes, so Back does not return to
                // the finished flow.
                startActivity(InstantPaymentListActivity.callingIntent(requireContext()))
                requireActivity().finish()
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
            }
        })
    }
}
