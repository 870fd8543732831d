package app.yourdetails.state;

/**
 * What the your-details screen shows: the base of its loading, success, error and shuttered states.
 */
public abstract class YourDetailsState {
}
