/*
 * Wraps a Play Core ReviewManager provider and, on each get(), builds an AppReviewer around the
 * manager that the provider returns at that time.
 */
package uk.gov.ralvavo.ptcalc.app.review;

import com.google.android.play.core.review.ReviewManager;

import javax.inject.Provider;

public final class AppReviewer_Factory implements Provider {
    public final Provider<ReviewManager> reviewManagerProvider;

    public AppReviewer_Factory(Provider<ReviewManager> reviewManagerProvider) {
        this.reviewManagerProvider = reviewManagerProvider;
    }

    @Override
    public Object get() {
        return new AppReviewer(reviewManagerProvider.get());
    }
}
