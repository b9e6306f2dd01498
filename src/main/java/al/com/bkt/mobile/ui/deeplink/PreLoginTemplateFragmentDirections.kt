/*
 * Builds the navigation action that opens the post-login template screen, carrying an optional
 * PostLoginTemplateResponse and an optional communication id. The companion factory is the only
 * way to get the private action class, and the navigation library reads actionId and arguments
 * from the returned NavDirections. Two actions are equal when both carried values are equal.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreLoginTemplateFragmentDirections {
  private class ActionToPostLoginTemplateFragment(
    private val response: PostLoginTemplateResponse?,
    private val communicationId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_postLoginTemplateFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The response type is checked at runtime: a Parcelable type is stored as a parcelable,
      // otherwise a Serializable type is stored as a serializable, and if it is neither, no
      // "response" key is written.
      if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
        result.putParcelable("response", this.response as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
        result.putSerializable("response", this.response as Serializable?)
      }
      result.putString("communicationId", this.communicationId)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToPostLoginTemplateFragment) return false
      if (response != other.response) return false
      if (communicationId != other.communicationId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // Each null value adds 0, so an action with both values null hashes to 0, matching equals,
      // which treats two all-null actions as equal.
      result = 31 * result + (response?.hashCode() ?: 0)
      result = 31 * result + (communicationId?.hashCode() ?: 0)
      return result
    }

    override fun toString()
        =
        "ActionToPostLoginTemplateFragment(response=$response, communicationId=$communicationId)"
  }

  companion object {
    /**
     * Both arguments default to null, so calling it with no arguments still gives a valid action
     * with a null response and a null communication id.
     */
    fun actionToPostLoginTemplateFragment(
        response: PostLoginTemplateResponse? = null,
        communicationId: String? = null
    ): NavDirections = ActionToPostLoginTemplateFragment(response, communicationId)
  }
}
