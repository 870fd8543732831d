/*
 * Runs the app launch checks. It holds a status command, a message policy, an app updater and a
 * version check. execute runs AppLaunchCommand$execute$2 inside coroutineScope, which suspends
 * until every coroutine started in that scope finishes and cancels the others if one fails.
 */
package uk.gov.ralvavo.ptcalc.domain.launch;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import app.infomessage2.TaldaVexMessagePolicy;

import kotlin.coroutines.Continuation;

import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand;
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater;

public final class AppLaunchCommand {
    public final StatusCommand statusChecker;
    public final TaldaVexMessagePolicy taldaVexMessageRepository;
    public final AppUpdater appUpdater;
    public final VersionCheckCommand versionChecker;

    public AppLaunchCommand(StatusCommand statusChecker, TaldaVexMessagePolicy taldaVexMessageRepository, AppUpdater appUpdater, VersionCheckCommand versionChecker) {
        // Only the message policy and the updater are checked for null here.
        Intrinsics.checkNotNullParameter(taldaVexMessageRepository, "taldaVexMessageRepository");
        Intrinsics.checkNotNullParameter(appUpdater, "appUpdater");
        this.statusChecker = statusChecker;
        this.taldaVexMessageRepository = taldaVexMessageRepository;
        this.appUpdater = appUpdater;
        this.versionChecker = versionChecker;
    }

    public final Object execute(Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new AppLaunchCommand$execute$2(this, null), continuation);
    }
}
