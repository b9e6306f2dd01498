/*
 * Shows a list of user rights in a RecyclerView, picking one of two row layouts from a single
 * adapter-wide type instead of per-item view types. Both onCreateViewHolder and onBindViewHolder
 * read userRightType and cast the holder to match, so it must be set before holders are created
 * and left unchanged after that. Changing it later would make the cast in onBindViewHolder throw.
 * setItems replaces the whole list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.data.model.profile.UserRight
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.ItemUserRightBinding
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBinding
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.util.StringProvider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class UserRightAdapter(
    private val stringProvider: StringProvider
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * A null value, or any value other than MONETARY, selects the plain row layout and holder.
     */
    var userRightType: UserRightType? = null
    private val items: MutableList<UserRight> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (userRightType == UserRightType.MONETARY) {
            (holder as UserRightMonetaryViewHolder).bind(items[position])
        } else {
            (holder as UserRightViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            userRightType == UserRightType.MONETARY -> ItemUserRightMonetaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run { UserRightMonetaryViewHolder(this) }

            else -> ItemUserRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run { UserRightViewHolder(this) }
        }
    }

    fun setItems(requests: List<UserRight>) {
        items.clear()
        items.addAll(requests)
        // The caller's list is copied into items, so later changes to it don't show. Every row is
        // redrawn, with no per-item change animations.
        notifyDataSetChanged()
    }

    inner class UserRightViewHolder(
        val binding: ItemUserRightBinding
    ) : ViewHolder(binding.root) {

        fun bind(userRight: UserRight) {
            binding.userRight = userRight
            // Without a name, the text is looked up by the right's code
            binding.userRightName =
                if (userRight.name.isNullOrEmpty()) stringProvider.getTextByIdentifier(
                    userRight.code.orEmpty(),
                    "process_code_"
                ) else userRight.name
        }
    }

    inner class UserRightMonetaryViewHolder(
        val binding: ItemUserRightMonetaryBinding
    ) : ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(userRight: UserRight) {
            binding.userRight = userRight
            // Without a name, the text is looked up by the right's code
            binding.userRightName =
                if (userRight.name.isNullOrEmpty()) stringProvider.getTextByIdentifier(
                    userRight.code.orEmpty(),
                    "process_code_"
                ) else userRight.name

            // Shows the daily limit and the user limit on two lines. A null limit leaves its line
            // empty, but the newline stays, so with only userLimit set the first line is blank.
            binding.tvLimit.text =
                "${userRight.dailyLimit?.toMoneyFormatWithoutCurrency(itemView.context).orEmpty()}" +
                        "\n${userRight.userLimit?.toMoneyFormatWithoutCurrency(itemView.context).orEmpty()}"
        }
    }
}
