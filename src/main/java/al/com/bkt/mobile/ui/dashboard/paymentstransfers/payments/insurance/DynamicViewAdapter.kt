package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The form of an insurance product: one row per parameter, each drawn by the view manager.
 */
class DynamicViewAdapter(private val viewManager: ViewManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<GenericInput>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(inputs: List<GenericInput>) {
        // The same inputs again (a screen re-rendering its state) keep their rows: a rebind makes the date rows tell
        // the input their holder served before, so dates moved between rows.
        if (inputs.size == items.size && inputs.indices.all { inputs[it] === items[it] }) return
        items.clear()
        items.addAll(inputs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewManager.getViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewManager.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewManager.bindViewHolder(holder, items[position])
    }
}
