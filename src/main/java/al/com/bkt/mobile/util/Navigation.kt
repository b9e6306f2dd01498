package al.com.bkt.mobile.util

import al.com.bkt.mobile.uicomponents.AppNavigationView
import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Manages the various graphs needed for an [AppNavigationView].
 */
fun AppNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    // Keyed by graph id, not by list index, because selection reports graph ids.
    val fragmentTags = SparseArray<String>()
    val mutableNavControllerLiveData = MutableLiveData<NavController>()
    // Stays 0 if navGraphIds is empty, and then firstFragmentTag below is null.
    var firstFragmentGraphId = 0
    //Create the NavHostFragments
    navGraphIds.forEachIndexed { idx, navGraphId ->
        val fragmentTag = bottomNavigationTag(idx)

        // Find or create the Navigation host fragment
        val navHostFragment = getOrCreateNavHost(
            fragmentManager = fragmentManager,
            fragmentTag = fragmentTag,
            navGraphId = navGraphId,
            containerId = containerId
        )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        if (idx == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        fragmentTags.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (getSelectedItemId() == graphId) {
            // Update livedata with the selected graph
            mutableNavControllerLiveData.value = navHostFragment.navController
            // commitNow makes the attach finish before the listeners below are installed. Only the
            // first graph, when selected, becomes primary navigation fragment.
            attachNavHost(
                fragmentManager = fragmentManager,
                navHostFragment = navHostFragment,
                isPrimaryNavFragment = idx == 0
            )
        } else {
            detachNavHost(
                fragmentManager = fragmentManager,
                navHostFragment = navHostFragment
            )
        }
    }


    // Now connect selecting an item with swapping Fragments
    var selectedItemTag = fragmentTags[getSelectedItemId()]
    val firstFragmentTag = fragmentTags[firstFragmentGraphId]
    // The selection listener below reassigns this, and the back-stack listener reads it later.
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    // When a navigation item is selected
    setItemSelectedListener { item, bundle ->

        // Don't do anything if the state has already been saved.
        if (fragmentManager.isStateSaved) {
            // Returning false leaves the selection unchanged. Committing a transaction after state
            // is saved would throw IllegalStateException.
            false
        } else {

            val newlySelectedItemTag = fragmentTags[item.graphId]

            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // The cast throws if the item's graph id is not one of navGraphIds.
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag)
                        as NavHostFragment

                // Exclude the first fragment tag because it's always in the back stack.
                if (firstFragmentTag != newlySelectedItemTag) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detach the first fragment for every tag other than the selected one
                            for (idx in 0 until fragmentTags.size()) {
                                val fragmentTagIdx = fragmentTags.keyAt(idx)
                                val fragmentToDetach =
                                    fragmentTags.valueAt(idx)
                                if (fragmentToDetach != newlySelectedItemTag) {
                                    detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }

                //Update the various variables to keep it consistent.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag

                // Update livedata with the selected graph
                mutableNavControllerLiveData.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // Make sure to handle it properly when the user reselects the same item.
    setupReselectListener(fragmentTags, fragmentManager)

    // Handle deep link cases
    handleDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // Finally, make sure the correct item is set as selected.
    fragmentManager.addOnBackStackChangedListener {
        // The listener reads isOnFirstFragment when it fires, not when it was registered, because
        // the lambda captures the variable. If the first-tab entry was popped while another tab
        // was shown, the first item is reselected.
        syncNavigationSelection(
            isOnFirstFragment = isOnFirstFragment,
            fragmentManager = fragmentManager,
            firstFragmentTag = firstFragmentTag,
            view = this,
            firstFragmentGraphId = firstFragmentGraphId,
            selectedNavController =  mutableNavControllerLiveData)
    }

    return mutableNavControllerLiveData
}

private fun attachNavHost(fragmentManager: FragmentManager,
                          navHostFragment: NavHostFragment,
                          isPrimaryNavFragment: Boolean): Any {
    return fragmentManager.beginTransaction().attach(navHostFragment).apply {
        if (isPrimaryNavFragment) { setPrimaryNavigationFragment(navHostFragment) }
    }.commitNow()
}

private fun detachNavHost(fragmentManager: FragmentManager, navHostFragment: NavHostFragment): Any {
    return fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

/**
 * The tag depends only on the index. A fragment restored under this tag keeps its old graph even
 * if navGraphIds was reordered.
 */
private fun bottomNavigationTag(idx: Int): String {
    return "bottomNavigation#$idx"
}

/**
 * Linear scan by name. A null name matches entries that have no name.
 */
private fun FragmentManager.hasBackStackEntry(backStackName: String?): Boolean {
    for (idx in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(idx).name == backStackName) {
            return true
        }
    }

    return false
}

/**
 * Finds an existing NavHostFragment or creates a new one.
 */
private fun getOrCreateNavHost(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int, containerId: Int): NavHostFragment {

    // An existing fragment is returned without checking navGraphId. The cast throws if the tag
    // belongs to a fragment that is not a NavHostFragment.
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    return existingFragment ?: NavHostFragment.create(navGraphId).also { navHostFragment ->
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, fragmentTag)
            .commitNow()
    }
}

private fun AppNavigationView.handleDeepLinks(
    navGraphIds: List<Int>, fragmentManager: FragmentManager,
    containerId: Int, intent: Intent
) {
    // Every graph sees the intent. If several match, the last one sets selectedItemId.
    navGraphIds.forEachIndexed { idx, navId ->

        val fragmentTag = bottomNavigationTag(idx)
        // Find or create the Navigation host fragment
        val navHostFragment = getOrCreateNavHost(
            fragmentManager = fragmentManager,
            fragmentTag = fragmentTag,
            navGraphId = navId,
            containerId = containerId
        )

        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent) && getSelectedItemId() !=
            navHostFragment.navController.graph.id) {
            setSelectedItemId(navHostFragment.navController.graph.id)
        }
    }
}

private fun AppNavigationView.setupReselectListener(fragmentTags: SparseArray<String>, fragmentManager: FragmentManager) {
    setItemReSelectedListener { item, view ->
        val fragmentTag = fragmentTags[item.graphId]
        // The cast throws if no fragment is registered for the reselected graph.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment

        // Pop the back stack to the start destination of the current navController graph
        fragment.navController.popBackStack(
            fragment.navController.graph.startDestinationId, false
        )
    }
}

private fun syncNavigationSelection(isOnFirstFragment: Boolean, fragmentManager: FragmentManager,
                                    firstFragmentTag:String,
                                    view: AppNavigationView,
                                    firstFragmentGraphId: Int,
                                    selectedNavController: MutableLiveData<NavController>) {

    //Handle the back stack and sync the selected item.
    if (!isOnFirstFragment && !fragmentManager.hasBackStackEntry(firstFragmentTag)) {
        view.setSelectedItemId(firstFragmentGraphId)
    }

    val currentNavController = selectedNavController.value
    if (currentNavController != null) {

        // A controller with no current destination is sent back into its graph, which re-enters
        // the start destination.
        if (currentNavController.currentDestination == null) {
            currentNavController.navigate(currentNavController.graph.id)
        }
    }
}
