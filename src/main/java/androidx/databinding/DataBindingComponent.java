package androidx.databinding;

/**
 * The binding component the data binding compiler generates for this app. No binding adapter of
 * the app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
