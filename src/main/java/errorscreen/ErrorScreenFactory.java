package errorscreen;

import android.content.Context;

import app.storage.JourneyIdRepository;

/**
 * What an error screen of the sign-in shows: texts from the app's resources and the journey id the user can quote.
 */
public final class ErrorScreenFactory {
    public final Context context;
    public final JourneyIdRepository journeyIdRepository;

    public ErrorScreenFactory(Context context, JourneyIdRepository journeyIdRepository) {
        this.context = context;
        this.journeyIdRepository = journeyIdRepository;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    public final String journeyId() {
        return journeyIdRepository.getJourneyId();
    }
}
