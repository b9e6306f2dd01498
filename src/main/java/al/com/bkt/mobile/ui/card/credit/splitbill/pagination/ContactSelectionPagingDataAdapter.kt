/*
 * Shows a paged list of contacts, each row with a profile image and a checkbox, and passes
 * checkbox changes to a callback set by the caller. The adapter keeps no selection state: each
 * bind asks isSelected, and updateCheckForContact redraws one loaded row after that outside state
 * changes. Binding sets the contact on the row, converts its image fields for the profile view,
 * loads the image with the current access token, and rewires the checkbox listener.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill.pagination

import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemContactSelectionBinding
import al.com.bkt.mobile.ui.card.credit.splitbill.imagePath
import al.com.bkt.mobile.ui.card.credit.splitbill.userProfile
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class ContactSelectionPagingDataAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) : PagingDataAdapter<ContactSelectionModel, ContactSelectionPagingDataAdapter.ViewHolder>(
    ContactSelectionComparator()
) {
    /**
     * The default does nothing, so checkbox changes made before setOnSelection is called are
     * dropped.
     */
    private var onSelection: (ContactSelectionModel, Boolean) -> Unit = { _, _ -> }
    fun setOnSelection(onSelection: (ContactSelectionModel, Boolean) -> Unit) {
        this.onSelection = onSelection
    }

    /**
     * Tells whether a contact is selected; the contacts carry no selection of their own, the view model keeps it.
     * Until the fragment sets it, no contact shows as selected.
     */
    var isSelected: (ContactSelectionModel) -> Boolean = { false }

    fun updateCheckForContact(contact: ContactSelectionModel) {
        // Matches by id rather than equality, so a copy with different fields still finds its row;
        // with loaded ids [5, 8, 9], contact id 8 gives position 1.
        val index = snapshot().items.indexOfFirst { it.id == contact.id }
        // A contact not in the loaded snapshot gives -1 and is skipped; the payload still leads to
        // a full bind, since the two-argument bind is the one overridden.
        if (index >= 0) notifyItemChanged(index, contact)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions return null and are left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout parameters; RecyclerView attaches the view itself.
        val binding = ItemContactSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemContactSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: ContactSelectionModel) {
            binding.contact = contact

            // The contact's four image fields are copied into an ImagePath so the icon utility can
            // convert them.
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(
                ImagePath(
                    userImageUrl = contact.imagePath.userImageUrl,
                    bigImagePath = contact.imagePath.bigImagePath,
                    mediumImagePath = contact.imagePath.mediumImagePath,
                    smallImagePath = contact.imagePath.smallImagePath
                )
            )
            binding.imgProfile.setBeneficiaryImagePath(
                data = imagePath, token = tokenProvider.getAccessToken(),
                user = ProfileImageView.User(
                    name = contact.userProfile.name,
                    imageUrl = contact.userProfile.imageUrl,
                    gender = ProfileImageView.Gender.fromInt(contact.userProfile.gender)
                )
            )
            // Detach the listener so restoring the recycled state does not report a selection
            binding.checkbox.setCheckedChangeListener(null)
            binding.checkbox.updateCheck(isSelected(contact))
            // The listener captures the contact of this bind, so a recycled row reports the
            // contact it now shows.
            binding.checkbox.setCheckedChangeListener { isChecked ->
                onSelection(contact, isChecked)
            }
        }
    }
}
