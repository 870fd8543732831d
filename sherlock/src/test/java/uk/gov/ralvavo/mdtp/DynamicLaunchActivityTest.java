package uk.gov.ralvavo.mdtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.TermsActivity;
import uk.gov.ralvavo.ptcalc.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class DynamicLaunchActivityTest {

    private static final String MENU = "1||Personal Tax||Treth Bersonol||TAX|TRETH\n"
            + "2|1|Income Tax|https://www.gov.uk/income-tax|Treth Incwm|https://www.gov.uk/treth-incwm\n"
            + "3|1|Tax calculator|calculator|Cyfrifiannell\n"
            + "4||VAT|https://www.gov.uk/vat|TAW||VAT|TAW\n";
    private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>News</title>"
            + "<entry><published>2014-06-02T10:00:00+01:00</published><link rel=\"alternate\" href=\"https://www.gov.uk/news/one\"/>"
            + "<title>News story: Budget 2014</title><summary>The Budget</summary></entry>"
            + "<entry><published>2014-05-30T09:30:00Z</published><link rel=\"alternate\" href=\"https://www.gov.uk/news/two\"/>"
            + "<title>Press release: Tax returns</title><summary>Returns</summary></entry></feed>";

    private HttpServer server;
    private ActivityController<DynamicLaunchActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/taxapp/hmrcfeedfile.csv", x -> answer(x, MENU));
        server.createContext("/government/announcements.atom", x -> answer(x, FEED));
        server.start();
        // the copy of what was loaded is written before the loader reports
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange x, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop(0);
    }

    private DynamicLaunchActivity launch(String serverUrl) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences(DynamicLaunchActivity.SERVER_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(DynamicLaunchActivity.SERVER_URL, serverUrl).commit();
        controller = Robolectric.buildActivity(DynamicLaunchActivity.class).setup();
        DynamicLaunchActivity a = controller.get();
        // the loaders run in the background and report on the main thread
        for (int i = 0; i < 500 && (menu(a) == null || menu(a).getListAdapter() == null
                || ((TextView) a.findViewById(R.id.feedLink)).getText().length() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    private static ListFragment menu(DynamicLaunchActivity a) {
        return (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.dyna_nav_container);
    }

    private static List<String> names(ListFragment menu) {
        ListAdapter adapter = menu.getListAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    private static void tap(ListFragment menu, int position) {
        ListView list = menu.getListView();
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheServedMenuAndNewsAndOpensWhatAnItemLinks() throws Exception {
        DynamicLaunchActivity a = launch("http://localhost:" + server.getAddress().getPort() + "/");

        // the served top level, then the calculator that the app always adds
        assertEquals(List.of("Personal Tax", "VAT", "Tax Calculator"), names(menu(a)));
        // the newest story first, its "News story: " prefix cut, one of the two stories and the "more news" link
        assertEquals("Budget 2014", ((TextView) a.findViewById(R.id.feedLink)).getText().toString());
        assertEquals("2 June 2014", ((TextView) a.findViewById(R.id.feedLinkDate)).getText().toString());
        assertEquals("1 of 2", ((TextView) a.findViewById(R.id.feedLinkPageRef)).getText().toString());

        tap(menu(a), 0);
        assertEquals("Personal Tax", ((TextView) a.findViewById(R.id.breadcrumb)).getText().toString());
        assertEquals(List.of("Income Tax", "Tax calculator"), names(menu(a)));

        tap(menu(a), 0);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.gov.uk/income-tax", web.getStringExtra("webUrl"));

        tap(menu(a), 1);
        assertEquals(TermsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutANetworkTheMenuAndNewsComeFromTheLastLoad() throws Exception {
        launch("http://localhost:" + server.getAddress().getPort() + "/");
        controller.pause().stop().destroy();
        server.stop(0);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DynamicLaunchActivity a = launch("http://localhost:" + server.getAddress().getPort() + "/");
        assertEquals(List.of("Personal Tax", "VAT", "Tax Calculator"), names(menu(a)));
        assertEquals("Budget 2014", ((TextView) a.findViewById(R.id.feedLink)).getText().toString());
    }

    @Test
    public void withNoServerTheMenuHoldsTheCalculatorAndTheNewsOnlyItsLink() throws Exception {
        String unreachable = "http://localhost:" + server.getAddress().getPort() + "/";
        server.stop(0);
        DynamicLaunchActivity a = launch(unreachable);

        assertEquals(List.of("Tax Calculator"), names(menu(a)));
        assertEquals(a.getString(R.string.more_news), ((TextView) a.findViewById(R.id.feedLink)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.feedLinkPageRef)).getText().toString().isEmpty());

        tap(menu(a), 0);
        assertEquals(TermsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
