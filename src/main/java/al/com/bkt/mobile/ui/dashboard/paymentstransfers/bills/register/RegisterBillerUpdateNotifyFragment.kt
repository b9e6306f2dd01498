/*
 * Shows the details of an already registered biller authorization and lets the user either change
 * it or go back to the dashboard. All values come from the navigation arguments: the institution
 * name and image, the authorization's amount limit formatted in its account currency, whether the
 * authorization is automatic, and the customer id. The update button forwards the selected biller,
 * customer identifier, institution and operation to the setup screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.success.Animation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerUpdateNotifyFragment : NavigationFragment<RegisterBillerInfoViewModel, FragmentRegisterBillerUpdateNotifyBinding>() {
    private val navArgs by navArgs<RegisterBillerUpdateNotifyFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.fragment_register_biller_update_notify
    override fun getViewModel(): Lazy<RegisterBillerInfoViewModel> = viewModel()

    override fun bindViewModel(model: RegisterBillerInfoViewModel, dataBinding: FragmentRegisterBillerUpdateNotifyBinding) {
        dataBinding.ivSuccess.setAnimationProgress(0f, Animation.SIMILAR_PAYMENT.asset)
        // The type code is compared without regard to case, so both "auto" and "AUTO" count as a
        // match if AUTOMATIC's code is either.
        val isAutomaticAuthorization = navArgs.authorization.typeCode.equals(AuthorizationType.AUTOMATIC.code, true)
        val amountLimitText = navArgs.authorization.amountLimit.toMoneyFormat(
            requireContext(),
            navArgs.authorization.accountCurrency
        )

        val model = BillerUpdateNotifyModel(
            navArgs.billerInstitution.institutionName,
            navArgs.billerInstitution.institutionImagePath,
            amountLimitText,
            isAutomaticAuthorization
        )

        dataBinding.item = model

        // A single label/value row with the localized "customer id" label.
        dataBinding.kvListBillInfo.setValues(
            listOf(localizedText(al.com.bkt.localization.R.string.customer_id) to navArgs.authorization.customerId,)
        )
        dataBinding.btnUpdate.click {
            // The third argument is passed as an empty string, while the other four arguments come
            // straight from this screen's navigation arguments.
            val action = RegisterBillerUpdateNotifyFragmentDirections.actionToRegisterBillerSetupFragment(
                navArgs.selectedBiller,
                navArgs.customerIdentifier,
                "",
                navArgs.billerInstitution,
                navArgs.operation
            )
            findNavController().navigate(action)
        }

        dataBinding.btnReturn.click {
            navigator.navigateToDashboard(requireContext(), 1)
        }
    }
}
