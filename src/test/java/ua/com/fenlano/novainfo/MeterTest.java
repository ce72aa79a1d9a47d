package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core.LocaleProvider;

import java.text.NumberFormat;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.StubServer;

public class MeterTest extends AppTestBase {
    @Test
    public void readingsShownNoChangesAndNewReadingSent() {
        saveAddresses(KR_ID, KR_PIN);
        NewMainActivity main = startApp();
        openTab(main, R.id.navigation_meter, "meter");
        RecyclerView rows = main.findViewById(R.id.option_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        List<String> shown = texts(main.getWindow().getDecorView());
        String reading = NumberFormat.getInstance(LocaleProvider.INSTANCE.getLocale()).format(1234);
        assertTrue(shown.toString(), shown.contains("Кухня") && shown.contains("Холодна вода") && shown.contains(reading));

        // A lone point is no reading: its editor stays open, and sending finds no changes.
        AlertDialog point = enterReading(rows, ".");
        idle();
        assertTrue(point.isShowing());
        point.dismiss();
        View send = main.findViewById(R.id.primary_button);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertEquals(app.getString(R.string.m_no_changes), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        enterReading(rows, "1240");
        send.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.Request sent = awaitRequest("newvals");
        assertEquals("{\"10X1X100123X1\":\"1240\"}", sent.params.get("data"));
        assertEquals(md5(KR_PIN), sent.params.get("pin"));
        assertEquals(app.getString(R.string.val_send_success),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void repliesComingAfterARotationAreLeftToTheRotatedScreen() {
        saveAddresses(KR_ID, KR_PIN);
        startApp();
        NewMainActivity main = rotateWhileLoading(R.id.navigation_meter, "meter");
        RecyclerView rows = main.findViewById(R.id.option_list);
        assertEquals(3, rows.getAdapter().getItemCount());

        // Readings sent, then the screen rotated before the answer comes.
        enterReading(rows, "1240");
        main.findViewById(R.id.primary_button).performClick();
        server.setUnavailable(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The send gets the 503, not the rotated screen's own load.
        idleUntil(() -> server.lastRequest("newvals") != null);
        mainScreen.recreate();
        awaitRequests("newvals", 2);
    }

    /** Taps a bottom navigation tab and waits for the request its screen sends. */
    private static void openTab(NewMainActivity main, int tab, String request) {
        server.clearRequests();
        main.findViewById(tab).performClick();
        awaitRequest(request);
    }

    /** Enters a reading on the first meter row through the row's own edit dialog. */
    private static AlertDialog enterReading(RecyclerView rows, String value) {
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.umeter_value).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) edit.findViewById(R.id.custom_meter)).setText(value);
        idle(); // its OK action is set once the dialog is shown
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return edit;
    }
}
