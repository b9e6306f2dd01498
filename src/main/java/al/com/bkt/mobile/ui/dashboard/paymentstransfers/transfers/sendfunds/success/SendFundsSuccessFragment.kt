package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.success

import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding

import android.content.Intent

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of a pension contribution; the texts come with the successArgs argument. Both buttons
 * leave the flow for the dashboard: my finance, or payments and transfers.
 */
class SendFundsSuccessFragment : BaseNewSuccessFragment<SendFundsSuccessViewModel, LayoutSuccessBinding>() {

    override fun getViewModel(): Lazy<SendFundsSuccessViewModel> = viewModel()

    override fun bindViewModel(model: SendFundsSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() = openDashboard(0)

            override fun onTertiaryButtonClicked() = openDashboard(1)
        })
    }

    private fun openDashboard(tabIndex: Int) {
        requireActivity().finish()
        startActivity(Intent().apply {
            setClassName(requireContext().packageName, "al.com.bkt.mobile.ui.dashboard.DashboardActivity")
            putExtra("tab_index", tabIndex)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }
}
