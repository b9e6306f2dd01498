package al.com.bkt.mobile.ui.prelogin.smartpay.scan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentScanQrBinding
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanQRFragment : BaseFragment<ScanQRViewModel, FragmentScanQrBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_scan_qr

    /**
     * Koin's fragment viewModel() resolves lazily, scoped to this fragment's lifecycle.
     */
    override val viewModel: Lazy<ScanQRViewModel>
        get() = viewModel()

    override fun bindViewModel(model: ScanQRViewModel, dataBinding: FragmentScanQrBinding) {
    }

}
