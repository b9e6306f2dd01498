/*
 * Shows the credit card type models in a RecyclerView, with each row filled through data binding.
 * setData replaces the whole list and redraws every row. A row click looks up the model at the
 * holder's current position and hands it to itemClickedListener, which does nothing until a caller
 * assigns it.
 */
package al.com.bkt.mobile.ui.card.credit.application.cardtypes

import al.com.bkt.mobile.databinding.ItemCreditCardApplicationCardTypeBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CreditCardApplicationCardTypesAdapter : RecyclerView.Adapter<CreditCardApplicationCardTypesAdapter.ViewHolder>() {

    private val items = arrayListOf<CreditCardTypeModel>()
    /**
     * The listener is read when a click happens, not when a row is bound, so reassigning it also
     * affects rows already on screen.
     */
    var itemClickedListener: (CreditCardTypeModel) -> Unit = {}

    override fun getItemCount() = items.size

    fun setData(items: List<CreditCardTypeModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCreditCardApplicationCardTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemCreditCardApplicationCardTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.click {
                val position = bindingAdapterPosition
                // The position is NO_POSITION (-1) while a row is being removed or before layout
                // catches up with new data, and indexing items with -1 would throw.
                if (position != RecyclerView.NO_POSITION) itemClickedListener(items[position])
            }
        }

        fun bind(data: CreditCardTypeModel) {
            binding.data = data
        }
    }
}
