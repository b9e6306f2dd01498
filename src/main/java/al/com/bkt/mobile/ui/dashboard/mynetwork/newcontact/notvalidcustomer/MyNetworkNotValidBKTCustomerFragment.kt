/*
 * Shows a result screen whose button titles and content come from the successArgs navigation
 * argument. The primary button opens the add-beneficiary flow through Navigator and then finishes
 * the hosting activity. The tertiary button goes back, and the view model adds no behaviour of its
 * own.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.notvalidcustomer

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkNotValidBKTCustomerFragment :
    BaseSuccessFragment<MyNetworkNotValidBKTCustomerViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()
    /**
     * Both button titles and the screen content are read from successArgs, so every navigation to
     * this fragment must supply it.
     */
    private val args: MyNetworkNotValidBKTCustomerFragmentArgs by navArgs()

    override fun getViewModel() = viewModel<MyNetworkNotValidBKTCustomerViewModel>()

    override fun bindViewModel(
        model: MyNetworkNotValidBKTCustomerViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(
            title = args.successArgs.txtPrimaryBtn,
            action = {
                navigator.navigateToAddBeneficiary(
                    ctx = requireContext()
                )
                requireActivity().finish()
            }
        )

        setTertiaryButton(title = args.successArgs.txtTertiaryBtn, action = { goBack() })

        setSuccessArgs(successArgs = args.successArgs, finishActivity = false)
    }

}
