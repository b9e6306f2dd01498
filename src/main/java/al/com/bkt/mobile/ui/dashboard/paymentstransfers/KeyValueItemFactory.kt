/*
 * Builds one drop-down row from a key/value pair, putting the pair's first into the key text and
 * its second into the value text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import android.view.View
import android.view.ViewGroup

class KeyValueItemFactory(
    private val fragment: PaymentsTransfersFragment
) : Function2<Pair<String, String>, ViewGroup, View> {

    override fun invoke(
        item: Pair<String, String>,
        group: ViewGroup
    ): View {
        // Inflated with attachToParent false, so the caller adds the returned root.
        val binding = ItemDropDownKeyValueBinding.inflate(fragment.layoutInflater, group, false)
        binding.txtKey.text = item.first
        binding.txtValue.text = item.second
        return binding.root
    }
}
