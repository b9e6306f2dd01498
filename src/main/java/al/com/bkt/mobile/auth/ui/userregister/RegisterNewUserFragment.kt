/*
 * Shows a spaced list of registration options and sends the user on to the screen that matches the
 * chosen option. bindViewModel gives the binding the flow mode, attaches the injected adapter with
 * equal spacing on all four sides, fills it from getMenuItems and then sets a click listener. Each
 * click passes on the customer number and flow mode taken from this screen's navigation arguments.
 * Only the UNIQUE_CODE and PAYMENT_CARD scopes navigate, and any other scope is ignored.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentRegisterNewUserBinding
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuAdapter
import al.com.bkt.mobile.auth.util.Scope
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class RegisterNewUserFragment : BaseFragment<RegisterNewUserViewModel, FragmentRegisterNewUserBinding>() {

    /**
     * Read lazily from the fragment's arguments bundle on first use, so it is only safe to touch
     * once the fragment has arguments.
     */
    private val argsLazy by navArgs<RegisterNewUserFragmentArgs>()

    private val menuAdapterLazy: Lazy<OptionsMenuAdapter> = inject()
    /**
     * Koin resolves the adapter once, and each later read returns that same instance.
     */
    private val menuAdapter get() = menuAdapterLazy.value

    private val args get() = argsLazy

    override fun getLayoutId(): Int = R.layout.fragment_register_new_user

    override fun getViewModel(): Lazy<RegisterNewUserViewModel> = viewModel()

    override fun bindViewModel(model: RegisterNewUserViewModel, dataBinding: FragmentRegisterNewUserBinding) {
        dataBinding.flow = args.flowMode
        dataBinding.rvOptions.adapter = menuAdapter
        val spacingDimension =
            resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall)
        dataBinding.rvOptions.addItemDecoration(
            SpacingDecorator(
                spacingDimension,
                spacingDimension,
                spacingDimension,
                spacingDimension,
            )
        )

        // Items are set before the listener, and the listener reads args again on each click
        // rather than capturing them at bind time.
        menuAdapter.items = model.getMenuItems()
        menuAdapter.listener = { item ->
            when (item.scope) {
                Scope.UNIQUE_CODE -> {
                    findNavController().navigate(RegisterNewUserFragmentDirections.actionRegisterUserToUniqueCode(
                        customerNumber = args.customerNumber,
                        flowMode = args.flowMode
                    ))
                }
                Scope.PAYMENT_CARD -> {
                    findNavController().navigate(RegisterNewUserFragmentDirections.actionRegisterUserToCardTypesFragment(
                        customerNumber = args.customerNumber,
                        flowMode = args.flowMode
                    ))
                }
                else -> {

                }
            }
        }
    }
}
