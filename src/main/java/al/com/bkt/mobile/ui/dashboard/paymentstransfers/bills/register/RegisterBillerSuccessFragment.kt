/*
 * Shows the success screen after a biller is registered and turns its primary button into a path
 * to paying that biller's bills. Binding sets up the button and the success content, then
 * subscribes to the view model's unpaid-bills result. A click only asks the view model to fetch
 * unpaid bills for the registered institution and customer. When the result arrives, the observer
 * builds the route to unpaid bills selection and navigates.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerSuccessFragment :
    BaseSuccessFragment<RegisterBillerSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args: RegisterBillerSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<RegisterBillerSuccessViewModel> =
        viewModel<RegisterBillerSuccessViewModel>()

    override fun bindViewModel(model: RegisterBillerSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The click does not navigate itself; navigation waits for unpaidBillsLiveData to emit.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            model.getUnpaidBillsByInstitution(
                args.registerAuthorizationRequest.institutionId,
                null,
                args.registerAuthorizationRequest.customerId
            )
        }
        setSuccessArgs(args.successArgs, true)

        // The subscription is made during binding, before any click, so the fetched result reaches
        // the observer.
        observeUnpaidBills(model)
    }

    private fun observeUnpaidBills(model: RegisterBillerSuccessViewModel) {
        observe(model.unpaidBillsLiveData) {
            val direction =
                RegisterBillerSuccessFragmentDirections.actionToUnpaidBillsSelectionFragment(
                    unpaidBills = model.unPaidBillList.toTypedArray(),
                    isQrData = false,
                    billerInstitution = BillerInstitution(
                        args.registerAuthorizationRequest.institutionId,
                        args.registerAuthorizationRequest.institutionName ?: "",
                        ""
                    ),
                    totalDebt = it.totalDebt.toFloat()
                )
            findNavController().navigate(direction)
        }
    }

}
