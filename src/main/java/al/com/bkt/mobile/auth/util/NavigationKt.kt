@file:JvmName("NavigationKt")

package al.com.bkt.mobile.auth.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

/**
 * Safe navigation with additional checks. Skips navigation if the current destination
 * is already the target of the action.
 */
inline fun NavController.navigateSafe(directions: NavDirections) {
    // get action from current destination or graph
    // returns null if there is no action for current destination
    val action = (currentDestination ?: graph)
        .getAction(directions.actionId)
        ?: return

    // get action's destination id
    val actionDestinationId = action.destinationId

    // final destination id that we are navigating to
    var destinationId = actionDestinationId

    // find destination for action
    val destination = graph.findNode(destinationId)

    // if destination is a graph, compare against its starting destination
    // instead of graph itself
    if (destination is NavGraph) {
        // A nested graph never becomes the current destination itself, because navigating to it
        // lands on its start destination. Comparing against that id is what skips a repeated
        // navigation.
        destinationId = destination.startDestinationId
    }

    // if we are not currently on the navigation that we are trying to navigate to
    if (currentDestination?.id != destinationId) {
        //navigate to it
        navigate(directions)
    }
}
