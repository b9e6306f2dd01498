/*
 * Success screen shown after a deactivation, filled from the SuccessArgs passed through
 * navigation, whose primary button ends the whole flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.app.Activity

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class QrDeactivateSuccessFragment :
    BaseSuccessFragment<QrDeactivateSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<QrDeactivateSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<QrDeactivateSuccessViewModel> =
        viewModel()

    override fun bindViewModel(
        model: QrDeactivateSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Finishes the hosting activity with RESULT_OK instead of navigating back, so the result
        // goes to whatever started that activity.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs, false)
    }

}
