/*
 * Shows deposit accounting entries as a list with date header rows mixed in among entry rows. Each
 * element's own viewType picks both the layout in onCreateViewHolder and the bind path in
 * onBindViewHolder, so the two must agree. setItems replaces the whole list, and taps on entry
 * rows go to the listener given to setListener.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.data.model.deposit.DepositAccountHeader
import al.com.bkt.mobile.data.model.deposit.DepositAccounting
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.databinding.ItemDepositAccountingBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.util.DateFormats

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DepositAccountingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * The adapter's own copy of the rows, refilled by setItems, so later edits to the caller's
	 * list are not seen.
	 */
	private val items: ArrayList<DepositAccounting> = arrayListOf()
	private var listener: ((DepositAccounting) -> Unit)? = null

	override fun getItemViewType(position: Int): Int {
		return items[position].viewType
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Types other than 0 and 1 get an entry holder but stay unbound; for 0 and 1 the element
		// must be the matching subclass or the cast throws.
		when (getItemViewType(position)) {
			Item -> {
				val depositViewHolder = holder as DepositAccountingViewHolder
				depositViewHolder.bind(items[position] as DepositAccountingItem)
			}
			Header -> {
				val headerViewHolder = holder as DepositHeaderViewHolder
				headerViewHolder.bind(items[position] as DepositAccountHeader)
			}
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		// Only 1 gets the header layout, and every other value falls to the entry layout.
		return if (viewType == Header) {
			val binding = ItemTransactionDateHeaderBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			)
			DepositHeaderViewHolder(binding)
		} else {
			val binding = ItemDepositAccountingBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			)
			DepositAccountingViewHolder(binding)
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	fun setItems(newItems: List<DepositAccounting>) {
		this.items.clear()
		this.items.addAll(newItems)

		// Redraws every row, since old and new lists are not compared.
		notifyDataSetChanged()
	}

	fun setListener(listener: (DepositAccounting) -> Unit) {
		this.listener = listener
	}

	inner class DepositHeaderViewHolder(
		private val binding: ItemTransactionDateHeaderBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: DepositAccountHeader) {
			// The header's name holds a date string, converted from the customer-claim input
			// format into day, month and year text.
			binding.date =
				item.name.convertDateToDayMonthWithYear(
					DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT.format,
				)
		}
	}

	inner class DepositAccountingViewHolder(private val binding: ItemDepositAccountingBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(depositAccountingItem: DepositAccountingItem) {
			binding.item = depositAccountingItem
			itemView.click {
				// The listener is read at tap time, so one set after binding still applies; until
				// then taps do nothing.
				listener?.invoke(depositAccountingItem)
			}
		}
	}

	companion object {
		private const val Header = 1
		private const val Item = 0
	}
}
