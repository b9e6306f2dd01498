package androidx.databinding.library.baseAdapters;

/**
 * The ids of the data binding adapters library, which declares no bindable property of its own.
 */
public class BR {
  public static final int _all = 0;
}
