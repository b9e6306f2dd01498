/*
 * Shows company users in a RecyclerView and narrows them by a name search. setItems fills the
 * master list allUsers, the Filter builds a matching list from it, and publishResults points
 * visibleUsers at that list. Counting, binding and click handling all read visibleUsers.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.databinding.ItemCompanyUserBinding
import al.com.bkt.mobile.util.mapToProfileImageUser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class CompanyUserAdapter : RecyclerView.Adapter<CompanyUserAdapter.CorporateUserViewHolder>(), Filterable {

    private val allUsers: MutableList<CompanyUser> = mutableListOf()
    private var visibleUsers: MutableList<CompanyUser> = mutableListOf()

    var itemClickedListener: (CompanyUser) -> Unit = { }

    fun setItems(list: List<CompanyUser>) {
        allUsers.clear()
        allUsers.addAll(list)

        // visibleUsers now refers to the same list object as allUsers, not a copy, so every user
        // shows until a query is filtered.
        visibleUsers = allUsers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemCompanyUserBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            CorporateUserViewHolder(it)
        }

    override fun getItemCount(): Int = visibleUsers.size

    override fun onBindViewHolder(holder: CorporateUserViewHolder, position: Int) {
        holder.bind(visibleUsers[position])
    }

    inner class CorporateUserViewHolder(val binding: ItemCompanyUserBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // getOrNull ignores clicks when bindingAdapterPosition is NO_POSITION (-1), as
                // while an item is being removed, so the listener only gets a user that is still
                // shown.
                visibleUsers.getOrNull(bindingAdapterPosition)?.let(itemClickedListener)
            }
        }

        fun bind(companyUser: CompanyUser) {
            binding.companyUser = companyUser
            binding.user = companyUser.mapToProfileImageUser()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Case-insensitive match on the full name; an empty query shows all users
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()

                // An empty query returns allUsers itself, so publishResults points visibleUsers
                // back at the master list.
                val filteredUsers = if (query.isEmpty()) {
                    allUsers

                } else {
                    val fromSearchQuery = mutableListOf<CompanyUser>()
                    // Users with a null or empty fullName never match a non-empty query; both
                    // sides are lowercased with the default locale, so query "AND" matches
                    // "Xander".
                    val userList =
                        allUsers.filter { it.fullName.orEmpty().isNotEmpty() && it.fullName.orEmpty().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
                    fromSearchQuery.addAll(userList)

                    fromSearchQuery
                }

                val results = FilterResults()
                results.values = filteredUsers

                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Android's Filter runs performFiltering on a worker thread and this method on the
                // UI thread, so the list swap and refresh happen where RecyclerView expects them.
                visibleUsers = filterResults.values as MutableList<CompanyUser>
                notifyDataSetChanged()
            }
        }
    }
}
