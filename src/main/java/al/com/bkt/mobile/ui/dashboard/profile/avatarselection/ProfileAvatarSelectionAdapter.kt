/*
 * Lists avatar options in a RecyclerView and reports the name of the tapped option through the
 * selectedAvatar callback. The owner assigns the callback and passes the list to setItem.
 * onCreateViewHolder inflates one item binding per holder, and each ViewHolder binds a single
 * option, showing its big image and attaching a click only when that option has an image path.
 */
package al.com.bkt.mobile.ui.dashboard.profile.avatarselection

import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProfileAvatarSelectionAdapter : RecyclerView.Adapter<ProfileAvatarSelectionAdapter.ViewHolder>() {

    /**
     * Invoked with a safe call, so while it is null, taps on items do nothing.
     */
    var selectedAvatar: selectedAvatar? = null
    private val avatarOptions = mutableListOf<AvatarOption>()
    override fun getItemCount(): Int {
        return avatarOptions.size
    }

    /**
     * Clears the list before adding, so calling it twice leaves only the second list, not both.
     */
    fun setItem(item: List<AvatarOption>) {
        avatarOptions.clear()
        avatarOptions.addAll(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(avatarOptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileAvatarSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProfileAvatarSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(avatarOption: AvatarOption) {
            val bigImagePath = avatarOption.bigImagePath
            // An option without a big image path is still counted and laid out, but its image is
            // hidden and it cannot be picked.
            if (bigImagePath != null) {
                binding.ivProfileImage.visible()
                binding.ivProfileImage.loadImage(bigImagePath)
                itemView.click {
                    selectedAvatar?.invoke(avatarOption.name)
                }
            } else {
                binding.ivProfileImage.gone()
                // Holders are recycled, so without clearing the listener a view that earlier
                // showed an option with an image would keep reporting that option's name.
                itemView.setOnClickListener(null)
            }
        }
    }
}
