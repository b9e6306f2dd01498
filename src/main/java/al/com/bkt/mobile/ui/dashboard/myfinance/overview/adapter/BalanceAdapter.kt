/*
 * Shows balance entries, an error row and a loading row in a RecyclerView, choosing a view holder
 * from the numeric view type each item reports. setItems diffs the incoming list against the held
 * one, swaps the contents and dispatches only the changed positions. A balance row counts its
 * amount up from zero over 1500 ms when the item's animation flag is set, then clears that flag so
 * later binds show the final figure at once. The click and retry callbacks are adapter fields that
 * callers can assign after the adapter is created.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.ItemBalanceKeyValueBinding
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.OverviewBalanceDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class BalanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and replaced only through setItems, so the diff result and the list
     * contents stay in step.
     */
    private val items = arrayListOf<OverviewBalance>()
    var tryAgainActionListener: () -> Unit = {}
    var balanceClickListener: () -> Unit = {}

    override fun getItemCount() = items.size

    /**
     * The item supplies its own type code, and it must be one of the three codes handled below;
     * onCreateViewHolder throws for any other code.
     */
    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold only while each item class reports its matching code; a mismatch
            // fails here with a ClassCastException.
            3001 -> (holder as BalanceKeyValueViewHolder).bind(items[position] as BalanceItem)
            9993 -> (holder as BalanceItemErrorViewHolder).bind(
                items[position] as BalanceErrorView, tryAgainActionListener
            )
            10006 -> (holder as BalanceItemLoadingViewHolder).bind(items[position] as BalanceLoadingView)
        }
    }

    /**
     * Each branch inflates a binding without attaching it, since RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            3001 -> BalanceKeyValueViewHolder(
                ItemBalanceKeyValueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            9993 -> BalanceItemErrorViewHolder(
                LayoutErrorSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            10006 -> BalanceItemLoadingViewHolder(
                ItemOverviewBalanceLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalStateException("Unknown item")
        }

    inner class BalanceKeyValueViewHolder(private val binding: ItemBalanceKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var amountAnimator: ValueAnimator? = null

        init {
            // The lambda reads balanceClickListener when the click happens, so assigning the field
            // later still takes effect.
            binding.root.click(true) {
                balanceClickListener.invoke()
            }
        }

        fun bind(balanceItem: BalanceItem) {
            val amount = balanceItem.amount
            val isHighlighted = balanceItem.isHighlighted
            animateAmount(
                amount,
                isHighlighted,
                binding.tvValue,
                balanceItem.isAnimationActive
            )
            // Clearing the flag on the shared item stops rebinding, after a scroll or a diff
            // update, from replaying the count-up.
            balanceItem.isAnimationActive = false 
            binding.item = balanceItem
            // Large text is used only when the list holds exactly one row, and it is checked at
            // bind time.
            binding.bigTextMode = itemCount == 1

        }

        private fun animateAmount(
            amount: Amount,
            isBold: Boolean,
            textView: TextView,
            withAnim: Boolean
                                 ) {
            // A recycled holder may still be running an earlier animation, which would keep
            // writing the old amount into this TextView.
            amountAnimator?.cancel()
            amountAnimator = null
            if (withAnim) {
                // ValueAnimator.ofFloat needs a Float, so the Double amount is narrowed for the
                // animation range only.
                val finalValue = amount.value.toFloat()
                val valueAnimator = ValueAnimator.ofFloat(0f, finalValue).apply {
                    duration = 1500
                    addUpdateListener {
                        updateAnimatedAmount(
                            finalValue, amount, textView, isBold, it
                                            )
                    }
                }
                amountAnimator = valueAnimator
                valueAnimator.start()
            } else {
                // Without animation the exact Double is formatted directly.
                textView.text = formatAmount(
                    textView, amount, isBold, amount.value
                                            )
            }
        }

        private fun updateAnimatedAmount(
            finalValue: Float,
            amount: Amount,
            textView: TextView,
            isBold: Boolean,
            animator: ValueAnimator
                                        ) {
            textView.text = formatAmount(
                textView,
                amount,
                isBold,
                if (animator.animatedValue == finalValue) {
                    amount.value
                } else {
                    // animatedValue is typed Any, so it is turned into a Double through its string
                    // form; for example 1234.5f becomes "1234.5" and then 1234.5.
                    animator.animatedValue.toString().toDouble()
                }
                                        )

        }

        private fun formatAmount(
            view: TextView,
            amount: Amount,
            isBold: Boolean,
            value: Double
                                ): SpannableString {

            val formattedValue =
                value.toMoneyFormatExponentResize(
                    view.context, amount.currency, 0.58f
                                                 )
            if (isBold) {
                // The bold span covers the whole formatted string, from index 0 to its length.
                formattedValue.setSpan(
                    StyleSpan(Typeface.BOLD), 0, formattedValue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                      )
            }
            return formattedValue
        }
    }

    inner class BalanceItemErrorViewHolder(val binding: LayoutErrorSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            error: BalanceErrorView,
            tryAgainActionListener: () -> Unit
                ) {
            binding.errorViewState = error.errorViewState
            // The listener is set again on every bind, so a recycled row calls the callback passed
            // in most recently.
            binding.ivTryAgain.click {
                tryAgainActionListener()
            }
        }

    }

    inner class BalanceItemLoadingViewHolder(val binding: ItemOverviewBalanceLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BalanceLoadingView) {
            // GONE rather than INVISIBLE, so a row that is not loading takes up no space.
            binding.progressBar.setVisibility(if (item.isLoading) View.VISIBLE else View.GONE)
        }
    }

    fun setItems(newItems: List<OverviewBalance>) {
        // The diff must run while items still holds the old list; calculateDiff runs at once, on
        // the calling thread.
        val result = DiffUtil.calculateDiff(OverviewBalanceDiffUtil(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched only after the list is replaced, so getItemCount already returns
        // the new size when RecyclerView asks.
        result.dispatchUpdatesTo(this)
    }
}
