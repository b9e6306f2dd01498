/*
 * Lists a biller's customers on a cancel screen and blocks the Next action until the confirmation
 * checkbox is ticked. It uses the BillerDetailViewModel type, loads it with the biller from this
 * screen's own arguments, and observes the same customer LiveData. A missing confirmation is
 * reported through the view model's errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBillerCancelBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelBillerFragment :
    BaseFragment<BillerDetailViewModel, FragmentBillerCancelBinding>() {
    private val navArgs by navArgs<CancelBillerFragmentArgs>()
    private val customerAdapter by inject<CancelBillerCustomerAdapter>()
    override fun getLayoutId(): Int = R.layout.fragment_biller_cancel
    override fun getViewModel(): Lazy<BillerDetailViewModel> = viewModel()
    override fun bindViewModel(
        model: BillerDetailViewModel,
        dataBinding: FragmentBillerCancelBinding
    ) {
        model.setBiller(navArgs.selectedBiller)
        dataBinding.vm = model
        dataBinding.rvCustomers.adapter = customerAdapter
        dataBinding.btnNext.click {
            // The checkbox is read only at click time. When it is unchecked, a BaseError carrying
            // the localized agreement text is posted for error handling to show. When it is
            // checked, this handler does nothing more.
            if (!dataBinding.cbConfirmation.isChecked) {
                model.errorLiveData.value = BaseError(
                    errorMessage = localizedText(LocalizationR.string.text_accept_agreement)
                )
            }
        }
        observeCustomers(model)
    }
    private fun observeCustomers(model: BillerDetailViewModel) {
        observe(model.customersLiveData) { customerAdapter.setItems(it) }
    }
}
