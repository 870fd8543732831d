/*
 * Holds a RatingsRepository and a MutableLiveData that is seeded once, at construction, with the
 * value read from the given EligibilityState; nothing here changes that value afterwards.
 */
package eligibility2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import belrozo.RatingsRepository;

public final class EligibilityViewModel extends ViewModel {
    public final RatingsRepository eligibilityRepository;
    public final MutableLiveData eligibilityLiveData;

    public EligibilityViewModel(RatingsRepository ratingsRepository, EligibilityState eligibilityState) {
        this.eligibilityRepository = ratingsRepository;
        this.eligibilityLiveData = new MutableLiveData();
        this.eligibilityLiveData.setValue(eligibilityState.getValue());
    }
}
