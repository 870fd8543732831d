package app.tracking;

/**
 * The common type of the contact screen's destinations (links opened in a browser and in-app
 * destinations), which ContactViewModel.onDestinationClicked takes. R8 merged this name with
 * unrelated helpers; only this role is written here.
 */
public abstract class AnalyticsTracker {
}
