/*
 * Shows each ATK payment detail as a card with a title, circular logo, key-value details and a pay
 * button that hands the item to a listener set through setItemClickListener. The title depends on
 * the user type from customerIdProvider: corporate users get a fixed localized label, everyone
 * else gets the institution name. Lists arrive through submitList and are diffed by
 * AtkPaymentBillsComparator.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AtkPaymentBillsAdapter(
    val customerIdProvider: CustomerIdProvider
) : ListAdapter<AtkPaymentDetail, AtkPaymentBillsAdapter.AtkPaymentBillsViewHolder>(
    AtkPaymentBillsComparator()
) {

    /**
     * Starts as a no-op, so pay clicks before setItemClickListener is called do nothing. The
     * property is read when a click fires, so a new listener also applies to rows that are already
     * bound.
     */
    private var itemClickListener: (AtkPaymentDetail) -> Unit = {}
    fun setItemClickListener(itemClickListener: (AtkPaymentDetail) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtkPaymentBillsViewHolder {
        return AtkPaymentBillsViewHolder(
            ItemAtkPaymentsBillBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
        )
    }

    override fun onBindViewHolder(holder: AtkPaymentBillsViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * Declared inner so it can read the adapter's customerIdProvider and itemClickListener.
     */
    inner class AtkPaymentBillsViewHolder(
        private val binding: ItemAtkPaymentsBillBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AtkPaymentDetail) {
            binding.apply {
                // Both branches set the text, so a recycled view never keeps a name from its
                // previous row.
                if (customerIdProvider.getUserType() == UserType.CORPORATE) {
                    tvAtkName.text = itemView.context.localizedText(R.string.atk)

                } else {
                    tvAtkName.text = item.institutionName
                }
                imgBillerLogo.loadCircleImage(item.institutionImageSmall)
                kvAtkBill.setValues(item.listItemDetails)
                // The lambda captures this bind's item, so the listener receives the row's own
                // detail.
                btnPay.click {
                    itemClickListener(item)
                }
            }
        }
    }
}
