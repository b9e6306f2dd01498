/*
 * Converts the viewer fragment's single required argument, documentData, to and from a Bundle or a
 * SavedStateHandle under the key "documentData". That key matches the activity's DOCUMENT_DATA, so
 * the bundle built in bindViewModel can be read by fromBundle. The writers store the value as
 * Parcelable when DocumentViewerData implements Parcelable, and otherwise as Serializable. The
 * readers accept either form and cast it. Each path throws UnsupportedOperationException when the
 * type is neither, and the readers throw IllegalArgumentException when the key is absent or holds
 * null.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewDocumentViewerFragmentArgs(
  val documentData: DocumentViewerData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the instance, so every call takes the same branch.
    // Parcelable wins even if Serializable is also implemented.
    if (Parcelable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
      result.putParcelable("documentData", this.documentData)
    } else if (Serializable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
      result.putSerializable("documentData", this.documentData as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentViewerData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
      // set takes the object as it is, so both branches store the same value and only the static
      // type differs.
      result.set("documentData", this.documentData)
    } else if (Serializable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
      result.set("documentData", this.documentData as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentViewerData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewDocumentViewerFragmentArgs {
      // The class loader is set before get so that the Parcelable can be unmarshalled with this
      // module's classes.
      bundle.classLoader = NewDocumentViewerFragmentArgs::class.java.classLoader
      val __documentData : DocumentViewerData?
      if (bundle.containsKey("documentData")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentViewerData::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
          // The cast lets null through to the check below, but a value of another type throws
          // ClassCastException here instead.
          __documentData = bundle.get("documentData") as DocumentViewerData?
        } else {
          throw UnsupportedOperationException(DocumentViewerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentData == null) {
          throw IllegalArgumentException("Argument \"documentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentData\" is missing and does not have an android:defaultValue")
      }
      return NewDocumentViewerFragmentArgs(__documentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewDocumentViewerFragmentArgs {
      val __documentData : DocumentViewerData?
      if (savedStateHandle.contains("documentData")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentViewerData::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentViewerData::class.java)) {
          // Unlike fromBundle, this path sets no class loader before reading.
          __documentData = savedStateHandle.get<DocumentViewerData?>("documentData")
        } else {
          throw UnsupportedOperationException(DocumentViewerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentData == null) {
          throw IllegalArgumentException("Argument \"documentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentData\" is missing and does not have an android:defaultValue")
      }
      return NewDocumentViewerFragmentArgs(__documentData)
    }
  }
}
