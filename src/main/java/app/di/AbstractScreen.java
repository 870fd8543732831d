/*
 * A bodiless abstract type whose only role is to gather many interfaces into one supertype. These
 * are Hilt's activity-retained builder entry point and context fix, the generated-component
 * marker, the receiver and chooser injectors, the notification service entry point, alarm and boot
 * injectors for several notifications, the self-assessment deadline component, the notification
 * marker and the reminder components. A subclass is typed as all of them at once, so a caller can
 * look it up through whichever interface it knows.
 */
package app.di;

import app.ixradex.reminders.RemindersAlarmComponent;
import app.ixradex.reminders.RemindersBootComponent;
import app.notifications.ixradex.BridaDexAlarmComponent;
import app.notifications.ixradex.BridaDexBootInjector;
import app.notifications.ixradex.EndOfFirstBonusAlarmComponent;
import app.notifications.ixradex.EndOfFirstBonusBootInjector;
import app.receiver.ChooserReceiverInjector;
import app.receiver.ReceiverEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import selfassessment.NotificationMarker;
import selfassessment.SelfAssessmentDeadlineComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationService;

public abstract class AbstractScreen implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        AnnualTaxSummaryLink,
        ReceiverEntryPoint,
        ChooserReceiverInjector,
        NotificationService.HiltEntryPoint,
        BridaDexAlarmComponent,
        BridaDexBootInjector,
        EndOfFirstBonusAlarmComponent,
        EndOfFirstBonusBootInjector,
        SelfAssessmentDeadlineComponent,
        NotificationMarker,
        RemindersAlarmComponent,
        RemindersBootComponent {
}
