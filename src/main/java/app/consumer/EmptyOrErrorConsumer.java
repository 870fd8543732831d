/*
 * A consumer whose behaviour is fixed by an integer kind at construction; accept and toString both
 * switch on it.
 */
package app.consumer;

import functional.ValueConsumer;

import support.AnalyticsTracker;

import io.reactivex.exceptions.OnErrorNotImplementedException;

/**
 * Kind 0 ignores every item; any other kind reports the item as an
 * unhandled error.
 */
public final class EmptyOrErrorConsumer implements ValueConsumer
{
    public final int kind;


    public EmptyOrErrorConsumer(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void accept(Object item)
    {
        switch (kind)
        {
            case 0: break;
            default:
                // Any non-zero kind needs a Throwable item; an item of another type fails this
                // cast.
                Throwable t = (Throwable)item;
                AnalyticsTracker.reportError(new OnErrorNotImplementedException(t));
                break;
        }
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            case 0: return "EmptyConsumer";
            // Non-zero kinds fall back to Object's default text.
            default: return super.toString();
        }
    }
}
