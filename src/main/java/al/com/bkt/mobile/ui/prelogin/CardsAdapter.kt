/*
 * Shows a list of Card objects in a RecyclerView, with each row filled through data binding. Rows
 * come from the public items list, and each holder only passes its card to the layout.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.data.model.dashboard.Card
import al.com.bkt.mobile.databinding.ItemPreloginCardBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CardsAdapter() :
    RecyclerView.Adapter<CardsAdapter.CardsHolder>() {


    /**
     * This list is nullable and can be replaced from outside. Assigning it sends no change
     * notification, so the caller must refresh the adapter.
     */
    var items: List<Card>? = arrayListOf()

    override fun getItemCount(): Int {
        // A null list shows no rows instead of failing.
        return items?.count() ?: 0
    }

    override fun onBindViewHolder(holder: CardsHolder, position: Int) {
        items?.let {
            it[position]?.let { item ->
                holder.bind(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsHolder {
        val binding =
            ItemPreloginCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardsHolder(binding)


    }

    class CardsHolder(private val binding: ItemPreloginCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Card) {
            // The layout reads its values from this binding variable, so assigning it is the whole
            // bind.
            binding.card = item
        }
    }
}
