/*
 * Builds a RateAppService from three providers, one each for the app reviewer, the rating
 * repository and SystemTime, and caches nothing between calls.
 */
package uk.gov.ralvavo.ptcalc.presentation.feedback.rating;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer;

public final class RateAppService_Factory implements Provider {
  public final Provider<AppReviewer> appReviewerProvider;

  public final Provider<RateAppRepository> rateAppRepositoryProvider;

  public final Provider<SystemTime> systemTimeProvider;

  public RateAppService_Factory(Provider<AppReviewer> appReviewerProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.appReviewerProvider = appReviewerProvider;
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public Object get() {
    // Every call queries all three providers again, in constructor order, so sharing depends on
    // what the providers return.
    return new RateAppService(appReviewerProvider.get(), rateAppRepositoryProvider.get(), systemTimeProvider.get());
  }
}
