/*
 * Shows a fixed add button at position 0, followed by the QR accounts one position lower. setItems
 * replaces the whole list and redraws all rows. The view type chosen for each position decides
 * which binding onCreateViewHolder inflates, and each holder wires its click in init by checking
 * that binding. Clicks call whichever listener is assigned at click time.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.databinding.ItemQrAccountAddBinding
import al.com.bkt.mobile.databinding.ItemQrAccountBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class QrAccountsAdapter : RecyclerView.Adapter<QrAccountsAdapter.QrAccountViewHolder>() {

    enum class CellType(var value: Int) {
        AddBtn(0),
        QrAccount(1)
    }

    /**
     * The item at index i is shown at adapter position i + 1.
     */
    private val items = mutableListOf<QrAccountModel>()

    var addNewBtnClickedListener: () -> Unit = {}
    var itemClickedListener: (item: QrAccountModel) -> Unit = {}

    // Position 0 holds the add button, so items are shifted by one.
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int) =
        if (position == 0) {
            CellType.AddBtn
        } else {
            CellType.QrAccount
        }.value

    fun setItems(newItems: List<QrAccountModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QrAccountViewHolder, position: Int) {
        // Position 0 is the add button and has no data; position 3, for example, binds items[2].
        if (position > 0) holder.bind(items[position - 1])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrAccountViewHolder {
        val binding =
            if (viewType == CellType.AddBtn.value) {
                ItemQrAccountAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ItemQrAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

        return QrAccountViewHolder(binding)
    }

    inner class QrAccountViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            if (binding is ItemQrAccountAddBinding) {
                binding.btnAdd.click { addNewBtnClickedListener() }
            } else {
                // The adapter position is read at click time, so a holder reused for another row
                // still reports its current item; position 1 maps to items[0].
                itemView.click { itemClickedListener(items[bindingAdapterPosition - 1]) }
            }
        }

        fun bind(item: QrAccountModel) {
            (binding as ItemQrAccountBinding).qrAccount = item
        }
    }
}
