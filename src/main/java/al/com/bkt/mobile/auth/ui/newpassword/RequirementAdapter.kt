/*
 * Keeps its own copy of the rules. setItems replaces the copy whole, updateValidation changes a
 * single row, and isAllRequirementsValid reports whether every rule is met. Each row is drawn by
 * the binding for one PasswordRequirement.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.mobile.auth.databinding.ItemPasswordRequirementBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The password rules, each marked as met or not while the user types.
 */
class RequirementAdapter : RecyclerView.Adapter<RequirementAdapter.RequirementViewHolder>() {

    private val items = mutableListOf<PasswordRequirement>()

    fun setItems(requirements: List<PasswordRequirement>) {
        items.clear()
        items.addAll(requirements)
        notifyDataSetChanged()
    }

    fun updateValidation(isValid: Boolean, position: Int) {
        // Only a real change is copied and redrawn, so a keystroke that leaves a rule's state
        // alone causes no rebind. A position outside the list throws IndexOutOfBoundsException.
        if (items[position].isValid != isValid) {
            items[position] = items[position].copy(isValid = isValid)
            notifyItemChanged(position)
        }
    }

    /**
     * Returns true for an empty list, because all over no items is true.
     */
    fun isAllRequirementsValid(): Boolean = items.all { it.isValid }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder =
        RequirementViewHolder(ItemPasswordRequirementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        holder.binding.validationItem = items[position]
        // Binds at once so the row is correct before RecyclerView measures it, not one frame
        // later.
        holder.binding.executePendingBindings()
    }

    class RequirementViewHolder(val binding: ItemPasswordRequirementBinding) : RecyclerView.ViewHolder(binding.root)
}
