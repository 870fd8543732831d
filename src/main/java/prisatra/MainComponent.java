package prisatra;

/**
 * Injector of MainActivity, which the activity component implements (Hilt's MainActivity_GeneratedInjector). The activity's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface MainComponent {
}
