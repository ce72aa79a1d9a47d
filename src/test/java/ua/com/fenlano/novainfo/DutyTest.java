/*
 * Drives the debts screen end to end against the stub server. It opens an address's debts and
 * checks the month total and the pay button. It then changes one row's amount, sends the payment
 * to the web page and switches to last month through the picker. Other tests check that a PIN the
 * server rejects leads to PIN entry, and that a reply arriving after a rotation fills the rotated
 * screen. Every amount is compared through the app's own money format.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.StubServer;

public class DutyTest extends AppTestBase {
    @Test
    public void debtsForMonthThenAmountPayAndAnotherMonth() {
        NewMainActivity main = openDuty(KR_PIN);
        // The PIN never goes out as typed, only as its MD5 hash.
        assertEquals(md5(KR_PIN), server.lastRequest("duty").params.get("pin"));
        RecyclerView rows = main.findViewById(R.id.option_list);
        // The duty reply for this address has four service rows.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Debt total of this month: 152.40 + 98.10 + 1890.75 + 210.00.
        assertTrue(texts(main.getWindow().getDecorView()).contains(money(2351.25)));

        // An amount typed for the first row (cold water, 152.40 owed) changes what is paid.
        TextView button = main.findViewById(R.id.primary_button);
        // The text of the button is passed as the message, so a failure shows the amount it
        // actually held.
        assertTrue(button.getText().toString(), button.getText().toString().contains(money(1641.25)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cust_text_opl_sum).performClick();
        AlertDialog amount = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) amount.findViewById(R.id.custom_summ)).setText("100");
        amount.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The first row now counts 100 instead of its 152.40, so 1641.25 - 152.40 + 100 = 1588.85.
        assertTrue(button.getText().toString(), button.getText().toString().contains(money(1588.85)));

        button.performClick();
        // Paying first asks for confirmation, and only its positive button starts the payment
        // page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent pay = nextStarted(main);
        assertEquals(HTMLActivity.class.getName(), pay.getComponent().getClassName());
        String post = pay.getStringExtra("data");
        // The edited row goes as "100.00" beside the untouched rows, keyed by their ids, together
        // with the address id.
        assertTrue(post, post.startsWith("cfgjson=") && post.contains("\"10X1X100123\":\"100.00\"")
                && post.contains("\"20X3X200456\":\"1390.75\"") && post.contains("\"nk_id\":\"" + KR_ID + "\""));

        // Last month, chosen through the month picker the period line opens.
        YearMonth last = YearMonth.now().minusMonths(1);
        // Tapping the period line opens the year and month picker.
        main.findViewById(R.id.section_layout).performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.year_picker)).setValue(last.getYear());
        ((NumberPicker) picker.findViewById(R.id.month_picker)).setValue(last.getMonthValue());
        // Cleared so that the wait below finds the reload, not the first load.
        server.clearRequests();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.Request reload = awaitRequest("duty");
        assertEquals(String.valueOf(last.getYear()), reload.params.get("yy"));
        // The month goes as a plain number without a leading zero, e.g. "3", not "03".
        assertEquals(String.valueOf(last.getMonthValue()), reload.params.get("mm"));
        // Its debts: 0 + 0 + 1140.75 + 210.00.
        assertTrue(texts(main.getWindow().getDecorView()).toString(),
                texts(main.getWindow().getDecorView()).contains(money(1350.75)));
    }

    @Test
    public void wrongSavedPinOpensPinEntry() {
        NewMainActivity main = openDuty("9999");
        assertEquals(md5("9999"), server.lastRequest("duty").params.get("pin"));
        Intent next = nextStarted(main);
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReplyComingAfterARotationIsLeftToTheRotatedScreen() {
        saveAddresses(KR_ID, KR_PIN);
        startApp();
        // The screen is rotated while its duty request is in flight, and the recreated activity is
        // returned.
        NewMainActivity main = rotateWhileLoading(R.id.anim_loader_fragment, "duty");
        // The total is the same as in the first test, so the reply reached the rotated screen.
        assertTrue(texts(main.getWindow().getDecorView()).contains(money(2351.25)));
    }

    /** Saves the address with that PIN, starts the app and taps the address, as a user opens its debts. */
    private NewMainActivity openDuty(String pin) {
        // The address is saved with the given PIN, so a wrong one can be tried as well.
        saveAddresses(KR_ID, pin);
        NewMainActivity main = startApp();
        // The start screen's first ListView is the saved address list, and its only row is this
        // address.
        ListView addresses = find(main.getWindow().getDecorView(), ListView.class);
        addresses.performItemClick(addresses.getChildAt(0), 0, addresses.getItemIdAtPosition(0));
        // Returns only once the duty request has reached the server.
        awaitRequest("duty");
        return main;
    }

    private static String money(double sum) {
        // Uses the app's own formatter, so expected amounts match the screen in any locale.
        return InfoStore.INSTANCE.getMoneyFormat().format(sum);
    }
}
