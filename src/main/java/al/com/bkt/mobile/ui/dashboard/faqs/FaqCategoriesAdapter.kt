/*
 * Shows category names and reports the tapped name to the listener set through
 * setItemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The question categories; a tap opens the category.
 */
class FaqCategoriesAdapter : RecyclerView.Adapter<FaqCategoriesAdapter.CategoryViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * A no-op until a listener is set, so taps before that do nothing.
     */
    private var itemClickListener: (String) -> Unit = {}

    fun setItems(newItems: List<String>) {
        items.clear()
        // The elements are copied, so later changes to the caller's list show only after another
        // setItems.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (String) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(ItemFaqsCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.binding.category = category
        // The property is read at tap time, so a listener set after binding still gets the tap;
        // the category is the one bound here.
        holder.binding.root.setOnClickListener { itemClickListener(category) }
    }

    class CategoryViewHolder(val binding: ItemFaqsCategoriesBinding) : RecyclerView.ViewHolder(binding.root)
}
