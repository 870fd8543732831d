/*
 * Builds an AccessCodeCountdownViewModel for whatever class is requested, fetching a TimeSource
 * from the provider on each create. The result is cast to T without a check, so the factory must
 * only be asked for that ViewModel class.
 */
package accesscode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import timesync.TimeSource;

public final class AccessCodeCountdownViewModelFactory implements ViewModelProvider.Factory {
    public final Provider hmrcTime;

    public AccessCodeCountdownViewModelFactory(Provider hmrcTime) {
        this.hmrcTime = hmrcTime;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Object hmrc = this.hmrcTime.get();
        TimeSource timeSource = (TimeSource) hmrc;
        return (T) new AccessCodeCountdownViewModel(timeSource);
    }
}
