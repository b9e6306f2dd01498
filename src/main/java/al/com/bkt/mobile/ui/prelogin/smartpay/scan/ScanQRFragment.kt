/*
 * Hosts the fragment_scan_qr layout with ScanQRViewModel but binds nothing to it, so the screen
 * shows only what the layout itself contains.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentScanQrBinding
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanQRFragment : BaseFragment<ScanQRViewModel, FragmentScanQrBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_scan_qr

    override fun getViewModel(): Lazy<ScanQRViewModel> = viewModel()

    override fun bindViewModel(model: ScanQRViewModel, dataBinding: FragmentScanQrBinding) {
    }

}
