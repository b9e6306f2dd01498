/*
 * Holds the one required navigation argument, communicationId, for the pre-login template screen.
 * It writes that argument to, and reads it back from, either a Bundle or a SavedStateHandle under
 * the key "communicationId". Both readers reject a missing key and a null value by throwing
 * IllegalArgumentException, so an instance always has a non-null id.
 */
package al.com.bkt.mobile.ui.deeplink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PreLoginTemplateFragmentArgs(
  val communicationId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("communicationId", this.communicationId)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("communicationId", this.communicationId)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): PreLoginTemplateFragmentArgs {
      // Sets the class loader so that values are read with this class's loader, not the default
      // one.
      __bundle.setClassLoader(PreLoginTemplateFragmentArgs::class.java.classLoader)
      val __key: String
      __key = "communicationId"
      // The key check comes first, so a missing argument and an explicitly null one produce
      // different error messages.
      if (!__bundle.containsKey(__key)) {
        throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
      }
      val communicationId : String?
      communicationId = __bundle.getString("communicationId")
      if (communicationId == null) {
        throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value.")
      }
      return PreLoginTemplateFragmentArgs(communicationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreLoginTemplateFragmentArgs {
      val __key: String
      __key = "communicationId"
      // Same rules as fromBundle, but applied to saved state. For example, a handle holding
      // "communicationId" mapped to null passes contains and then fails the null check.
      if (!savedStateHandle.contains(__key)) {
        throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
      }
      val communicationId : String?
      communicationId = savedStateHandle.get<String?>("communicationId")
      if (communicationId == null) {
        throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value")
      }
      return PreLoginTemplateFragmentArgs(communicationId)
    }
  }
}
