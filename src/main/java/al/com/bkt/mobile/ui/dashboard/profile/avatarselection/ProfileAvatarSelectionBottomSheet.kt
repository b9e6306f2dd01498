/*
 * Shows a bottom sheet with a grid of avatar options taken from its arguments and forwards the
 * chosen avatar's name to a callback. newInstance stores the list in the arguments bundle.
 * onViewCreated reads the list back, sets up a three-column grid with spacing, then gives the
 * injected adapter both the bottomSelectedAvatar callback and the list. Callers must assign
 * bottomSelectedAvatar before the view is created, because its value is copied into the adapter
 * only at that point.
 */
package al.com.bkt.mobile.ui.dashboard.profile.avatarselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBinding
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject

/**
 * The argument is the avatar option's name, as passed by the adapter's item click.
 */
typealias selectedAvatar = (String) -> Unit

class ProfileAvatarSelectionBottomSheet : BaseRoundedBottomSheetDialog(R.style.ModalBottomSheetStyle_Dusty) {
    companion object {
        const val AVATAR_OPTION_LIST = "AVATAR_OPTION_LIST"
        /**
         * The list goes under AVATAR_OPTION_LIST, the same key onViewCreated uses to read it back.
         */
        fun newInstance(listAvatar: List<AvatarOption>) = ProfileAvatarSelectionBottomSheet().apply {
            arguments = bundleOf(
                AVATAR_OPTION_LIST to listAvatar
            )
        }
    }

    private lateinit var binding: FragmentProfileAvatarSelectionBinding
    var bottomSelectedAvatar: selectedAvatar? = null
    private val adapter: ProfileAvatarSelectionAdapter by inject()

    /**
     * Number of grid columns; for example, seven options fill two full rows of three and a third
     * row holding one.
     */
    private val spanCount = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileAvatarSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when the sheet was created without arguments, for example without going
        // through newInstance.
        val listAvatar = arguments?.let {
            // API 33 and later use the overload that takes the element class; older versions use
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(AVATAR_OPTION_LIST, AvatarOption::class.java)
            } else {
                it.getParcelableArrayList<AvatarOption>(AVATAR_OPTION_LIST)
            }
        }
        // All four spacing values come from dimension resources in uicomponents, converted to
        // pixels.
        binding.rvProfileAvatar.addItemDecoration(
            SpacingDecorator(
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
            )
        )
        binding.rvProfileAvatar.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvProfileAvatar.adapter = adapter

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Copies the current callback reference; a later assignment to bottomSelectedAvatar does
        // not reach the adapter.
        adapter.selectedAvatar = bottomSelectedAvatar
        // The list is supplied after the layout manager and adapter are attached to the
        // RecyclerView.
        adapter.setItem(listAvatar as MutableList<AvatarOption>)
    }
}
