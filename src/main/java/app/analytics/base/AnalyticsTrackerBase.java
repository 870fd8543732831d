/*
 * Abstract tracker that joins BaseTracker with the TrackerContract interface and adds no members.
 */
package app.analytics.base;

import tracking.TrackerContract;
import tracking.BaseTracker;

public abstract class AnalyticsTrackerBase extends BaseTracker implements TrackerContract {}
