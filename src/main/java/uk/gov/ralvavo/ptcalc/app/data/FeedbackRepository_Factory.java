/*
 * One INSTANCE is created when the class loads; every get() returns a new FeedbackRepository.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Provider {
    public static final FeedbackRepository_Factory INSTANCE;

    static {
        INSTANCE = new FeedbackRepository_Factory();
    }

    @Override
    public Object get() {
        return new FeedbackRepository();
    }
}
