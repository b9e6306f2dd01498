/*
 * Lists mobile recharge offers, each row showing its offer through data binding plus an activate
 * button. setItems replaces the whole list and the label shared by all buttons, then redraws.
 * Tapping a row's button passes that row's offer to listener, which must be assigned before any
 * tap.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RechargeOfferAdapter : RecyclerView.Adapter<RechargeOfferAdapter.OfferViewHolder>() {

    private val items = mutableListOf<Offer>()
    /**
     * Holds only the binding most recently inflated in onCreateViewHolder; each holder keeps its
     * own.
     */
    private lateinit var viewBinding: ItemMobileRechargeOfferBinding

    private var buttonLabel: String = ""
    fun setItems(newItems: List<Offer>, activateButtonLabel: String) {
        buttonLabel = activateButtonLabel
        with(items) {
            clear()
            addAll(newItems)
        }
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    lateinit var listener: ((Offer) -> Unit)

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ItemMobileRechargeOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        viewBinding = binding
        return OfferViewHolder(viewBinding)
    }

    inner class OfferViewHolder(val binding: ItemMobileRechargeOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: Offer) {
            binding.offer = offer
            // Runs pending bindings now, so the row is current before the button label is set by
            // hand.
            binding.executePendingBindings()
            binding.btnActivate.text = buttonLabel
            binding.btnActivate.click {
                listener.invoke(offer)
            }
        }
    }
}
