/*
 * Lists an offer's FAQs with answers that open and close. ListAdapter compares each submitted list
 * using FaqComparator. Each holder sets its click listener once, in init, and that listener
 * toggles the answer and the arrow. bind resets both, so a reused holder never keeps another row's
 * open state.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.databinding.ItemFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The FAQs of an insurance offer: each row shows its question, and a tap shows or hides the
 * answer.
 */
class PublicOfferFaqAdapter : ListAdapter<FAQ, PublicOfferFaqAdapter.FaqViewHolder>(FaqComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) = holder.bind(getItem(position))

    inner class FaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {

        // The listener reads the answer's current visibility rather than a stored flag, so it
        // stays correct after bind closes the row.
        init {
            itemView.click {
                if (binding.tvAnswer.visibility == View.VISIBLE) {
                    binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_down))
                    binding.tvAnswer.gone()
                } else {
                    binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_up))
                    binding.tvAnswer.visible()
                }
            }
        }

        /** A new row starts collapsed. */
        fun bind(faq: FAQ) {
            binding.faq = faq
            // Open state is not stored per item, so a row that scrolls away and back, or is
            // rebound after its content changes, shows closed again.
            binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_down))
            binding.tvAnswer.gone()
        }
    }

    class FaqComparator : DiffUtil.ItemCallback<FAQ>() {
        /**
         * Rows are identified by their question text, so two FAQs with the same question count as
         * one row.
         */
        override fun areItemsTheSame(oldItem: FAQ, newItem: FAQ): Boolean =
            oldItem.question == newItem.question

        override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean = oldItem == newItem
    }
}
