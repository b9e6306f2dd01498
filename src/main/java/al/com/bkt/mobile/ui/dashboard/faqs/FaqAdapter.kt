/*
 * Keeps its own copy of the rows and a set of the questions that are open. onBindViewHolder reads
 * that set, and a tap toggles it and rebinds just that row. Holder types follow getItemViewType,
 * so each cast in onBindViewHolder matches the row's class.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.databinding.ItemFaqsHeaderBinding
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Headers and questions; a tap on a question shows or hides its answer.
 */
class FaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Faq>()
    /**
     * Keyed by FaqItem equality, so two questions with equal text and answer open and close
     * together.
     */
    private val expanded = mutableSetOf<Faq.FaqItem>()

    fun setItems(newItems: List<Faq>) {
        items.clear()
        items.addAll(newItems)
        // A new list starts with every question closed.
        expanded.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any row that is not a header is a question.
     */
    override fun getItemViewType(position: Int) = if (items[position] is Faq.FaqHeader) HEADER else QUESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderViewHolder(ItemFaqsHeaderBinding.inflate(inflater, parent, false))
        } else {
            QuestionViewHolder(ItemFaqsQuestionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Faq.FaqHeader -> (holder as HeaderViewHolder).binding.header = item
            is Faq.FaqItem -> (holder as QuestionViewHolder).bind(item)
        }
    }

    class HeaderViewHolder(val binding: ItemFaqsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class QuestionViewHolder(private val binding: ItemFaqsQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Faq.FaqItem) {
            binding.question = item
            binding.expanded = item in expanded
            binding.root.setOnClickListener {
                // remove returns false when the question was closed, so the item is added instead;
                // one call toggles it.
                if (!expanded.remove(item)) expanded.add(item)
                // Rebinds only this row, which reads expanded again.
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

    private companion object {
        const val HEADER = 0
        const val QUESTION = 1
    }
}
