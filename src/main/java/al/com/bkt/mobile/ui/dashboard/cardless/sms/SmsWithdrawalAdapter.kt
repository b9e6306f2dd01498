/*
 * Shows SMS withdrawal items in a RecyclerView and passes cancel-button taps to a replaceable
 * callback. setItems replaces the whole list and redraws every row. Each holder wires its cancel
 * button once, when it is created, and looks up its item by current position at tap time. bind
 * fills the data-binding variable and sets or clears the icon on the withdrawal button.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SmsWithdrawalAdapter : RecyclerView.Adapter<SmsWithdrawalAdapter.WithdrawalHolder>() {
    /**
     * The adapter owns this list. setItems copies elements into it, so later structural changes to
     * the caller's list do not show here.
     */
    private val items: MutableList<SmsWithdrawalItem> = mutableListOf()
    var cancelWithdrawalListener: (item: SmsWithdrawalItem) -> Unit

    init {
        // No-op default, so a tap before a listener is assigned does nothing.
        cancelWithdrawalListener = {}
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(withdrawals: List<SmsWithdrawalItem>) {
        items.clear()
        items.addAll(withdrawals)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WithdrawalHolder, position: Int) {
        holder.bind(item = items[position])
    }

    inner class WithdrawalHolder(val binding: ItemSmsWithdrawalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnCancel.setOnClickListener {
                // The position is read at click time rather than captured in bind, so it follows
                // list changes. NO_POSITION, for example while a row is being removed, is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    cancelWithdrawalListener(items[position])
                }
            }
        }

        fun bind(item: SmsWithdrawalItem) {
            binding.item = item
            // A null icon clears the button's start drawable.
            if (item.withdrawalIcon != null) {
                // The drawable is placed at the start with its intrinsic size.
                binding.btnAvailableWithdrawal.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        item.withdrawalIcon
                    ), null, null, null
                )
            } else {
                // Recycled holders keep the previous row's drawable, so it must be cleared here
                // explicitly.
                binding.btnAvailableWithdrawal.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalHolder {
        return WithdrawalHolder(
            binding = ItemSmsWithdrawalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
