/*
 * Displays a list of Summary rows in a RecyclerView. setSummaryItems replaces the backing list and
 * triggers a full rebind. Each holder then formats the amount through StringProvider and colours
 * it by its sign.
 */
package al.com.bkt.mobile.ui.card.credit.statements.current

import al.com.bkt.mobile.databinding.ItemTransactionSummaryBinding
import al.com.bkt.mobile.ui.card.credit.model.Summary
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.StringProvider

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CurrentStatementSummaryAdapter(
  private val stringProvider: StringProvider,
) :
  RecyclerView.Adapter<CurrentStatementSummaryAdapter.StatementViewHolder>() {

  /**
   * The adapter owns this list. The elements are copied in, so later changes to the caller's list
   * do not affect what is displayed.
   */
  private val summaries = mutableListOf<Summary>()

  override fun getItemCount() = summaries.size

  fun setSummaryItems(summaryItems: List<Summary>) {
    summaries.clear()
    summaries.addAll(summaryItems)
    // Every row is rebound with no diffing, which suits whole-list replacement.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
    holder.bind(summaries[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
    val binding = ItemTransactionSummaryBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return StatementViewHolder(binding)
  }

  inner class StatementViewHolder(val binding: ItemTransactionSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This is captured when the holder is created, before any bind recolours the text. A recycled
     * row that once showed green or indigo can then return to the layout's own colours.
     */
    private val defaultAmountColors = binding.txtAmount.textColors

    fun bind(item: Summary) {
      binding.summary = item
      // A null amount is formatted as 0.0 and a null currency as an empty string, so the row still
      // shows a zero figure.
      binding.txtAmount.text =
        stringProvider.moneyFormat(
          item.amount ?: 0.0,
          item.currency ?: ""
        )
      // The amount colour follows the amount sign, or the layout default when no amount is present
      val amount = item.amount
      if (amount != null) {
        // Only strictly positive amounts are green. For example, 12.5 gives mossy_green, while 0.0
        // or -3.0 gives dark_indigo.
        if (amount.toDouble() > 0.0) {
          binding.txtAmount.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.mossy_green)
          )
        } else {
          binding.txtAmount.setTextColor(
            ContextCompat.getColor(
              binding.root.context,
              al.com.bkt.mobile.framework.R.color.dark_indigo
            )
          )
        }
      } else {
        binding.txtAmount.setTextColor(defaultAmountColors)
      }
    }
  }
}
