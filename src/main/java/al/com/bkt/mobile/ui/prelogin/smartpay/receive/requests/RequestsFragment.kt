/*
 * Shows the list of tickets in a RecyclerView and lets the user open one. The tickets are fetched
 * from RequestsViewModel each time the screen resumes, and again when the user taps try-again on
 * the error layout. The list LiveData replaces the adapter's items, and the error LiveData is
 * handed to the binding's errorTicketsLiveData variable. Tapping an item passes that item to the
 * navigator to open the SmartPay request screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRequestsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsFragment : NavigationFragment<RequestsViewModel, FragmentRequestsBinding>() {

    private val adapter by inject<RequestsAdapter>()
    override fun getLayoutId(): Int = R.layout.fragment_requests

    override fun getViewModel(): Lazy<RequestsViewModel> = viewModel()

    override fun onResume() {
        super.onResume()
        // Fetching on every resume also reloads the list when the user comes back from a request
        // screen opened from this list.
        vModel().getTickets()
    }

    override fun bindViewModel(model: RequestsViewModel, dataBinding: FragmentRequestsBinding) {
        dataBinding.vm = model
        dataBinding.rvRequests.layoutManager = LinearLayoutManager(activity)
        dataBinding.rvRequests.adapter = adapter

        adapter.itemClickedListener = {
            requireContext().let { context ->
                navigator.navigateToSmartPayRequest(context, it)
            }
        }

        dataBinding.layoutErrorTickets.tvTryAgain.click {
            model.getTickets()
        }

        observeState(model)
    }

    private fun observeState(model: RequestsViewModel) {
        observe(model.ticketsLiveData) {
            // Each emission passes the whole list to the adapter.
            adapter.setItems(it)
        }
        observe(model.errorTicketsLiveData) {
            binding.errorTicketsLiveData = it
        }
    }
}
