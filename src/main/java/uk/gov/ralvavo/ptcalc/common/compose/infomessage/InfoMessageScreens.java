/*
 * Provides the info message screen's analytics and navigation helpers. logInfoMessageViewEvent is
 * a composable that fills any omitted analytics and audit clients from CompositionLocals and hands
 * both, with the message id, to a logging block. infoMessageNewScreen adds a screen named
 * InfoMessageNewScreen to a builder, with a lambda holding the two navigation callbacks.
 * trackInfoMessageLinkTap sends a link tap to both clients outside composition.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage;

import T.i_2;
import T.k0_2;
import T.n_2;

import U1.u_2;

import X7.g_2;

import Y6.d_2;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.common.compose.CompositionLocals;

public abstract class InfoMessageScreens {
    /**
     * Bits 2 and 4 of defaults mean the event and audit clients were omitted and must be read from
     * the composition locals; changed carries three bits per argument from the caller.
     */
    public static final void logInfoMessageViewEvent(String messageId, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient, i_2 composer, int changed, int defaults) {
        int dirty;
        ExtendedAnalyticsLogger resolvedEventAnalyticsClient;
        AnalyticsLogger resolvedAuditClient;
        d_2.v(messageId, "messageId");
        androidx.compose.runtime.c_2 composerImpl = (androidx.compose.runtime.c_2) composer;
        composerImpl.W(-1061348174);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A slot value of 4 means messageId differs from the value stored by the last
            // composition, and 2 means it is the same.
            dirty = (composerImpl.g(messageId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // An omitted client is marked 16, as unchanged, since its value comes from the local
            // rather than from the caller.
            dirty |= (defaults & 2) == 0 && composerImpl.g(eventAnalyticsClient) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.g(auditClient) ? 256 : 128;
        }
        // 146 is the 2, 16 and 128 marks together, so the body is skipped only when all three
        // arguments are unchanged and the composer allows skipping.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 1 of changed is set and composerImpl.z() is false, the default reads are
            // skipped and the passed clients are kept.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
            } else {
                if ((defaults & 2) != 0) {
                    eventAnalyticsClient = (ExtendedAnalyticsLogger) composerImpl.l(CompositionLocals.LocalEventAnalyticsHelper);
                }
                if ((defaults & 4) != 0) {
                    auditClient = (AnalyticsLogger) composerImpl.l(CompositionLocals.LocalAuditHelper);
                }
            }
            composerImpl.s();
            resolvedEventAnalyticsClient = eventAnalyticsClient;
            resolvedAuditClient = auditClient;
            // The key handed to n_2.a is the constant g_2.a, not messageId or either client.
            n_2.a(g_2.a, new InfoMessageAnalyticsKt$LogInfoMessageViewEvent$1(resolvedEventAnalyticsClient, messageId, resolvedAuditClient), composerImpl);
            k0_2 scope = composerImpl.t();
            if (scope != null) {
                // The restart lambda repeats the call with the resolved clients and the original
                // masks, so this scope can recompose on its own.
                scope.d = new InfoMessageAnalyticsKt$LogInfoMessageViewEvent$2(messageId, resolvedEventAnalyticsClient, resolvedAuditClient, changed, defaults);
                return;
            }
            return;
        }
        resolvedEventAnalyticsClient = eventAnalyticsClient;
        resolvedAuditClient = auditClient;
        // A skipped call registers the same restart lambda as a full run.
        k0_2 skippedScope = composerImpl.t();
        if (skippedScope != null) {
            skippedScope.d = new InfoMessageAnalyticsKt$LogInfoMessageViewEvent$2(messageId, resolvedEventAnalyticsClient, resolvedAuditClient, changed, defaults);
        }
    }

    public static final void infoMessageNewScreen(u_2 navGraphBuilder, i8.c_2 onNavigateToDeepLink, i8.c_2 setCustomScreenTitle) {
        d_2.v(navGraphBuilder, "<this>");
        d_2.v(onNavigateToDeepLink, "onNavigateToDeepLink");
        d_2.v(setCustomScreenTitle, "setCustomScreenTitle");
        // Forces static initialization of b0.b_2 first.
        Object unused = b0.b_2.a;
        // The name InfoMessageNewScreen and a composable lambda holding both callbacks are passed
        // together to I4.b_2.x.
        I4.b_2.x(navGraphBuilder, "InfoMessageNewScreen", new androidx.compose.runtime.internal.a_2(323867730, new InfoMessageNavigationKt$infoMessageNewScreen$1(onNavigateToDeepLink, setCustomScreenTitle), true));
    }

    public static final void trackInfoMessageLinkTap(String messageId, String buttonTitle, String buttonLink, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient) {
        d_2.v(messageId, "messageId");
        d_2.v(buttonTitle, "buttonTitle");
        d_2.v(buttonLink, "buttonLink");
        d_2.v(eventAnalyticsClient, "eventAnalyticsClient");
        d_2.v(auditClient, "auditClient");
        // The label is built from messageId, a space and buttonTitle; for example, messageId
        // "promo" and title "Open" give "promo Open".
        String linkLabel = l6.b_2.i(new StringBuilder(messageId), " ", buttonTitle);
        // The analytics event stores that combined label under the message_id key, not the bare
        // messageId.
        eventAnalyticsClient.logParamEvent("info_message_link", I4.b_2.z0(new Pair("message_id", linkLabel)));
        // The audit record is named DeepLinkTap, carries the tapped link as continueURL and is
        // tied to the bare messageId.
        auditClient.logEventWithDetails(kotlin.collections.e_2.q1(new Pair("continueURL", buttonLink)), "DeepLinkTap", messageId);
    }
}
