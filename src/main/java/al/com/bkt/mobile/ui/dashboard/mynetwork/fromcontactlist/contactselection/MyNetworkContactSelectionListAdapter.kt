/*
 * Draws contacts as checkbox rows with a ListAdapter, which compares each submitted list with the
 * previous one and updates only the rows that differ. Clicks go through one listener that the
 * fragment sets. The holder looks up that listener when a click happens, so it can be set after
 * rows are bound. The comparator treats contacts with the same id as the same row and redraws a
 * row when equals reports a change.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MyNetworkContactSelectionListAdapter : ListAdapter<MyNetworkContact, MyNetworkContactSelectionListAdapter.MyNetworkContactViewHolder>(MyNetworkContactSelectionListAdapter.MyNetworkContactSelectionListComparator()) {

    override fun onBindViewHolder(holder: MyNetworkContactViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNetworkContactViewHolder {
        return MyNetworkContactViewHolder(
            ItemMyNetworkContactSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Stays null until setContactItemClickListener is called; clicks made before then do nothing.
     */
    private var contactItemClickListener: ((MyNetworkContact) -> Unit)? = null

    fun setContactItemClickListener(listener: (MyNetworkContact) -> Unit) {
        contactItemClickListener = listener
    }

    inner class MyNetworkContactViewHolder(val binding: ItemMyNetworkContactSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MyNetworkContact) {
            binding.data = data
            // The adapter never flips this itself, so a selection change shows only after a list
            // holding the changed item is submitted.
            binding.btnCheckbox.updateCheck(data.isSelected)
            // The click handler is set again on each bind, so a recycled holder reports the
            // contact it now shows.
            binding.root.click {
                contactItemClickListener?.invoke(data)
            }
        }
    }

    class MyNetworkContactSelectionListComparator : DiffUtil.ItemCallback<MyNetworkContact>() {
        override fun areContentsTheSame(oldItem: MyNetworkContact, newItem: MyNetworkContact): Boolean {
            // Uses MyNetworkContact's equals, so a changed isSelected redraws the row only if
            // equals compares that field.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MyNetworkContact, newItem: MyNetworkContact): Boolean {
            // Matching by id lets a contact keep its row when its selection changes, so it is
            // rebound rather than removed and inserted again.
            return oldItem.id == newItem.id
        }
    }
}
