/*
 * Collects the shared error item stream for as long as the view model's scope lives and turns each
 * item into what the screen shows. Each emission records the item as the view model's currentItem.
 * A non-null item gets an optional button, is logged once to analytics and is published as an
 * ErrorDisplayItem on mutableEvents. pendingItem, shared with the view model, remembers the last
 * item already logged.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine ErrorViewModel starts in its scope: it collects the shared error item for as long as
 * the view model lives. Its collector is the body R8 merged into app.coroutine.CoroutineBlock (case
 * 4), moved here.
 */
public final class ErrorViewModel$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, FlowCollector<Object> {
    public final ErrorViewModel this$0;

    /**
     * The continuation is not kept; only the view model is held.
     */
    public ErrorViewModel$1(ErrorViewModel viewModel, Continuation<?> completion) {
        this.this$0 = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A state flow never completes, so this suspends until the view model scope is cancelled.
        return this$0.errorItemProvider.flowHolder.collect(this, continuation);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
                    ErrorItem errorItem = (ErrorItem) value;
                    ErrorViewModel errorViewModel = this$0;
                    errorViewModel.currentItem = errorItem;
                    ErrorItem trackedItem = errorViewModel.pendingItem;
                    String missingTitle = null;
                    // The comparison is by reference, so re-emitting the same instance does not
                    // log it twice. A new, equal instance does: the emissions A, A, B, A log A, B
                    // and A.
                    if (errorItem != trackedItem) {
                        errorViewModel.pendingItem = null;
                    }
                    // A null item only clears tracking; nothing is posted, so observers keep the
                    // last display item.
                    if (errorItem != null) {
                        Integer buttonTextRes = errorItem.buttonLabelRes;
                        ErrorButtonModel errorButtonModel;
                        ErrorItemButtonAction action;
                        // A button needs both a label and an action; if either is missing, no
                        // button is shown.
                        if (buttonTextRes != null && (action = errorItem.buttonAction) != null) {
                            int intValue = buttonTextRes;
                            errorButtonModel = new ErrorButtonModel(intValue, action);
                        } else {
                            errorButtonModel = null;
                        }
                        // Each error item is reported to analytics only once.
                        if (errorViewModel.pendingItem == null) {
                            // An item without debugText is not logged but is still marked as
                            // handled.
                            String trackingName = errorItem.debugText;
                            if (trackingName != null) {
                                int messageRes = errorItem.messageRes;
                                Number titleRes = errorItem.titleRes;
                                ErrorScreenAnalytics analytics = errorViewModel.analytics;
                                Context context = analytics.context;
                                // The title is passed as null when the item has no titleRes.
                                analytics.logDisplayError(trackingName, titleRes != null ? context.getString(titleRes.intValue()) : missingTitle, context.getString(messageRes));
                            }
                            errorViewModel.pendingItem = errorItem;
                        }
                        MutableLiveData displayItem = errorViewModel.mutableEvents;
                        // The journey id becomes the display item's message.
                        String screenName = errorViewModel.journeyState.getJourneyId();
                        Integer titleRes = errorItem.titleRes;
                        int messageRes = errorItem.messageRes;
                        int imageRes = errorItem.iconRes;
                        // colorRes becomes the icon tint.
                        int imageDescriptionRes = errorItem.colorRes;
                        // setValue must run on the main thread, so this collection has to run
                        // there.
                        displayItem.setValue(new ErrorDisplayItem(imageRes, imageDescriptionRes, titleRes, messageRes, errorButtonModel, screenName));
                    }
                    return Unit.INSTANCE;
    }
}
