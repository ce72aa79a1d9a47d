package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;

import org.junit.Test;

import app.core.LocaleProvider;
import stubs.StubServer;

public class EditMeterTest extends AppTestBase {
    @Test
    public void processedReadingUpdatedThenDeleteRefusedThenDeleted() {
        saveAddresses(HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        main.findViewById(R.id.navigation_meter).performClick();
        awaitRequest("meter");

        // This month's reading 77.900, still editable (status 0 at the stand-in).
        Dialog dialog = openEditDialog(main);
        EditText value = dialog.findViewById(R.id.custom_meter);
        assertEquals("77.9", value.getText().toString());
        value.setText(".");
        dialog.findViewById(R.id.save_button).performClick();
        idle();
        assertNull("a lone point is no reading", server.lastRequest("updateval"));
        // A comma, which the field lets in, is sent as a point.
        value.setText("78,5");
        StubServer.Request update = press(dialog, R.id.save_button, "updateval");
        assertEquals("78.5", update.params.get("newVal"));
        assertEquals("50X1X500045X1", update.params.get("abc"));
        assertEquals(app.getString(R.string.save_meter_ok), message(dialog));

        // Closed with back after the save: the meters are reloaded, as by the cancel button.
        server.clearRequests();
        dialog.cancel();
        awaitRequest("meter");

        // Closed with back while a save runs: its result reloads the meters.
        dialog = openEditDialog(main);
        ((EditText) dialog.findViewById(R.id.custom_meter)).setText("79");
        server.clearRequests();
        server.setUnavailable(1); // the save's answer comes half a second later, when the dialog is gone
        dialog.findViewById(R.id.save_button).performClick();
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        awaitRequest("meter");

        // The screen rotated while the editor saves: the editor is made again, and the rotated
        // screen loads its own meters.
        dialog = openEditDialog(main);
        ((EditText) dialog.findViewById(R.id.custom_meter)).setText("79.5");
        server.clearRequests();
        server.setUnavailable(1);
        dialog.findViewById(R.id.save_button).performClick();
        // The save gets the 503, not the rotated screen's own load.
        idleUntil(() -> server.lastRequest("updateval") != null);
        mainScreen.recreate();
        main = mainScreen.get();
        awaitRequests("updateval", 2);
        awaitRequest("meter");
        // The editor made again reloads the rotated screen's meters when closed.
        closeAndReload(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateMeterDialog")).getDialog());

        // The stand-in forgets the session while the dialog is open: the delete is refused.
        dialog = openEditDialog(main);
        server.reset();
        press(dialog, R.id.delete_button, "deleteval");
        assertEquals(app.getString(R.string.delete_meter_error_not_deleted), message(dialog));

        closeAndReload(dialog);
        dialog = openEditDialog(main);
        press(dialog, R.id.delete_button, "deleteval");
        assertEquals(app.getString(R.string.delete_meter_ok), message(dialog));
    }

    @Test
    public void aMeterWithoutAParamsListStillShowsAndTheEditorCanBeMadeAgain() {
        saveAddresses(HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        MeterAdapter meters = new MeterAdapter(main, () -> kotlin.Unit.INSTANCE);
        // PARAMS is a plain string here.
        assertTrue(meters.setJsonData("{\"sid\":\"S1\",\"1\":[\"50\",\"1\",\"500045\",\"1\",\"77.9\",\"0\",\"\",\"0\",\"1\",\"\",\"\",[]]}"));
        MeterAdapter.MeterViewHolder row = meters.onCreateViewHolder(new android.widget.FrameLayout(main), 0);
        meters.onBindViewHolder(row, 0);
        assertEquals(NumberFormat.getInstance(LocaleProvider.INSTANCE.getLocale()).format(77.9),
                ((TextView) row.itemView.findViewById(R.id.dmeter_value)).getText().toString());
        // After a rotation the fragment manager makes the open editor again, with no arguments.
        assertTrue(main.getSupportFragmentManager().getFragmentFactory()
                .instantiate(app.getClassLoader(), EditMeterDialog.class.getName()) instanceof EditMeterDialog);
    }

    /** Taps the processed reading of the first meter row, as MeterAdapter offers it. */
    private static Dialog openEditDialog(NewMainActivity main) {
        RecyclerView rows = main.findViewById(R.id.option_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.umeter_value).performClick();
        idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateMeterDialog")).getDialog();
    }

    private static StubServer.Request press(Dialog dialog, int button, String request) {
        dialog.findViewById(button).performClick();
        return awaitRequest(request);
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message_text)).getText().toString();
    }

    /** The dialog's cancel button, which closes it and reloads the meters. */
    private static void closeAndReload(Dialog dialog) {
        server.clearRequests();
        dialog.findViewById(R.id.cancel_button).performClick();
        awaitRequest("meter");
    }
}
