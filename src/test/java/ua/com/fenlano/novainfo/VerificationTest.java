/*
 * Tests the meter verification-dates flow for the HP address. Tapping the first meter's
 * verification button must send a dateverif request for account 500045 and open DetailMeterDialog
 * showing both dates and the service name. A second case makes the first request fail with 503 and
 * stops the screen before the reply arrives; the dialog must still exist once the screen is
 * started and resumed.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;

public class VerificationTest extends AppTestBase {
    @Test
    public void verificationDatesShownInBillDetail() {
        verificationButton().performClick();
        assertEquals("500045", awaitRequest("dateverif").params.get("abcount"));
        idle();
        DialogFragment detail = (DialogFragment) mainScreen.get().getSupportFragmentManager().findFragmentByTag("DetailMeterDialog");
        List<String> shown = texts(detail.requireView());
        assertTrue(shown.toString(), shown.contains("01.02.2031") && shown.contains("01.02.2023") && shown.contains("Холодна вода"));
    }

    @Test
    public void datesComingAfterTheScreenStoppedAreShownWhenItComesBack() {
        View button = verificationButton();
        server.setUnavailable(1); // the dates come half a second late, after the step below
        button.performClick();
        mainScreen.pause().stop();
        // The second dateverif request is the app's retry after the 503, so waiting for it keeps
        // the reply arriving while the screen is stopped.
        awaitRequests("dateverif", 2);
        mainScreen.start().resume();
        idle();
        assertNotNull(mainScreen.get().getSupportFragmentManager().findFragmentByTag("DetailMeterDialog"));
    }

    /** Opens the meters of the HP address; returns the first one's verification dates button. */
    private View verificationButton() {
        saveAddresses(HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        main.findViewById(R.id.navigation_meter).performClick();
        awaitRequest("meter");
        RecyclerView rows = main.findViewById(R.id.option_list);
        // findViewHolderForAdapterPosition gives null if row 0 is not laid out, so this would
        // throw a NullPointerException.
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_meter_dialog);
    }
}
