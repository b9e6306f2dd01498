/*
 * Lists the contacts chosen for a split bill, each row with a profile image and a delete button.
 * The caller replaces the whole list through setItems and must assign onDeleteAction before any
 * delete tap, because it is lateinit and would throw if unset. Row images are resolved through the
 * beneficiary icon utility with the current access token. A delete tap only reports the row
 * position and contact to the callback, leaving removal and the next setItems call to the caller.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemSelectedContactsBinding
import al.com.bkt.mobile.ui.card.credit.splitbill.imagePath
import al.com.bkt.mobile.ui.card.credit.splitbill.userProfile
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectedContactsRecyclerAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
) : RecyclerView.Adapter<SelectedContactsRecyclerAdapter.ViewHolder>() {

    /**
     * A separate list: setItems copies elements in, so later changes to the caller's list do not
     * alter the rows until setItems is called again.
     */
    private val selectedContacts = mutableListOf<ContactSelectionModel>()

    lateinit var onDeleteAction: (Int, ContactSelectionModel) -> Unit
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding, and bind
     * uses that one.
     */
    lateinit var binding: ItemSelectedContactsBinding

    override fun getItemCount() = selectedContacts.size

    fun setItems(selectedContactList: List<ContactSelectionModel>) {
        selectedContacts.clear()
        selectedContacts.addAll(selectedContactList)
        // Every row is redrawn, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectedContacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemSelectedContactsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSelectedContactsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: ContactSelectionModel) {
            binding.selectedContact = contact
            // The contact's paths are rebuilt into ImagePath before conversion, the token is
            // fetched on each bind, and the User carries name, image URL and a gender mapped from
            // its integer via fromInt.
            binding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(
                    ImagePath(
                        contact.imagePath.userImageUrl,
                        contact.imagePath.bigImagePath,
                        contact.imagePath.mediumImagePath,
                        contact.imagePath.smallImagePath,
                    )
                ),
                tokenProvider.getAccessToken(),
                user = ProfileImageView.User(
                    contact.userProfile.name,
                    contact.userProfile.imageUrl,
                    gender = ProfileImageView.Gender.fromInt(
                        contact.userProfile.gender
                    )
                )
            )
            // The listener is replaced on every bind, so it always refers to the contact currently
            // bound to this holder.
            binding.imgDelete.setOnClickListener { view -> onDeleteClicked(contact, this@SelectedContactsRecyclerAdapter, this@ViewHolder, view) }
        }

        private fun onDeleteClicked(
            contact: ContactSelectionModel,
            adapter: SelectedContactsRecyclerAdapter,
            holder: ViewHolder,
            view: View
        ) {
            // bindingAdapterPosition is read at tap time, giving the row's position then rather
            // than at bind; it can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            adapter.onDeleteAction.invoke(holder.bindingAdapterPosition, contact)
        }
    }
}
