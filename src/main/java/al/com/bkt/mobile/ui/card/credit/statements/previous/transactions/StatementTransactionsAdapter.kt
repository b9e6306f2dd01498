/*
 * Shows a list of statement transactions in a RecyclerView and hands a tapped row's transaction to
 * an optional callback. Each row is filled through data binding, and its date is reformatted for
 * display. setData replaces the whole list at once. Each ViewHolder reads the adapter's current
 * items and listener when it is tapped, so the callback can be set before or after rows are bound.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous.transactions

import al.com.bkt.mobile.data.model.card.StatementTransaction
import al.com.bkt.mobile.databinding.ItemStatementTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.convertDateToDMYWithDotSeperator
import al.com.bkt.mobile.util.DateFormats
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StatementTransactionsAdapter :
    RecyclerView.Adapter<StatementTransactionsAdapter.ViewHolder>() {

    /**
     * The adapter owns this list. setData fills it from the caller's list, so it changes only
     * through setData.
     */
    private val items = arrayListOf<StatementTransaction>()

    private var listener: ((StatementTransaction) -> Unit)? = null

    /**
     * Clears the list, then adds all given items. An empty list leaves zero rows.
     */
    fun setData(items: List<StatementTransaction>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound. There is no diffing, so a change to one item still redraws the
        // whole list.
        notifyDataSetChanged()
    }

    fun setListener(listener: ((StatementTransaction) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStatementTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemStatementTransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The tap handler is attached once per holder, not per bind, so recycled rows don't
            // stack handlers.
            binding.root.click {
                // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed or not
                // yet laid out. getOrNull turns that into null, so the tap is ignored instead of
                // throwing. A null listener also ignores the tap.
                listener?.let { items.getOrNull(bindingAdapterPosition)?.let(it) }
            }
        }

        fun bind(item: StatementTransaction) {
            binding.setData(item)
            // The date text is replaced only when the conversion returns non-null. Otherwise
            // kvDate keeps whatever the data binding set.
            item.date.convertDateToDMYWithDotSeperator(DateFormats.STATEMENT_FORMAT.format)?.let {
                binding.kvDate.setValueText(it)
            }
        }
    }
}
