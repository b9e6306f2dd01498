/*
 * Lists notification templates with one switch per row, showing a description in the selected
 * language. When a switch is tapped, itemClickedListener receives that row's template and the
 * switch's checked state. setItems replaces the adapter's own list and redraws every row, and view
 * holders read back from that same list by position.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.data.model.notifications.Template
import al.com.bkt.mobile.databinding.ItemNotificationBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.seldalia.localizeit.LocalizeIt

class NotificationConfigurationAdapter() :
    RecyclerView.Adapter<NotificationConfigurationAdapter.NotificationViewHolder>() {

    /**
     * setItems copies the given elements in here, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val templates = ArrayList<Template>()

    /**
     * The default does nothing, so taps made before a listener is set are ignored.
     */
    var itemClickedListener: (Template, Boolean) -> Unit = { _, _ -> }

    override fun getItemCount(): Int {
        return templates.size
    }

    fun setItems(templates: List<Template>) {
        this.templates.clear()
        this.templates.addAll(templates)
        // Redraws every row with no per-item animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(templates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in bind, so a recycled holder looks up its current
            // template by position when tapped.
            binding.swTemplateStatus.setOnClickListener(::onTemplateStatusClicked)
        }

        private fun onTemplateStatusClicked(view: View) {
            // Guards against taps while the holder is not bound to an item, for example during
            // removal, when indexing templates would fail.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The checked state is read at tap time and passed on as the template's new status.
            if (binding.swTemplateStatus.isChecked) {
                itemClickedListener(templates[bindingAdapterPosition], true)
            } else {
                itemClickedListener(templates[bindingAdapterPosition], false)
            }
        }

        fun bind(item: Template) {
            binding.item = item
            // Only the "en" value shows the English description. Any other value shows
            // descriptionAlbanian.
            binding.tvTemplateText.text = if(LocalizeIt.selectedLanguage.value == "en"){ item.descriptionEnglish }else{ item.descriptionAlbanian }
        }
    }

}
