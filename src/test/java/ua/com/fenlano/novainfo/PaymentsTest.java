/*
 * Tests run the payments tab of NewMainActivity for the KR address against the stub server and
 * read the screen back as joined text. One test checks the date headers, receipt totals and the
 * status filter spinner; the other rotates the screen while the payments request is in flight.
 * shown replaces the no-break spaces of money grouping so totals can be written with plain spaces.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class PaymentsTest extends AppTestBase {
    @Test
    public void paymentsGroupedByDateWithTotalsAndStatusFilterShowsErroneous() {
        saveAddresses(KR_ID, KR_PIN);
        NewMainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        find(root, BottomNavigationView.class).setSelectedItemId(R.id.navigation_paym);
        // The payments request carries the PIN as its md5 hash.
        assertEquals(md5(KR_PIN), awaitRequest("paym").params.get("pin"));
        // The screen is drawn only when the reply arrives, so the test waits for the total label.
        idleUntil(() -> shown(root).contains("Разом"));
        String shown = shown(root);
        // Two payments of one receipt on the 3rd: one header, total 140.20 + 1.40 + 90.00 + 0.90.
        assertTrue(shown, shown.contains(YearMonth.now().atDay(3).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + "|"));
        assertTrue(shown, shown.contains("Разом: 232,50"));
        // Rejected payments stay out of the default list.
        assertFalse(shown, shown.contains("недостатньо коштів"));

        Spinner filter = root.findViewById(R.id.status_spinner);
        assertEquals(View.VISIBLE, filter.getVisibility());
        // The spinner's positions follow the PaymentCategory order, so ordinal selects the
        // erroneous filter.
        filter.setSelection(PaymentsAdapter.PaymentCategory.ERRONEOUS.ordinal());
        idle();
        shown = shown(root);
        assertTrue(shown, shown.contains("Платіж відхилено банком: недостатньо коштів"));
        assertTrue(shown, shown.contains("Разом: 1 005,00"));
        // After filtering only the rejected payment's group is shown, with its own total of 1
        // 005,00.
        assertFalse(shown, shown.contains("232,50"));
    }

    @Test
    public void aReplyComingAfterARotationIsLeftToTheRotatedScreen() {
        saveAddresses(KR_ID, KR_PIN);
        startApp();
        // rotateWhileLoading returns the rotated activity, and the total must appear on it.
        View root = rotateWhileLoading(R.id.navigation_paym, "paym").getWindow().getDecorView();
        idleUntil(() -> shown(root).contains("Разом: 232,50"));
    }

    /** Shown texts joined by '|', with no-break spaces (money grouping) made plain. */
    private static String shown(View root) {
        return String.join("|", texts(root)).replace('\u00a0', ' ').replace('\u202f', ' ');
    }
}
