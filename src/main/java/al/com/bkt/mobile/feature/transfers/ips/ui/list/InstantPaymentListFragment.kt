/*
 * Shows the user's instant payment addresses in a list and routes the user onward to edit, add,
 * view or pay. The list comes from the navigation arguments when they carry one; otherwise the
 * view model fetches it by national ID and the user's SSN. Each list the view model emits is
 * handed to the adapter, and a refresh event from the view model triggers another fetch. Row edits
 * and the add button open the address screen, row taps open the account detail screen, and the
 * payment button opens a new payment.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentListBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentListFragment :
    BaseFragment<InstantPaymentListViewModel, FragmentInstantPaymentListBinding>() {

    private val navArgs by navArgs<InstantPaymentListFragmentArgs>()
    /**
     * Injected through Koin and shared by the list observer and the row listeners set below.
     */
    private val adapter by inject<InstantPaymentAccountAdapter>()

    override fun getViewModel(): Lazy<InstantPaymentListViewModel> = viewModel()

    override fun bindViewModel(
        model: InstantPaymentListViewModel,
        dataBinding: FragmentInstantPaymentListBinding
    ) {
        // Observers are registered here before this method triggers any load.
        subscribeModel(model)
        dataBinding.run {
            vm = model
            // Data binding needs a lifecycle owner to observe the view model's LiveData; using the
            // view's lifecycle stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        navArgs.easyAddressList?.let {
            // Address list passed by navigation args
            model.setEasyAddressList(it)
        } ?: model.getAddressList(
            "NATIONAL_ID",
            model.getSSN()
        )

        // The retry repeats the fallback fetch, but passes true as the third argument.
        dataBinding.errorIpsAccounts.tvTryAgain.click {
            model.getAddressList(
                "NATIONAL_ID",
                model.getSSN(),
                true
            )
        }
        dataBinding.rvAccounts.adapter = adapter
        adapter.run {
            // Opens the address screen in update mode with the tapped account.
            setOnEditListener { account ->
                startActivity(
                    InstantPaymentAddressActivity.callingIntent(
                        requireContext(),
                        AddressOperation.UPDATE,
                        account,
                        true
                    )
                )
            }

            // The tapped item is passed to the detail destination through the generated Safe Args
            // direction.
            setOnClickListener {
                findNavController().navigate(
                    InstantPaymentListFragmentDirections
                        .actionInstantPaymentListFragmentToInstantPaymentAccountDetailFragment(it)
                )
            }
        }

        // Opens the same address screen in create mode, with null because there is no account yet.
        dataBinding.tvAddAddress.click {
            startActivity(
                InstantPaymentAddressActivity.callingIntent(
                    requireContext(),
                    AddressOperation.CREATE,
                    null,
                    true
                )
            )
        }
        dataBinding.btnNewPayment.click {
            navigate(InstantPaymentActivity.callingIntent(requireContext()))
        }
    }

    private fun subscribeModel(model: InstantPaymentListViewModel) {
        // Each emitted list replaces the adapter's contents.
        observe(model.easyAddressListLiveData) { response ->
            adapter.submitList(response)
        }

        // Like the retry and unlike the first load, a refresh passes true as the third argument to
        // getAddressList.
        observe(model.accountListRefreshEvent) {
            // Reload the list when a refresh is requested
            model.getAddressList(
                "NATIONAL_ID",
                model.getSSN(),
                true
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_list
}
