/*
 * Shows credit card statements in a `RecyclerView` and lets a text query narrow them. `setItems`
 * replaces the master list and shows all of it. The filter from `getFilter` matches the query
 * against amount text and minimum-payment text, and `publishResults` swaps in the displayed list.
 * Row taps look up `displayedItems`, so the listener receives the statement as it is currently
 * shown, filtered or not.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous

import al.com.bkt.mobile.data.model.dashboard.CreditCardStatement
import al.com.bkt.mobile.databinding.ItemPreviousStatementBinding
import al.com.bkt.mobile.extensions.convertDateToDMYWithDotSeperator
import al.com.bkt.mobile.util.DateFormats
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

class StatementsRecyclerAdapter :
    RecyclerView.Adapter<StatementsRecyclerAdapter.ViewHolder>(), Filterable {

    /**
     * The master copy of the statements; filtering reads from this list and never changes it.
     */
    private val items: MutableList<CreditCardStatement> = mutableListOf()

    var itemClickedListener: (CreditCardStatement) -> Unit = {}
    /**
     * The list on screen, either the same instance as `items` or a filtered copy of it.
     */
    private var displayedItems: MutableList<CreditCardStatement> = mutableListOf()
    /**
     * Holds the binding of the most recently created row only; each `ViewHolder` keeps its own
     * binding.
     */
    lateinit var binding: ItemPreviousStatementBinding


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns `items` itself, so the display goes back to the full
                // master list.
                val result = if (charString.isEmpty()) {
                    items
                } else {
                    // The match is a substring test on the `toString` text, so a query of "50"
                    // matches an amount whose text contains "50", such as 150 or 2500.
                    val list: MutableList<CreditCardStatement> = items.filter {
                        it.amount.toString().contains(charString) || it.minimumPaymentAmount.toString().contains(charString)
                    }.toMutableList()
                    val filteredList =
                        mutableListOf<CreditCardStatement>()
                    filteredList.addAll(list)
                    filteredList
                }

                val filterResult = FilterResults()
                filterResult.values = result
                return filterResult
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The result is assigned only here, on the main thread, before the change is
                // announced.
                displayedItems = filterResults.values as MutableList<CreditCardStatement>
                // Every row is rebound, because no per-item change set is worked out.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = displayedItems.size

    /**
     * The items are copied into `items`, so later changes to the caller's list do not reach the
     * adapter. Pointing `displayedItems` back at `items` drops any active filter.
     */
    fun setItems(items: List<CreditCardStatement>) {
        this.items.clear()
        this.items.addAll(items)
        displayedItems = this.items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(displayedItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemPreviousStatementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemPreviousStatementBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            itemView.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            // `bindingAdapterPosition` can be `NO_POSITION` (-1) while the layout is changing;
            // `getOrNull` then turns the tap into a no-op.
            displayedItems.getOrNull(bindingAdapterPosition)?.let { itemClickedListener.invoke(it) }
        }

        fun bind(item: CreditCardStatement) {
            // Gives the statement to the layout's binding variable; the two date rows below are
            // set by hand instead.
            binding.statement = item
            // The dates are reformatted with `STATEMENT_FORMAT` through the extension.
            // `setValueText` is skipped when a date is null or its conversion returns null.
            item.cutoffDate?.let {
                it.convertDateToDMYWithDotSeperator(
                    DateFormats.STATEMENT_FORMAT.format
                )?.let {
                    binding.kvStatementDate.setValueText(
                        it
                    )
                }
            }

            item.lastPaymentDate?.let {
                it.convertDateToDMYWithDotSeperator(
                    DateFormats.STATEMENT_FORMAT.format
                )?.let {
                    binding.kvPaymentDate.setValueText(it)
                }
            }

        }
    }
}
