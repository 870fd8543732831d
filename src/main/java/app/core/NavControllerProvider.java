package app.core;

/**
 * Base of the analytics events (app, copy, count, screen view, select, share, show, tap, error)
 * that EventConsumer receives.
 */
public abstract class NavControllerProvider {
}
