/*
 * Holds the state of a screen that lists tracked forms as pairs of LiveData fields, where each
 * second field is the same object as the mutable one assigned just before it, so a value set on
 * one reaches observers of the other. The constructor stores the five collaborators, creates every
 * LiveData and then passes itself to loadForms. filter turns the entries held in itemsState into
 * display rows. It sorts them, maps each to a BelraVelRow carrying status and form-type string
 * resources, keeps the rows whose text contains the query, and publishes them on filteredList.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel;

import sorting.FormTrackerEntryComparator;

import app.storage.PaymentReminderRepository;

import app.belravel.AnalyticsClients;
import app.belravel.AppContextHolder;
import app.belravel.BelraVelRow;
import app.belravel.ShutteredState;
import app.events2.OneShot;

import app.tracker.BelraVelEntry;

import localisation.LocalisationPreferences;


import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand;
import uk.gov.ralvavo.ptcalc.common.R;

public final class BelraVelViewModel extends ViewModel {
    /**
     * filter takes its query as a parameter and neither reads nor writes this field.
     */
    public String query;

    public final AnalyticsClients repository;

    public final SyncBelraVelCommand belraVelService;

    public final PaymentReminderRepository itemsState;

    public final AppContextHolder rowFormatter;

    public final LocalisationPreferences localisationPreferences;

    public final MutableLiveData trackerStateMutable;

    public final MutableLiveData<Boolean> trackerState;

    public final MutableLiveData filterMutable;

    public final MutableLiveData<Boolean> filterState;

    public final MutableLiveData errorMutable;

    public final MutableLiveData<ShutteredState> error;

    public final MutableLiveData loadingMutable;

    public final MutableLiveData<OneShot> loading;

    public final MutableLiveData filteredListMutable;

    public final MutableLiveData<List<BelraVelRow>> filteredList;

    public final MutableLiveData navigateMutable;

    public final MutableLiveData<OneShot> navigate;

    public final MutableLiveData refreshMutable;

    public final MutableLiveData<OneShot> refresh;

    public BelraVelViewModel(AnalyticsClients repository, SyncBelraVelCommand belraVelService, PaymentReminderRepository itemsState, AppContextHolder rowFormatter, LocalisationPreferences localisationPreferences) {
        this.repository = repository;
        this.belraVelService = belraVelService;
        this.itemsState = itemsState;
        this.rowFormatter = rowFormatter;
        this.localisationPreferences = localisationPreferences;
        this.trackerStateMutable = new MutableLiveData();
        this.trackerState = this.trackerStateMutable;
        this.filterMutable = new MutableLiveData();
        this.filterState = this.filterMutable;
        this.errorMutable = new MutableLiveData();
        this.error = this.errorMutable;
        this.loadingMutable = new MutableLiveData();
        this.loading = this.loadingMutable;
        this.filteredListMutable = new MutableLiveData();
        this.filteredList = this.filteredListMutable;
        this.navigateMutable = new MutableLiveData();
        this.navigate = this.navigateMutable;
        this.refreshMutable = new MutableLiveData();
        this.refresh = this.refreshMutable;
        // Called last, so every field is assigned before the view model is handed to loadForms.
        BelraVelViewModelLoadKt.loadForms(this);
    }

    // Sorts the stored entries, maps them to rows and publishes the rows matching the query
    public final void filter(String query) {
        MutableLiveData filteredListMutable = this.filteredListMutable;
        List belraVelEntries = (List)this.itemsState.state;
        Iterable iterable = (Iterable)CollectionsKt.sortedWith((Iterable)(belraVelEntries == null ? EmptyList.INSTANCE : belraVelEntries), new FormTrackerEntryComparator(18));
        // sortedWith returns a list, so the rows are presized to the entry count and the fallback
        // of 10 is not used.
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BelraVelEntry belraVelEntry : (Iterable<BelraVelEntry>)iterable) {
            int statusRes;
            // A milestone type outside the listed cases throws NoWhenBranchMatchedException, and a
            // null one fails the switch, so the whole filter aborts without publishing.
            switch (belraVelEntry.milestoneType) {
                default:
                    throw new NoWhenBranchMatchedException();
                case DONE:
                    statusRes = R.string.form_tracker_status_done;
                    break;
                case IN_PROGRESS:
                    statusRes = R.string.form_tracker_status_in_progress;
                    break;
                // ACQUIRED and RECEIVED share the received label, so they show and match alike.
                case ACQUIRED:
                case RECEIVED:
                    statusRes = R.string.form_tracker_status_received;
                    break;
            }
            // A non-empty reference marks the row online and a null or empty one marks it as post;
            // for example, reference "AB1" gives the online label and "" gives the post label.
            int formTypeRes = (belraVelEntry.reference != null && belraVelEntry.reference.length() > 0)
                    ? R.string.form_tracker_form_type_value_online
                    : R.string.form_tracker_form_type_value_post;
            // Every row gets a non-null reference, with "-" when the entry has none, so a query of
            // "-" matches every post row.
            String reference = (belraVelEntry.reference != null && belraVelEntry.reference.length() != 0)
                    ? belraVelEntry.reference
                    : "-";
            rows.add(new BelraVelRow(reference, belraVelEntry.formId, belraVelEntry.title, formTypeRes, belraVelEntry.startDate, statusRes));
        }
        Collection collection = new ArrayList<>();
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            BelraVelRow belraVelRow = (BelraVelRow)object;
            // A null query keeps every row, and an empty query does too, because every string
            // contains the empty string.
            if (query != null) {
                AppContextHolder rowFormatter = this.rowFormatter;
                // Matching ignores case, so the query "abc" finds the form id "ABC-1"; a null form
                // id or title counts as no match.
                boolean formIdMatches = belraVelRow.formId != null ? StringsKt.contains(belraVelRow.formId, query, true) : false;
                boolean titleMatches = belraVelRow.title != null ? StringsKt.contains(belraVelRow.title, query, true) : false;
                boolean referenceMatches = false;
                if (belraVelRow.reference != null) {
                    referenceMatches = StringsKt.contains(belraVelRow.reference, query, true);
                }
                // Status and form type are compared as the text resolved from rowFormatter's
                // context, so a query matches the labels that context renders, not the resource
                // ids.
                Context context = rowFormatter.context;
                String status = context.getString(belraVelRow.statusRes);
                boolean statusMatches = StringsKt.contains(status, query, true);
                String formType = context.getString(belraVelRow.formTypeRes);
                boolean formTypeMatches = StringsKt.contains(formType, query, true);
                // One matching field is enough to keep a row, and it is dropped only when all five
                // miss.
                if (!formIdMatches && !titleMatches && !referenceMatches && !statusMatches && !formTypeMatches) {
                    continue;
                }
            }
            collection.add(object);
        }
        // setValue is LiveData's main-thread setter, so filter must run on the main thread, and
        // each call replaces the previous list.
        filteredListMutable.setValue(collection);
    }
}
