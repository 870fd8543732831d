/*
 * Binds a paperless settings screen where three texts are formatted with the view model's email
 * address and two buttons get click listeners. The constructor maps nine view slots, passes six to
 * the parent and calls invalidateAll. Its dirty bit 4 makes the first executeBindings attach both
 * listeners and format the texts. Later, changes to the observed email state set bit 1 through
 * onFieldChange, which reformats only the texts. A submit click reads the selected radio row and
 * then confirms the email, moves to the email destination, or publishes a validation error.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsClients;
import databinding.BaseDataBinding;
import event.Event;
import logging.EventLogger;
import reporting.EventReporter;
import text.ValidationMessage;
import tracking.AnalyticsTracker;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public final class PaperlessBounceBinding extends PaperlessSettingsBinding implements bindinglisteners.ViewModelCallbacks, bindinglisteners.ClickHandler {
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag: the
     * heading goes to slot 6, the radio group to 7 and the no row to 8.
     */
    public static final SparseIntArray INCLUDES;
    /**
     * Starts with all bits set, so pending work is reported from the start; the constructor's
     * invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public final bindinglisteners.FlaggedClickListener onRowClickListener;
    public final bindinglisteners.ClickListener onAboutClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        INCLUDES = sparseIntArray;

        sparseIntArray.put(R.id.paperless_bounced_heading, 6);
        sparseIntArray.put(R.id.paperless_bounced_radio_group, 7);
        sparseIntArray.put(R.id.paperless_bounced_radio_no, 8);
    }

    public PaperlessBounceBinding(View root) {
        // Nine slots: 0 to 5 are the views whose tags are cleared in the private constructor, and
        // 6 to 8 come from INCLUDES; no included layouts are passed.
        this(root, BaseDataBinding.mapBindings(root,
                9,
                null,
                INCLUDES));
    }

    private PaperlessBounceBinding(View root, Object[] objects) {
        // Slot 7, the radio group, goes to the parent, while slots 6 and 8 are mapped but not kept
        // in any field.
        super(null, root, (IconButtonCardView) objects[5],
                (TextView) objects[1], (TextView) objects[2],
                (PrimaryButton) objects[4], (SelectRowGroup) objects[7],
                (SelectRowView) objects[3]);

        ((LinearLayout) objects[0])
                .setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.saveButton.setTag(null);
        this.selectRowView.setTag(null);

        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them when bit 4 is set.
        this.onRowClickListener = new bindinglisteners.FlaggedClickListener(this, 2);
        this.onAboutClickListener = new bindinglisteners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object obj) {
        // Local field 0 is the email state registered in executeBindings. A change reported with
        // index 0 sets bit 1, which lies inside the 7 mask, so the three texts are reformatted on
        // the next pass.
        if (id == 0) {
            androidx.lifecycle.E_2 viewModelObj = (androidx.lifecycle.E_2) obj;

            if (index == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        // Any other field or index returns false, so no rebind is requested.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the click listeners. It also lies inside the 7
            // mask (4 & 7 = 4), so a full invalidation reformats the texts too.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaperlessSettingsViewModel viewModel = this.viewModel;
        // Bits 1, 2 and 4; any one of them reformats all three texts together.
        long viewModelFlags = flags & 7L;
        String titleTextValue = null;
        String selectRowViewValue = null;
        String descriptionTextValue = null;
        if (viewModelFlags != 0L) {
            androidx.lifecycle.G_2 emailStateObj = (viewModel != null)
                    ? viewModel.emailState
                    : null;
            // Slot 0 is registered again on every text pass, so the binding watches the email
            // state of the current view model; with no view model, null is passed.
            updateLiveDataRegistration(0, emailStateObj);

            // The email string is the format argument for all three strings; it is null when
            // either the view model or its email state is missing.
            String emailStateValue = (emailStateObj != null)
                    ? (String) emailStateObj.d()
                    : null;
            Resources titleTextResources = this.titleText.getResources();
            titleTextValue = titleTextResources.getString(
                    uk.gov.ralvavo.ptcalc.common.R.string.paperless_bounced_body_1, emailStateValue);

            Resources selectRowViewResources = this.selectRowView.getResources();
            selectRowViewValue = selectRowViewResources.getString(
                    uk.gov.ralvavo.ptcalc.common.R.string.paperless_bounced_radio_yes, emailStateValue);

            Resources descriptionTextResources = this.descriptionText.getResources();
            descriptionTextValue = descriptionTextResources.getString(
                    uk.gov.ralvavo.ptcalc.common.R.string.paperless_bounced_body_2, emailStateValue);
        }

        if ((flags & 4L) != 0L) {
            // The listeners depend on no data, so they are set only on the full-refresh bit 4 and
            // not when the email changes.
            this.backButton.setOnClickListener(this.onRowClickListener);
            this.saveButton.setOnClickListener(this.onAboutClickListener);
        }

        if (viewModelFlags != 0L) {
            AnalyticsTracker.bindText(this.titleText, titleTextValue);
            AnalyticsTracker.bindText(this.descriptionText, descriptionTextValue);
            this.selectRowView.setText(selectRowViewValue);
        }
    }

    @Override
    public final void onAboutClicked() {
        // Wraps ABOUT_PAPERLESS in an Event and hands it to the view model's navigation holder; a
        // click before a view model is set does nothing.
        PaperlessSettingsViewModel viewModel = this.viewModel;
        boolean flag = (viewModel != null);

        if (flag) {
            viewModel.navigation.g(new Event(PaperlessSettingsViewModel.Destination.ABOUT_PAPERLESS));
        }
    }

    @Override
    public final void onSubmitClicked(int num) {
        PaperlessSettingsViewModel viewModel = this.viewModel;
        boolean flag = (viewModel != null);

        if (flag) {
            // Both the view model and the radio group must be present, otherwise the click is
            // ignored.
            SelectRowGroup group = this.selectRowGroup;
            flag = (group != null);
            if (flag) {
                group.getSelectedRow();
                int amount = group.getSelectedRow();

                androidx.lifecycle.G_2 channel = viewModel.verifyLiveData;
                // An empty message with code 2 goes to verifyLiveData first, so an error left by a
                // previous submit is replaced before the selection is checked.
                channel.g(new ValidationMessage("", null, 2));
                AnalyticsClients analytics = viewModel.analytics;
                // The branch is chosen by the selected row's view id. The yes row records the
                // choice with the logger, tracker and reporter, then calls confirmEmail.
                if (amount == R.id.paperless_bounced_radio_yes) {
                    EventLogger.logEvent(analytics.logger, "settings_bounced_but_my_email_is_correct");
                    AnalyticsTracker.trackEvent(analytics.tracker, "settings", "tap", "bounced but my email is correct");
                    EventReporter.report(analytics.reporter, "Settings", "BouncedButMyEmailIsCorrect", null, 4);
                    viewModel.confirmEmail();
                } else if (amount == R.id.paperless_bounced_radio_no) {
                    // The no row records the opposite choice and moves to the PAPERLESS_EMAIL
                    // destination instead of confirming.
                    EventLogger.logEvent(analytics.logger, "settings_bounced_need_to_change_my_email");
                    AnalyticsTracker.trackEvent(analytics.tracker, "settings", "tap", "bounced need to change my email");
                    EventReporter.report(analytics.reporter, "Settings", "BouncedNeedToChangeMyEmail", null, 4);
                    viewModel.navigation.g(new Event(PaperlessSettingsViewModel.Destination.PAPERLESS_EMAIL));
                } else {
                    // Any other id replaces the just-sent empty message with the select-row error
                    // string, code 1.
                    channel.g(new ValidationMessage(null, uk.gov.ralvavo.ptcalc.common.R.string.paperless_bounced_select_row_error, 1));
                }

            }
        }
    }
}
