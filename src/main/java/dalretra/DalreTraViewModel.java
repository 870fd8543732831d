package dalretra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import compat.IndexedComparator;
import analytics.CrashReportingClient;
import dates.DateUtils;
import events.SharedDataEventManager;
import kotlin.jvm.internal.Intrinsics;
import paye.PayeHelper;
import app.clipboard.ShareIntents;
import app.analytics4.StringUtils;
import time.TimeProvider;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfCreator;
import user.UserRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Screen model for previous payments. Views observe only the read-only view references, while
 * writes go through the mutable fields.
 */
public final class DalreTraViewModel extends ViewModel {

    public final AnalyticsClients analytics;

    public final DalreTraRepository dalreTraRepository;

    public final UserRepository userRepository;

    public final SharedDataEventManager sharedDataEventManager;

    public final PdfCreator pdfFactory;
    public final TimeProvider timeProvider;

    public final PayeHelper payeHelper;

    public final CrashReportingClient crashReportingClient;

    public PaymentsDetails state;

    public final MutableLiveData liveState;

    public final MutableLiveData liveStateView;

    public final MutableLiveData errorState;

    public final MutableLiveData errorStateView;


    public DalreTraViewModel(AnalyticsClients analytics, DalreTraRepository dalreTraRepository, UserRepository userRepository, SharedDataEventManager sharedDataEventManager, PdfCreator pdfFactory, TimeProvider timeProvider, PayeHelper payeHelper, CrashReportingClient crashReportingClient) {


        this.analytics = analytics;
        this.dalreTraRepository = dalreTraRepository;
        this.userRepository = userRepository;
        this.sharedDataEventManager = sharedDataEventManager;
        this.pdfFactory = pdfFactory;
        this.timeProvider = timeProvider;
        this.payeHelper = payeHelper;
        this.crashReportingClient = crashReportingClient;
        this.liveState = new MutableLiveData();
        // The view field points to the same LiveData object, so a value posted to liveState is
        // seen by liveStateView observers.
        this.liveStateView = liveState;
        this.errorState = new MutableLiveData();
        this.errorStateView = errorState;
    }

    public final String buildFileName(String employerName, String fileType) {
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        // Only a null check on timeProvider; the date itself comes from new Date(), so the name
        // uses the device clock.
        timeProvider.getClass();
        // For example, employer "Acme Ltd" gives "Acme Ltd-to-" followed by the formatted current
        // date, which is then slugged with "-" as separator.
        String str = employerName + "-to-" + DateUtils.formatDate(new Date());
        return StringUtils.concat(ShareIntents.toSlug(str, "-"), ".", fileType);
    }

    public final List sortedPayments() {
        // Reads only the cached value and never triggers a load, so it returns an empty list until
        // something has filled the cache.
        PaymentsDetails details = (PaymentsDetails) dalreTraRepository.cachedValue;
        if (details == null) {
            return EmptyList.INSTANCE;
        }
        // Copy the cached payments before sorting them
        List payments = new ArrayList();
        // A null payments list in the cache is treated as empty rather than an error.
        List dalreTra = details.dalreTra;
        if (dalreTra != null) {
            payments.addAll(dalreTra);
        }
        // Sorting the copy leaves the cached list in its original order.
        List sorted = kotlin.collections.d_2.S1(payments, new IndexedComparator(27));
        return kotlin.collections.d_2.W1(sorted);
    }
}
