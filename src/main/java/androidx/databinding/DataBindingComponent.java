package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding generator writes into every app that
 * uses the library (it is in no library jar). No binding adapter of this app needs an instance, so
 * the component declares no getters.
 */
public interface DataBindingComponent {
}
