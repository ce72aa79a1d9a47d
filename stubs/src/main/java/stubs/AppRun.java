// STAND-IN run, not a test of the app: starts the stand-in server (StubServer, standing in for the real
// server, which can't be had here) in-process, then starts the app as its host would, from the launcher
// (StartActivity) under Robolectric, and prints what its main screen shows.
// Run: mvn -o -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import ua.com.fenlano.novainfo.NewMainActivity;
import ua.com.fenlano.novainfo.StartActivity;

@RunWith(RobolectricTestRunner.class)
// Conscrypt as first JCA provider breaks the JDK's TLS (server and client) in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppRun {
    /** An address of stubs/data.json (Шевченка 5, кв. 12; PIN 1234) and the MD5 of its PIN, saved as the app saves it. */
    private static final String ID = "101010050000012000";
    private static final String PIN_MD5 = "81DC9BDB52D04DC20036DBD8313ED055";

    @Test
    public void run() {
        StubServer server = StubServer.start(18443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("ADDRList", "{\"" + ID + "\":\"" + PIN_MD5 + "\"}")
                    .putString("ADDRListID", ID)
                    .commit();

            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Intent[] next = new Intent[1];
            idleUntil(() -> {
                Intent i = shadowOf(start).getNextStartedActivity();
                if (i != null && i.getComponent() != null) next[0] = i;
                return next[0] != null;
            });
            if (next[0] == null) throw new AssertionError("StartActivity started nothing within 30 s; requests: " + server.requests());
            if (!next[0].getComponent().getClassName().equals(NewMainActivity.class.getName()))
                throw new AssertionError("StartActivity started " + next[0].getComponent().getClassName());

            Activity main = Robolectric.buildActivity(NewMainActivity.class, next[0]).setup().get();
            idleFor(1000);
            printRequests(server);
            print("Main screen (NewMainActivity)", main);

            // Then as a user would: tap the first address, which opens its duty screen filled from the stand-in.
            ListView list = find(main.getWindow().getDecorView(), ListView.class);
            if (list != null && list.getCount() > 0) {
                server.clearRequests();
                list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
                idleUntil(() -> server.lastRequest("duty") != null);
                idleFor(1500);
                printRequests(server);
                print("After tapping the first address", main);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("==== " + title + " ====");
        printTexts(activity.getWindow().getDecorView());
        System.out.println("==== end ====");
    }

    private static void printRequests(StubServer server) {
        StringBuilder b = new StringBuilder("stand-in received:");
        for (StubServer.Request r : server.requests()) b.append(' ').append(r.path).append(r.params.containsKey("name") ? "?name=" + r.params.get("name") : "");
        System.out.println(b);
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println("| " + text);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Runs the main looper (the app's replies arrive on it from the network threads) until done or ~30 s. */
    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            sleep();
        }
    }

    private static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
}
