/*
 * Shows a list of Notification items in a RecyclerView, with one data-bound row per item. setItems
 * replaces the whole backing list and redraws every row. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the item at that position to its holder.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBinding
import al.com.bkt.mobile.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.util.DateFormats
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NotificationMessagesAdapter() :
    RecyclerView.Adapter<NotificationMessagesAdapter.NotificationViewHolder>() {

    /**
     * Only setItems changes this list, so getItemCount and onBindViewHolder always read the same
     * contents.
     */
    private val items = mutableListOf<Notification>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given elements into the adapter's own list, so later additions or removals in the
     * caller's list are not seen. An empty list leaves no rows, and notifyDataSetChanged rebinds
     * everything.
     */
    fun setItems(notification: List<Notification>) {
        items.clear()
        items.addAll(notification)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder, position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val binding =
            ItemNotificationMessagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val binding: ItemNotificationMessagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notification) {
            binding.item = item
            // The date text is only replaced when the date could be formatted
            item.date.convertDateToDayMonthWithYear(DateFormats.NOTIFICATION_LIST_FORMAT.format)?.let {
                binding.tvNotificationMessageDate.text = it
            }
        }
    }
}
