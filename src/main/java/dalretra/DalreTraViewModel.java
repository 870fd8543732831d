/*
 * Backs a screen listing earlier payments. It takes its collaborators through the constructor and
 * exposes screen and error state through LiveData. It also builds file names for shared documents
 * and returns the cached payments newest first. sortedPayments reads the repository's state each
 * time it runs, so it reflects whatever was cached last.
 */
package dalretra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import dates.DateUtils;
import app.receiver.HolderRef;
import kotlin.jvm.internal.Intrinsics;
import app.income.view.IncomeSummaries;
import app.clipboard.ShareIntents;
import app.clock.SystemClock2;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import app.data.ScreenStateViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DalreTraViewModel extends ViewModel {

    public final DalreTraAnalytics analytics;

    public final PlaceholderBase dalreTraRepository;

    public final ScreenStateViewModel userRepository;

    public final HolderRef sharedDataEventManager;

    public final PdfFactory pdfFactory;
    public final SystemClock2 timeProvider;

    public final IncomeSummaries payeHelper;

    public final CrashReportingClient crashReportingClient;

    public DalreTra state;

    public final MutableLiveData liveState;

    public final MutableLiveData liveStateView;

    public final MutableLiveData errorState;

    public final MutableLiveData errorStateView;


    public DalreTraViewModel(DalreTraAnalytics analytics, PlaceholderBase dalreTraRepository, ScreenStateViewModel userRepository, HolderRef sharedDataEventManager, PdfFactory pdfFactory, SystemClock2 timeProvider, IncomeSummaries payeHelper, CrashReportingClient crashReportingClient) {


        this.analytics = analytics;
        this.dalreTraRepository = dalreTraRepository;
        this.userRepository = userRepository;
        this.sharedDataEventManager = sharedDataEventManager;
        this.pdfFactory = pdfFactory;
        this.timeProvider = timeProvider;
        this.payeHelper = payeHelper;
        this.crashReportingClient = crashReportingClient;
        this.liveState = new MutableLiveData();
        // liveStateView and liveState refer to the same MutableLiveData, as do errorStateView and
        // errorState, so a value set through one is read through the other.
        this.liveStateView = liveState;
        this.errorState = new MutableLiveData();
        this.errorStateView = errorState;
        // The payments the previous screen kept, as this screen shows them.
        DalreTraRequests.load(this);
    }

    /**
     * Joins employerName, the text -to- and the current date as formatted by DateUtils, turns that
     * into a slug with hyphens, then appends a dot and fileType; for fileType pdf the name ends in
     * .pdf. The date comes from new Date(), so calls on different days give different names.
     */
    public final String buildFileName(String employerName, String fileType) {
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        timeProvider.getClass();
        String str = employerName + "-to-" + DateUtils.format(DateUtils.convert(new Date()));
        return ShareIntents.toSlug(str, "-") + "." + fileType;
    }

    public final List sortedPayments() {
        DalreTra details = (DalreTra) dalreTraRepository.state;
        // No cached state yields an empty list rather than null.
        if (details == null) {
            return EmptyList.INSTANCE;
        }
        // Copy the cached payments before sorting them
        List payments = new ArrayList();
        List dalreTra = details.dalreTra;
        // A state without a payment list also ends up as an empty result.
        if (dalreTra != null) {
            payments.addAll(dalreTra);
        }
        // The comparator compares b's date to a's, reversing the natural order so later dates come
        // first; sortedWith is stable, so payments on the same date keep their cached order.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(payments, (a, b) -> ((PreviousPayment) b).date.compareTo(((PreviousPayment) a).date));
        return kotlin.collections.CollectionsKt.toList(sorted);
    }
}
