package app.update;

/**
 * What the store says about an update of the app: available, already under way, or none
 * ({@link NoUpdateStatus}).
 */
public abstract class UpdateState {
}
