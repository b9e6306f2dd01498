/*
 * Shows investment positions in a RecyclerView, binding each item to its layout and forwarding
 * add-fund and withdraw button taps to callbacks set by the host. setPositions replaces the whole
 * list and redraws it, and the callbacks do nothing until they are set.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.mobile.databinding.ItemInvestmentPositionBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InvestmentPositionsAdapter : RecyclerView.Adapter<InvestmentPositionsAdapter.PositionViewHolder>() {

    /**
     * The holders read these fields when a tap happens, not when they are created, so a listener
     * set after the holders exist still takes effect.
     */
    private var addFundClickListener: (InvestmentPosition) -> Unit = {}
    private var withdrawClickListener: (InvestmentPosition) -> Unit = {}

    private val positions = ArrayList<InvestmentPosition>()

    override fun getItemCount(): Int = positions.size

    fun setAddFundClickListener(itemListener: (InvestmentPosition) -> Unit) {
        addFundClickListener = itemListener
    }

    fun setWithdrawClickListener(itemListener: (InvestmentPosition) -> Unit) {
        withdrawClickListener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        return PositionViewHolder(
            ItemInvestmentPositionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
        holder.bind(positions[position])
    }

    fun setPositions(cards: List<InvestmentPosition>) {
        positions.clear()
        positions.addAll(cards)
        notifyDataSetChanged()
    }

    inner class PositionViewHolder(val binding: ItemInvestmentPositionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The handlers are attached once per holder and look up the item by its current
            // adapter position, and getOrNull skips taps when that position is NO_POSITION (-1) or
            // past the end of the list.
            binding.btnAddFund.click { positions.getOrNull(bindingAdapterPosition)?.let(addFundClickListener) }
            binding.btnWithdraw.click { positions.getOrNull(bindingAdapterPosition)?.let(withdrawClickListener) }
        }

        fun bind(item: InvestmentPosition) {
            binding.item = item
        }
    }
}
