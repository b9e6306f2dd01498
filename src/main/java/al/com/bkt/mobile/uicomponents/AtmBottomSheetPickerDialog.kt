/*
 * A full-height bottom sheet that lists Parcelable items, with an optional search bar and an
 * optional distance-range selector. newInstance stores the title, flags, items and selected index
 * in the fragment arguments, and keeps the inflate, bind and selection callbacks on the instance.
 * onCreateView reads these back and builds an AtmBottomSheetPickerAdapter. Search text and
 * distance choices are handed to the adapter, which was given lambdas that call searchKeyListener
 * and sliderListener. A loading indicator replaces the list until the host passes results to
 * filteredListListener, and picking a row reports it and closes the sheet.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.uicomponents.databinding.AtmDialogBottomSheetPickerBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AtmBottomSheetPickerDialog<T : Parcelable>() : BaseRoundedBottomSheetDialog(setFullHeight = true) {

    companion object {

        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup) -> View,
            itemBinder: (item: T, view: View, isSelected: Boolean) -> Unit,
            selectionListener: (position: Int, item: T) -> Unit = { _, _ -> },
            selectedIndex: Int = 0,
            title: String = "",
            searchEnable: Boolean = false,
            distanceRange: Boolean = false
        ) = AtmBottomSheetPickerDialog<T>().apply {
            this.arguments = Bundle().apply {
                putString("title", title)
                putBoolean("search_enable", searchEnable)
                putBoolean("distance_range_enable", distanceRange)
                putParcelableArrayList("items", ArrayList(items))
                putInt("selected_index", selectedIndex)
            }
            // The callbacks are kept on this instance only, not in arguments; a recreated dialog
            // closes itself.
            this.dialogItemInflater = itemInflater
            this.dialogItemBinder = itemBinder
            this.dialogItemSelectionListener = selectionListener
        }

        const val AtmTimeSheet = "AtmTimeSheet"

    }

    /**
     * Index of the distance chip last handled. It starts at 0, so the first selection of chip 0
     * fires no callback.
     */
    var selectedDistance: Int = 0

    lateinit var binding: AtmDialogBottomSheetPickerBinding
    var dialogItemInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup) -> View = { _, _ -> View(context) }
    var dialogItemBinder: (item: T, view: View, isSelected: Boolean) -> Unit = { _, _, _ -> }
    var dialogItemSelectionListener: (position: Int, item: T) -> Unit = { _, _ -> }
    var searchKeyListener: (searchKey: String) -> Unit = { _ -> }
    var sliderListener: (value: Int) -> Unit = { _ -> }
    var filteredListListener: (List<T>) -> Unit = {}

    /**
     * Maps a chip index to the value sent to sliderListener: 0→5, 1→10, 2→20, and index 3 ("ALL")
     * or any other index gives 200.
     */
    private fun sliderValueForPosition(position: Int): Int =
        when (position) {
            0 -> 5
            1 -> 10
            2 -> 20
            else -> 200
        }

    private fun distanceRangeLabels(): List<String> = listOf("5KM", "10KM", "20KM", "ALL")

    /**
     * The ranges share their end points and the first match wins, so 5.0 gives 0 and 10.0 gives 1.
     * A negative value or anything above 20.0 falls to 3, the "ALL" chip.
     */
    private fun distanceRangeIndex(maxDistance: Double): Int =
        when {
            maxDistance in 0.0..5.0 -> 0
            maxDistance in 5.0..10.0 -> 1
            maxDistance in 10.0..20.0 -> 2
            else -> 3
        }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun selectAllItem(horizontalCollectionView: HorizontalCollectionView) {
        horizontalCollectionView.select(3)
    }


    /**
     * Swaps the spinner and the list. It needs binding, so it can only be called after
     * onCreateView has run.
     */
    internal fun setLoadingVisible(isVisible: Boolean) {
        binding.nonBlockingProgressAtmList.isVisible(isVisible)
        binding.rvItems.isVisible(!isVisible)
    }

    /**
     * For example, 7.5 selects chip 1 (10KM). If that index differs from selectedDistance, the
     * listener set in onCreateView sends 10 and shows loading.
     */
    fun changeDistance(distance: Double) {
        val position = distanceRangeIndex(distance)
        binding.hcvDistanceRange.select(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callbacks are not kept in the arguments, so a dialog recreated after a rotation or a
        // restore is closed instead of showing rows that cannot pick.
        if (savedInstanceState != null) dismiss()
        // Inflate the layout for this fragment
        binding = AtmDialogBottomSheetPickerBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener { onCloseClicked(it) }
            txtTitle.text = arguments?.getString("title") ?: ""
            searchBar.isVisible(arguments?.getBoolean("search_enable") ?: false)
            hcvDistanceRange.apply {
                isVisible(arguments?.getBoolean("distance_range_enable") ?: false)
                setData(distanceRangeLabels())
                // Posted so the selection runs after layout. Index 3 differs from the initial
                // selectedDistance of 0, so the first pass sends 200 and shows loading.
                post { selectAllItem(this) }
            }
            val items = arguments?.getParcelableArrayList<T>("items") ?: arrayListOf()
            val selectedItemIndex = arguments?.getInt("selected_index") ?: 0
            val list = items.mapIndexed {i, item -> BottomSheetPickerItem(i == selectedItemIndex,item)  }

            val adapter =  AtmBottomSheetPickerAdapter(
                list,
                dialogItemInflater,
                dialogItemBinder,
                { position, item -> dialogItemSelectionListener.invoke(position,  item!!); dismiss() },
                { searchKeyListener.invoke(it) },
                { sliderListener.invoke(it) },
                selectedItemIndex)
            rvItems.adapter = adapter



            // Once typing pauses, the query goes to the adapter, the distance resets to ALL, and
            // loading stays visible until filteredListListener delivers results.
            searchBar.setSearchListenerUserStoppedWriting {
                adapter.setSearchListener(it)
                binding.hcvDistanceRange.select(3)
                setLoadingVisible(true)
            }

            // The host calls this with the new results. Rows are re-marked by position against the
            // original selected index, so the selected flag goes to whichever item now sits at
            // that index.
            filteredListListener = {
                adapter.filterList(it.mapIndexed {  i, item ->BottomSheetPickerItem(i == selectedItemIndex,item) })
                setLoadingVisible(false)
            }

            hcvDistanceRange.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                override fun onSelected(index: Int) {
                    // Skips a repeat selection of the same chip, so tapping the current chip does
                    // not trigger another load.
                    if (selectedDistance != index) {
                        selectedDistance = index
                        adapter.setSliderListener(sliderValueForPosition(index))
                        setLoadingVisible(true)
                    }
                }
            })
        }
        return binding.root
    }


}
