/*
 * An error-handler context element that forwards get, minusKey, fold and plus to static helpers on
 * AnalyticsTracker, passing the shared ExceptionHandlerKey.KEY each time. All instances are
 * interchangeable, since equality depends only on type and the hash is KEY's.
 */
package app.dispatch;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

import functions.BinaryOperation;

import support.AnalyticsTracker;

import tracking.ErrorHandler;

public final class ExceptionHandlerRef implements ErrorHandler {

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExceptionHandlerRef) {
            return true;
        }
        if (obj instanceof ExceptionHandlerKey) {
            return true;
        }
        return false;
    }
    @Override
    public final ContextKey getKey() {
        // Reads the key field of the shared KEY element, not KEY itself.
        return key.key;
    }
    public final ExceptionHandlerKey key = ExceptionHandlerKey.KEY;

    @Override
    public final void handleError(ExecutionContext context, Throwable error) {
        // Synchronizes on the same LOCK as ExceptionHandlerKey.handleError, so the two never run
        // at the same time.
        synchronized (ExceptionHandlerKey.LOCK) {
        }
    }
    @Override
    public final ExecutionContext minusKey(ContextKey contextKey) {
        return AnalyticsTracker.minusKeyContext(this.key, contextKey);
    }
    @Override
    public final ContextElement get(ContextKey contextKey) {
        return AnalyticsTracker.getElement(this.key, contextKey);
    }
    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return AnalyticsTracker.foldContext(this.key, initial, operation);
    }
    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return AnalyticsTracker.plusContext(this.key, context);
    }



    @Override
    public final int hashCode() {
        return ExceptionHandlerKey.KEY.hashCode();
    }
}
