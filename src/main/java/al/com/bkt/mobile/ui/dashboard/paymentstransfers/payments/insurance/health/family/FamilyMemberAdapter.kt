/*
 * Shows family members as RecyclerView rows, each with a key/value block and edit and delete
 * icons. Lists arrive through ListAdapter.submitList and are diffed off the main thread with
 * FamilyMemberComparator. Taps are passed back as adapter positions through the two listeners the
 * owner sets. bind checks deleteListener each time a row is bound and never shows a hidden delete
 * icon again.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemFamilyMemberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FamilyMemberAdapter :
    ListAdapter<FamilyMember, FamilyMemberAdapter.FamilyViewHolder>(FamilyMemberComparator()) {

    inner class FamilyViewHolder(private val binding: ItemFamilyMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.click {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being
                // removed or not yet bound; such a tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) deleteListener?.invoke(bindingAdapterPosition)
            }
            binding.ivEdit.click {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) editListener?.invoke(bindingAdapterPosition)
            }
        }

        /**
         * binding.item feeds the layout's data-binding expressions, while kvlInfo gets its three
         * labelled rows in a fixed order: SSN, father's name, birth date.
         */
        fun bind(item: FamilyMember) {
            binding.item = item
            binding.kvlInfo.setValues(
                listOf(
                    binding.root.context.localizedText(R.string.insurance_parameter_ssn) to item.ssn,
                    binding.root.context.localizedText(R.string.insurance_parameter_fathers_name) to item.fatherName,
                    binding.root.context.localizedText(R.string.insurance_parameter_birthday) to item.birthDate
                )
            )
            // Without a delete listener the delete action is hidden
            if(deleteListener == null) binding.ivDelete.gone()
        }
    }

    /**
     * Rows are matched by id alone, so a member edited under the same id is updated in place; full
     * data-class equality, fullName included, decides whether it is rebound.
     */
    class FamilyMemberComparator : DiffUtil.ItemCallback<FamilyMember>() {
        override fun areItemsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean =
            oldItem == newItem
    }

    /**
     * Gets the position of the tapped row, which the owner maps back to an item, e.g.
     * currentList[position].
     */
    var deleteListener: ((Int) -> Unit)? = null

    var editListener: ((Int) -> Unit)? = null

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyViewHolder {
        val binding = ItemFamilyMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
