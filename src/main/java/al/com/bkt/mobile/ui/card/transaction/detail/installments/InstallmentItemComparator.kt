package al.com.bkt.mobile.ui.card.transaction.detail.installments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when their ids and types are; their contents are the same only when they are the same object
 * (the entries are plain classes whose isSelected the adapter flips in place, so it redraws those rows itself).
 */
class InstallmentItemComparator : DiffUtil.ItemCallback<InstallmentTransaction>() {
    override fun areItemsTheSame(oldItem: InstallmentTransaction, newItem: InstallmentTransaction): Boolean =
        oldItem.id == newItem.id && oldItem.type == newItem.type

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: InstallmentTransaction, newItem: InstallmentTransaction): Boolean =
        oldItem === newItem
}
