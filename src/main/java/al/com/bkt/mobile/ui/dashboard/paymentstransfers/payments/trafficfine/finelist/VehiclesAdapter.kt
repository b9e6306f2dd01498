/*
 * Shows a list of vehicles in a RecyclerView, one card per vehicle, each holding a nested list of
 * that vehicle's paid fines. setItems replaces the whole list and redraws every row. Each bind
 * hands the holder the listener as it is at that moment, so cards bound before it is set get no
 * click callback. A vehicle's fines start collapsed to the first one, and a button toggles the
 * rest.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemCarBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class VehiclesAdapter : RecyclerView.Adapter<VehiclesAdapter.VehicleHolder>() {

    private val vehicles = mutableListOf<VehicleItem>()
    var vehicleClickListener: VehicleClickListener? = null

    /**
     * The items are copied into the adapter's own list, so later edits to the caller's list are
     * not shown until setItems is called again.
     */
    fun setItems(vehicles: List<VehicleItem>) {
        this.vehicles.clear()
        this.vehicles.addAll(vehicles)
        notifyDataSetChanged()
    }

    override fun getItemCount() = vehicles.size

    override fun onBindViewHolder(holder: VehicleHolder, position: Int) {
        holder.bind(vehicles[position], vehicleClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleHolder {
        val binding = ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleHolder(binding)
    }

    interface VehicleClickListener {
        fun onVehicleClicked(vehicle: VehicleItem)
    }

    class VehicleHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleItem, listener: VehicleClickListener?) {
            binding.car = item

            binding.clCar.click {
                listener?.onVehicleClicked(item)
            }

            val payments = item.paidFines

            binding.btnShowMorePayments.text = itemView.context.localizedText(R.string.show_more_payments)

            if (!payments.isNullOrEmpty()) {
                val adapter = FinePaymentAdapter()
                // Starts collapsed, showing only the first fine.
                adapter.setItems(item.paidFines.subList(0, 1))
                adapter.notifyItemInserted(0)

                binding.rvFinePayments.adapter = adapter

                // Toggles between showing only the first paid fine and all of them
                binding.btnShowMorePayments.click {
                    // An item count of 1 means collapsed. With 3 fines, expanding inserts 2 rows
                    // starting at position 1, and collapsing removes those same 2 rows.
                    if (adapter.itemCount == 1) {
                        adapter.setItems(item.paidFines)
                        adapter.notifyItemRangeInserted(1, item.paidFines.size - 1)
                        binding.btnShowMorePayments.text = itemView.context.localizedText(R.string.hide_payments)
                    } else {
                        adapter.setItems(item.paidFines.subList(0, 1))
                        adapter.notifyItemRangeRemoved(1, item.paidFines.size - 1)
                        binding.btnShowMorePayments.text = itemView.context.localizedText(R.string.show_more_payments)
                    }
                }
            } else {
                // A recycled holder may still carry the nested adapter and button handler from an
                // earlier vehicle, so both are cleared when this vehicle has no fines.
                binding.rvFinePayments.adapter = null
                binding.btnShowMorePayments.setOnClickListener(null)
            }
        }
    }
}
