/*
 * Adapter that shows insurances in two row layouts, one for active and one for expired, picked by
 * each item's active flag. getItemViewType maps the flag to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back by that same type.
 * These three methods must stay in step, or the cast fails. setItems replaces the whole list and
 * redraws every row. Both holders read items at click time through the adapter position, so a
 * click always reports the row as it is now.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.databinding.ItemActiveInsuranceBinding
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBinding
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InsuranceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ACTIVE = 1
        const val VIEW_TYPE_EXPIRED = 2
    }

    private val items: MutableList<Insurance> = mutableListOf()
    /**
     * Starts as a no-op, so clicks made before a listener is set do nothing.
     */
    var itemClickListener: (Insurance) -> Unit = { _ -> }

    override fun getItemCount(): Int = items.size

    /**
     * For example, an item with active = false gets VIEW_TYPE_EXPIRED (2) and so uses the expired
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].active) {
            true -> VIEW_TYPE_ACTIVE
            false -> VIEW_TYPE_EXPIRED
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because RecyclerView reuses only holders made for this same view type.
        when (getItemViewType(position)) {
            VIEW_TYPE_ACTIVE -> (holder as ActiveInsuranceViewHolder).bind(items[position])
            VIEW_TYPE_EXPIRED -> (holder as ExpiredInsuranceViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACTIVE -> ActiveInsuranceViewHolder(
                ItemActiveInsuranceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_EXPIRED -> ExpiredInsuranceViewHolder(
                ItemExpiredInsuranceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("unknown item")
        }
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list do
     * not show here until setItems is called again.
     */
    fun setItems(insurances: List<Insurance>) {
        items.clear()
        items.addAll(insurances)
        notifyDataSetChanged()
    }

    inner class ActiveInsuranceViewHolder(val binding: ItemActiveInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // NO_POSITION comes back while a holder is being removed or is not bound. The
                // click is ignored then, so items is never indexed with -1.
                val position = this.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickListener(items[position])
            }
        }

        fun bind(insurance: Insurance) {
            binding.insurance = insurance
            // Both DateFormats patterns are passed to formatStringDate to turn endDate into the
            // text shown in this row.
            binding.tvDueDate.text = insurance.endDate.formatStringDate(
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.INSURANCE_ITEM_FORMAT.format
            )
        }
    }

    inner class ExpiredInsuranceViewHolder(val binding: ItemExpiredInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val position = this.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickListener(items[position])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(insurance: Insurance) {
            binding.insurance = insurance
            // Unlike active rows, expired rows put the localized due-date label and ": " before
            // the formatted date.
            binding.tvDueDate.text = "${binding.root.context.localizedText(R.string.due_date)}: " +
                    insurance.endDate.formatStringDate(
                        DateFormats.TRANSACTION_FILTER_FORMAT.format,
                        DateFormats.INSURANCE_ITEM_FORMAT.format
                    )
        }
    }
}
