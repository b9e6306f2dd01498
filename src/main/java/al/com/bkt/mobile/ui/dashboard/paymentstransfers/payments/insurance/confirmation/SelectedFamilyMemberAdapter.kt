/*
 * Binds each FamilyMember to a row through data binding plus a key-value list of three labelled
 * details, and diffs list updates by member id. New lists arrive through ListAdapter.submitList,
 * as the confirmation screen does.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemSelectedMemberBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The family members covered by a health insurance, as shown on its confirmation: name and initials, with
 * their social security number, father's name and birthday. Read-only: rows have no actions.
 */
class SelectedFamilyMemberAdapter :
    ListAdapter<FamilyMember, SelectedFamilyMemberAdapter.MemberViewHolder>(MemberComparator()) {

    inner class MemberViewHolder(private val binding: ItemSelectedMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The three detail rows are always in this order, and each is passed even when its value
         * is null or empty, since listOf keeps every pair.
         */
        fun bind(item: FamilyMember) {
            binding.member = item
            val context = binding.root.context
            binding.kvlInfo.setValues(
                listOf(
                    context.localizedText(R.string.insurance_parameter_ssn) to item.ssn,
                    context.localizedText(R.string.insurance_parameter_fathers_name) to item.fatherName,
                    context.localizedText(R.string.insurance_parameter_birthday) to item.birthDate
                )
            )
            // Applies the bindings now, so a recycled row shows the new member immediately rather
            // than on the next frame.
            binding.executePendingBindings()
        }
    }

    class MemberComparator : DiffUtil.ItemCallback<FamilyMember>() {
        /**
         * Same id means the same row, so DiffUtil can move it; a member with the same id but
         * changed data is rebound once equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(ItemSelectedMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
