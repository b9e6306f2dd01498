/*
 * Shows a list of phone contacts where the user marks one number, like a radio group. The mark
 * lives in each contact's mutable isChecked flag inside the submitted list. A tap rewrites those
 * flags in place, rebinds the affected rows and then reports the tapped contact through
 * numberSelectedListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber

import al.com.bkt.mobile.databinding.ItemContactNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectContactNumberAdapter :
    ListAdapter<PhoneContact, SelectContactNumberAdapter.ContactNumberViewHolder>(
        ContactDiffUtil()
    ) {

    /**
     * Called on every radio tap, including a tap on the row that is already selected; when null,
     * taps only update the marks.
     */
    var numberSelectedListener: ((PhoneContact) -> Unit)? = null

    inner class ContactNumberViewHolder(val binding: ItemContactNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: PhoneContact) {
            binding.apply {
                this.contact = contact
                btnRadio.isSelected = contact.isChecked

                btnRadio.click {
                    // A row being removed or not yet laid out has no position, so the tap is
                    // dropped instead of indexing currentList with -1.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@click
                    if (btnRadio.isSelected.not()) {
                        val indexOfCurrentSelected =
                            currentList.indexOfFirst {
                                it.isChecked
                            }

                        // Example: A at 0 is checked and B at 1 is tapped; index 0 is found,
                        // A.isChecked becomes 0 == 1, false, row 0 rebinds, then B is checked and
                        // row 1 rebinds.
                        if (indexOfCurrentSelected != -1) {
                            currentList[indexOfCurrentSelected].isChecked =
                                indexOfCurrentSelected == absoluteAdapterPosition
                            notifyItemChanged(indexOfCurrentSelected)
                        }

                        currentList[absoluteAdapterPosition].isChecked = true
                        notifyItemChanged(absoluteAdapterPosition)
                    }

                    numberSelectedListener?.invoke(currentList[absoluteAdapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactNumberViewHolder {
        val binding =
            ItemContactNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ContactNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactNumberViewHolder, position: Int) {
        val currentContact = getItem(position)
        holder.bind(currentContact)
    }

    class ContactDiffUtil : DiffUtil.ItemCallback<PhoneContact>() {
        /**
         * Rows are matched by phone number, so entries sharing a number count as the same item
         * when diffing.
         */
        override fun areItemsTheSame(oldItem: PhoneContact, newItem: PhoneContact) =
            oldItem.phoneNumber == newItem.phoneNumber

        override fun areContentsTheSame(oldItem: PhoneContact, newItem: PhoneContact) =
            oldItem == newItem
    }
}
