package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.StubServer;

public class StartTest extends AppTestBase {
    @Test
    public void unreachableServerShowsRetryThenTablesAreLoadedCachedAndMainScreenOpens() {
        saveAddresses(KR_ID, KR_PIN);
        server.stop(); // nothing listens on the api's port: every connection is refused
        // True only while the server is down, so the finally block restarts it just when the test
        // fails before the retry step has done so.
        boolean stopped = true;
        try {
            // Launches through the package's launcher intent, the same way the home screen starts
            // the app.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            View screen = start.getWindow().getDecorView();
            // The first visible Button found here is treated as the retry button further down.
            idleUntil(() -> find(screen, Button.class) != null);
            assertTrue(texts(screen).toString(), texts(screen).contains(start.getString(R.string.error_msg)));

            // Uses the same port, so the app's retry reaches the new server. A freshly started
            // server also has an empty request list, so the ref requests checked below come only
            // from the retry.
            server = StubServer.start(18443);
            stopped = false;
            Button retry = find(screen, Button.class);
            assertEquals(start.getString(R.string.retry), retry.getText().toString());
            retry.performClick();
            Intent next = nextStarted(start);
            assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

            List<String> refs = new ArrayList<>();
            // Collects the name parameter of each ref request in the order received, which makes
            // the next assertion check the order as well as the set.
            for (StubServer.Request r : server.requests()) if (r.name.equals("ref")) refs.add(r.params.get("name"));
            assertEquals(List.of("STREETS", "COMPANIES_P", "SERVICES_P", "SITES_P"), refs);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            // Each of these four preference keys must hold a cached table; a missing key gives
            // null and fails the check.
            for (String key : new String[]{"r_street", "r_comp", "r_serv", "r_site"})
                assertNotNull("cached " + key, prefs.getString(key, null));
            assertTrue(prefs.getString("r_street", "").contains("Шевченка"));

            // Builds the main screen from the intent the start screen sent, so it receives any
            // extras the start screen passed on.
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
            idle();
            // The texts are joined with '|' so the street name also matches when it is only part
            // of a longer label.
            assertTrue(texts(main.getWindow().getDecorView()).toString(),
                    String.join("|", texts(main.getWindow().getDecorView())).contains("Шевченка"));
        } finally {
            if (stopped) server = StubServer.start(18443);
        }
    }
}
