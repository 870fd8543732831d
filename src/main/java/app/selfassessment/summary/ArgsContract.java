package app.selfassessment.summary;

/**
 * Marker interface with no members.
 */
public interface ArgsContract {
}
