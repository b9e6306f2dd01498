/*
 * Builds the navigation action from the location request screen to the nearest-branch view pager,
 * carrying branchFilteringMode as its only argument.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Cannot be instantiated; callers use the companion factory.
 */
class NearestRequireLocationFragmentDirections private constructor() {
  private data class ActionFragmentBranchesAndAtmToFragmentNearestBKTViewPager(
    public val branchFilteringMode: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentBranchesAndAtm_to_fragmentNearestBKTViewPager

    /**
     * A new Bundle is built on every read, so changing it never alters the stored flag.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("branchFilteringMode", this.branchFilteringMode)
        return result
      }
  }

  public companion object {
    public fun actionFragmentBranchesAndAtmToFragmentNearestBKTViewPager(branchFilteringMode:
        Boolean): NavDirections =
        ActionFragmentBranchesAndAtmToFragmentNearestBKTViewPager(branchFilteringMode)
  }
}
