package uk.gov.ralvavo.mdtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;
import android.support.v4.app.ListFragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.TermsActivity;
import uk.gov.ralvavo.ptcalc.WebActivity;

/** The launcher against the stand-in server and its sample data (stubs/server/sample-data.json). */
@RunWith(RobolectricTestRunner.class)
public class DynamicLaunchActivityTest {

    private StandInServer server;
    private ActivityController<DynamicLaunchActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"));
        // the copy of what was loaded is written before the loader reports
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private DynamicLaunchActivity launch(String serverUrl) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences(DynamicLaunchActivity.SERVER_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(DynamicLaunchActivity.SERVER_URL, serverUrl).commit();
        controller = Robolectric.buildActivity(DynamicLaunchActivity.class).setup();
        DynamicLaunchActivity a = controller.get();
        // the loaders run in the background and report on the main thread
        for (int i = 0; i < 500 && (menu(a) == null || menu(a).getListAdapter() == null || text(a, R.id.feedLink).isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    private static String text(DynamicLaunchActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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

    private static Intent tap(DynamicLaunchActivity a, int position) {
        ListView list = menu(a).getListView();
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheServedMenuAndNewsAndOpensWhatAnItemLinks() throws Exception {
        DynamicLaunchActivity a = launch(server.url());

        // the served top level, then the calculator that the app always adds
        assertEquals(List.of("Calculators", "Terms and conditions", "Help", "Tax Calculator"), names(menu(a)));
        // the first story, its "News story: " prefix cut; two stories and the "more news" link
        assertEquals("Tax year dates for 2025 to 2026", text(a, R.id.feedLink));
        assertEquals("8 January 2025", text(a, R.id.feedLinkDate));
        assertEquals("1 of 2", text(a, R.id.feedLinkPageRef));

        Intent help = tap(a, 2);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(server.url() + "taxapp/help.html", help.getStringExtra("webUrl"));

        assertNull(tap(a, 0));
        assertEquals("Calculators", text(a, R.id.breadcrumb));
        assertEquals(List.of("Compare tax years", "Where your tax goes"), names(menu(a)));
        // the menu's activity links open the terms, which lead to the calculator
        assertEquals(TermsActivity.class.getName(), tap(a, 0).getComponent().getClassName());
    }

    @Test
    public void withNoServerTheMenuHoldsTheCalculatorAndTheNewsOnlyItsLink() throws Exception {
        server.stop();
        DynamicLaunchActivity a = launch(server.url());

        assertEquals(List.of("Tax Calculator"), names(menu(a)));
        assertEquals(a.getString(R.string.more_news), text(a, R.id.feedLink));
        assertTrue(text(a, R.id.feedLinkPageRef).isEmpty());
        assertEquals(TermsActivity.class.getName(), tap(a, 0).getComponent().getClassName());
    }

    /** In Welsh, a story's date in its month's Welsh name: March's ("Fawrth") is not read back as a date, so it is not blanked. */
    @Test
    @Config(qualifiers = "cy")
    public void inWelshTheNewsDateShowsItsMonth() throws Exception {
        server.stop();
        Path data = Files.createTempFile("news", ".json");
        Files.writeString(data, Files.readString(Paths.get("../stubs/server/sample-data.json")).replace("2025-01-08", "2025-03-08"));
        server = StandInServer.start(0, data);

        assertEquals("8 Fawrth 2025", text(launch(server.url()), R.id.feedLinkDate));
    }

    /** A tablet with accessibility on takes the list layout; it opens with the menu, the news and the tablet's share buttons. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletWithAccessibilityOnTheListOpens() throws Exception {
        AccessibilityManager accessibility = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(accessibility).setEnabled(true);
        DynamicLaunchActivity a = launch(server.url());

        assertEquals(List.of("Calculators", "Terms and conditions", "Help", "Tax Calculator"), names(menu(a)));
        assertEquals("Tax year dates for 2025 to 2026", text(a, R.id.feedLink));
        assertTrue(a.findViewById(R.id.twitter).hasOnClickListeners());
    }

    /** Recreated (a configuration change): the news is loaded again, each story counted once. */
    @Test
    public void recreatedTheNewsHoldsEachStoryOnce() throws Exception {
        launch(server.url());
        controller.recreate();
        DynamicLaunchActivity a = controller.get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Tax year dates for 2025 to 2026", text(a, R.id.feedLink));
        assertEquals("1 of 2", text(a, R.id.feedLinkPageRef));
    }

    @Test
    public void withoutANetworkTheMenuAndNewsComeFromTheLastLoad() throws Exception {
        launch(server.url());
        controller.pause().stop().destroy();
        server.stop();
        aStartWithoutANetworkShowsTheLastLoad();
    }

    /** A menu served corrupt (a row under a parent it lacks) after a good one: the launcher falls back to the last good menu. */
    @Test
    public void aCorruptMenuAfterAGoodOneLeavesTheLastMenu() throws Exception {
        launch(server.url());
        controller.pause().stop().destroy();
        server.stop();
        Path data = Files.createTempFile("menu", ".json");
        Files.writeString(data, Files.readString(Paths.get("../stubs/server/sample-data.json"))
                .replace("\"menu\": [", "\"menu\": [{\"id\": \"6\", \"parent\": \"99\", \"name\": \"Broken\", \"link\": \"\"},"));
        server = StandInServer.start(0, data);

        assertEquals(List.of("Calculators", "Terms and conditions", "Help", "Tax Calculator"), names(menu(launch(server.url()))));
    }

    /** Back pressed while the menu still loads (from a server that has not answered yet) closes the launcher. */
    @Test
    public void backWhileTheMenuLoadsClosesTheLauncher() throws Exception {
        try (ServerSocket slow = new ServerSocket(0)) {
            RuntimeEnvironment.getApplication().getSharedPreferences(DynamicLaunchActivity.SERVER_PREFERENCES, Context.MODE_PRIVATE)
                    .edit().putString(DynamicLaunchActivity.SERVER_URL, "http://localhost:" + slow.getLocalPort() + "/").commit();
            controller = Robolectric.buildActivity(DynamicLaunchActivity.class).setup();

            controller.get().onBackPressed();
            assertTrue(controller.get().isFinishing());
        }
    }

    /** The copy of a load fails (the server gone once the menu and news were read): a start without a network shows the last copy. */
    @Test
    public void aFailedCopyKeepsTheLastCopy() throws Exception {
        launch(server.url());
        controller.pause().stop().destroy();
        ShadowPausedAsyncTask.overrideExecutor(copy -> { server.stop(); copy.run(); });
        launch(server.url());
        controller.pause().stop().destroy();
        aStartWithoutANetworkShowsTheLastLoad();
    }

    /** On a tablet the grid hands a shown cell back for another item: the cell then names that item. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletAReusedGridCellNamesItsItem() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(DynamicLaunchActivity.SERVER_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(DynamicLaunchActivity.SERVER_URL, server.url()).commit();
        controller = Robolectric.buildActivity(DynamicLaunchActivity.class).setup();
        GridView grid = null;
        for (int i = 0; i < 500 && grid == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            android.support.v4.app.Fragment home = controller.get().getSupportFragmentManager().findFragmentById(R.id.dyna_nav_container);
            grid = home == null ? null : (GridView) ((ViewGroup) home.getView()).getChildAt(0);
        }

        ListAdapter cells = grid.getAdapter();
        TextView label = (TextView) cells.getView(2, cells.getView(0, null, grid), grid).findViewById(R.id.grid_item_label);
        assertEquals("Help", label.getText().toString());
    }

    /** A start without a network: the menu and news of the last load show. */
    private void aStartWithoutANetworkShowsTheLastLoad() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DynamicLaunchActivity a = launch(server.url());
        assertEquals(List.of("Calculators", "Terms and conditions", "Help", "Tax Calculator"), names(menu(a)));
        assertEquals("Tax year dates for 2025 to 2026", text(a, R.id.feedLink));
    }
}
