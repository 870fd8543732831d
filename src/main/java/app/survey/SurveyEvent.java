package app.survey;

/**
 * What the service selection hands on: the base of its service-selected and failed events.
 */
public abstract class SurveyEvent {
}
