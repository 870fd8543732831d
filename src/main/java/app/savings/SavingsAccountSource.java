/*
 * Holds the repositories, clock and mapper passed to its constructor, and offers a static check
 * for whether a money amount equals exactly one.
 */
package app.savings;

import app.account.model.MoneyAmount;
import app.clock.SystemClock2;
import app.data.ScreenStateViewModel;
import app.mapper.DtoMappers;
import app.storage.IxraDexReminderSettings;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import java.math.BigDecimal;

public final class SavingsAccountSource {
    public final IxraDexReminderSettings reminderPreferenceRepository;
    public final FeatureRepository featureRepository;
    public final DtoMappers settings;
    public final SystemClock2 timeProvider;
    public final ScreenStateViewModel userRepository;

    /**
     * Constructor parameter order differs from field order; the clock comes before the mappers
     * here.
     */
    public SavingsAccountSource(ScreenStateViewModel userRepository, IxraDexReminderSettings reminderPreferenceRepository, FeatureRepository featureRepository, SystemClock2 timeProvider, DtoMappers settings) {
        this.userRepository = userRepository;
        this.reminderPreferenceRepository = reminderPreferenceRepository;
        this.featureRepository = featureRepository;
        this.timeProvider = timeProvider;
        this.settings = settings;
    }

    public static boolean isExactlyOne(MoneyAmount moneyAmount) {
        BigDecimal bigDecimal;
        // compareTo ignores scale, so 1, 1.0 and 1.00 all count as one; a null amount or a null
        // inner value returns false rather than throwing.
        return moneyAmount != null && (bigDecimal = moneyAmount.amount) != null && bigDecimal.compareTo(BigDecimal.ONE) == 0;
    }
}
