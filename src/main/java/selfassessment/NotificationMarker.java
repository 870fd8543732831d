/*
 * Marker interface with no methods.
 */
package selfassessment;

public interface NotificationMarker {
}
