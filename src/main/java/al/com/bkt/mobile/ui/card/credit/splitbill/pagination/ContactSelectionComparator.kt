package al.com.bkt.mobile.ui.card.credit.splitbill.pagination

import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import androidx.recyclerview.widget.DiffUtil

/**
 * Contacts are the same row when their ids are; their contents are the same when every field is (the selection is not
 * part of the contact: the adapter reads it from the view model when it binds).
 */
class ContactSelectionComparator : DiffUtil.ItemCallback<ContactSelectionModel>() {
    override fun areItemsTheSame(oldItem: ContactSelectionModel, newItem: ContactSelectionModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ContactSelectionModel, newItem: ContactSelectionModel): Boolean =
        oldItem == newItem
}
