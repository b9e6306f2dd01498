/*
 * Renders one row per split-bill participant, showing an avatar, a paid or owes-me label, a lock
 * toggle and an editable amount field. setItems must be called before the RecyclerView asks for
 * the item count, and onAmountChange must be assigned before the user edits any amount, because
 * both are lateinit. Edits are reported back through onAmountChange with the row position, and the
 * adapter does not write the new amount into the participant itself. The cap from setMaxAmount and
 * the participant's current amount are pushed into the amount field each time a row is bound.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.util.extensions.setProfileImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal

class ParticipantsRecyclerAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val profileImageProvider: ProfileImageProvider,
    val stringProvider: StringProvider,
    val customerIdProvider: CustomerIdProvider
) :
    RecyclerView.Adapter<ParticipantsRecyclerAdapter.ViewHolder>() {
    /**
     * This holds only the most recently inflated row; each ViewHolder keeps its own binding for
     * the actual rendering.
     */
    lateinit var binding: ItemSplitBillParticipantsBinding
    /**
     * Reading this before setItems throws UninitializedPropertyAccessException, for example from
     * getItemCount.
     */
    lateinit var participantList: List<ParticipantModel>
    /**
     * This receives the position captured when the row was bound and the edited amount converted
     * to Double.
     */
    lateinit var onAmountChange: (position: Int, amount: Double) -> Unit
    /**
     * When this is null, bind sets no cap on the amount field.
     */
    internal var maxAmount: Double? = null

    override fun getItemCount(): Int {
        return participantList.size
    }

    fun setItems(participants: List<ParticipantModel>) {
        participantList = participants
        // This rebinds every row, because there is no diffing against the previous list.
        notifyDataSetChanged()
    }

    /**
     * No notify call is made, so rows already on screen get the new cap only when they are next
     * bound.
     */
    fun setMaxAmount(amount: Double) {
        maxAmount = amount
    }

    override fun onBindViewHolder(holder: ParticipantsRecyclerAdapter.ViewHolder, position: Int) {
        holder.bind(participantList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParticipantsRecyclerAdapter.ViewHolder {
        // Each inflation overwrites the shared field, so that field always points at the last row
        // that was created.
        binding =
            ItemSplitBillParticipantsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSplitBillParticipantsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(participant: ParticipantModel, position: Int) {
            binding.participant = participant
            // When imagePath is null, every part of the ImagePath is null and BeneficiaryIconUtil
            // works from that empty path.
            val path =
                beneficiaryIconUtil.toBeneficiaryImagePath(
                    ImagePath(
                        participant.imagePath?.userImageUrl,
                        participant.imagePath?.bigImagePath,
                        participant.imagePath?.mediumImagePath,
                        participant.imagePath?.smallImagePath
                    )
                )
            // The owner row is labelled as having paid the bill, and every other row is labelled
            // as owing the owner.
            binding.tvPaidType.text =
                if (participant.isOwner) {
                    stringProvider.getLocalizedTextById(R.string.title_bill_paid)
                } else {
                    stringProvider.getLocalizedTextById(R.string.title_bill_owe_me)
                }
            // When profilePhoto is false, the avatar comes from the participant's beneficiary
            // image data; when it is true, the signed-in customer's own picture or initials are
            // shown.
            if (!participant.profilePhoto) {
                binding.imgProfile.setBeneficiaryImagePath(
                    path,
                    tokenProvider.getAccessToken(),
                    ProfileImageView.User(
                        participant.name,
                        participant.imageUrl,
                        ProfileImageView.Gender.fromInt(participant.gender)
                    )
                )
            } else {
                if (profileImageProvider.getImage() == null) {
                    // A gender code of "F" maps to 2, and any other value, including a missing
                    // customer record, maps to 1 before being passed to Gender.fromInt.
                    val gender =
                        if (customerIdProvider
                                .getCustomerInformation()
                                ?.personalInformation
                                ?.gender == "F"
                        ) {
                            2
                        } else {
                            1
                        }
                    binding.imgProfile.setUser(
                        ProfileImageView.User(
                            customerIdProvider.getCustomerInformation()?.personalInformation?.fullName.toString(),
                            "",
                            ProfileImageView.Gender.fromInt(gender)
                        )
                    )
                } else {
                    binding.imgProfile.setProfileImage(
                        profileImageProvider.getImage(),
                        tokenProvider.getAccessToken()
                    )
                }
                binding.imgProfile.background =
                    binding.root.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)
            }

            // Each click flips the participant's observable locked flag, and a new listener
            // replaces the old one on every bind.
            binding.imgLock.setOnClickListener {
                participant.locked.set(!participant.locked.get())
            }

            maxAmount?.let {
                // Converting through toString keeps the decimal as written: 0.1 becomes
                // BigDecimal("0.1") rather than the long binary expansion that BigDecimal(0.1)
                // would give.
                binding.edtParticipantAmount.setMaxAmount(BigDecimal(it.toString()))
            }

            binding.edtParticipantAmount.setAmount(
                BigDecimal(participant.amount.value.toString()),
                false
            )
            // The position is captured at bind time, so the callback reports the index the row had
            // when it was last bound.
            binding.edtParticipantAmount.setAmountChangeListener { amount, _ ->
                onAmountChange(position, amount.toDouble())
            }
        }
    }
}
