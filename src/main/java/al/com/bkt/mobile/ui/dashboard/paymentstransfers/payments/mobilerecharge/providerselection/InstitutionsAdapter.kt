/*
 * Keeps its own list of MobileRechargeInstitution, replaced wholesale by setItems with a full
 * redraw, and reports taps through a listener that only setListener can set. Taps read the
 * holder's position at click time, so the reported index and institution match the list as laid
 * out.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBinding
import al.com.bkt.mobile.extensions.click
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The mobile or pay-TV providers to recharge with. A tap gives the listener the row's position and its
 * institution.
 */
class InstitutionsAdapter : RecyclerView.Adapter<InstitutionsAdapter.InstitutionViewHolder>() {

    private val items = mutableListOf<MobileRechargeInstitution>()

    /**
     * Null until setListener is called, and passing null stops taps from being reported.
     */
    private var listener: ((Int, MobileRechargeInstitution) -> Unit)? = null

    fun setListener(listener: ((Int, MobileRechargeInstitution) -> Unit)?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MobileRechargeInstitution>) {
        this.items.clear()
        this.items.addAll(items)
        // No diffing: each call redraws all rows.
        notifyDataSetChanged()
    }

    inner class InstitutionViewHolder(private val binding: ItemMobileRechargeInstutitionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // NO_POSITION is skipped, so items is never indexed with -1.
                if (position != RecyclerView.NO_POSITION) listener?.invoke(position, items[position])
            }
        }

        fun bind(item: MobileRechargeInstitution) {
            binding.institution = item
            // Executes the bindings now, so a recycled row shows its new institution immediately.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstitutionViewHolder =
        InstitutionViewHolder(ItemMobileRechargeInstutitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InstitutionViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
