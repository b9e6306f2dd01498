/*
 * Lists the bills received as a navigation argument in an injected BillsAdapter; the view model
 * holds no state. In bindViewModel the pay listener is set before the adapter is attached and
 * filled, so every row can already report a payment. Paying a row copies its fields into a
 * BillDetail and navigates to the bill detail destination with it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All unpaid bills of the bills home; paying one opens its bill detail, as on the bills home.
 */
class ShowMoreBillsFragment : BaseFragment<ShowMoreBillsViewModel, FragmentShowMoreBillsBinding>() {

    private val args: ShowMoreBillsFragmentArgs by navArgs()

    /**
     * Resolved from Koin when first accessed; the listener and items set below are applied to this
     * instance.
     */
    private val billsAdapter: BillsAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_show_more_bills

    override fun getViewModel(): Lazy<ShowMoreBillsViewModel> = viewModel()

    override fun bindViewModel(model: ShowMoreBillsViewModel, dataBinding: FragmentShowMoreBillsBinding) {
        // The bill fields are copied from the tapped row. The invoice, customer and service fields
        // are passed by name.
        billsAdapter.setPayBillListener { item ->
            findNavController().navigate(
                ShowMoreBillsFragmentDirections.actionShowMoreBillsFragmentToBillDetailFragment(
                    BillDetail(
                        item.billerIcon,
                        item.billerName,
                        item.billerId,
                        item.otherInfo,
                        0,
                        item.billAmount,
                        item.billCurrency,
                        customerName = item.customerName,
                        customerID = item.customerId,
                        serviceID = item.serviceId,
                        invoiceNumber = item.invoiceNumber,
                        invoiceDate = item.invoiceDate,
                        isEditable = item.isEditable
                    )
                )
            )
        }
        dataBinding.rvBills.adapter = billsAdapter
        // The argument is an array; it is turned into a list for setItems.
        billsAdapter.setItems(args.bills.toList())
    }
}
