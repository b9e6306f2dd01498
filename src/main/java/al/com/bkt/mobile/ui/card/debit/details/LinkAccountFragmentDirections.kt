/*
 * Builds the navigation action that carries a SuccessArgs value from the link-account screen to
 * its success screen. Callers get a NavDirections from the companion factory, and the navigation
 * controller then reads actionId and arguments. The Bundle key "successArgs" must match the key
 * that LinkAccountSuccessFragmentArgs.fromBundle reads.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class LinkAccountFragmentDirections private constructor() {
  private data class ActionToLinkAccountSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_linkAccountSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class each time arguments is read, and Parcelable wins
        // when SuccessArgs implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToLinkAccountSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToLinkAccountSuccessFragment(successArgs)
  }
}
