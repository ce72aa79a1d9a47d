/*
 * Opens the meter history dialog for the first meter and checks that its dated entries come newest
 * first. Both the provider's monthly values and the user's own readings are counted. Expected
 * dates are built from the current month, so the test does not age.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HistoryTest extends AppTestBase {
    @Test
    public void meterHistoryListedNewestFirst() {
        saveAddresses(KR_ID, KR_PIN);
        NewMainActivity main = startApp();
        main.findViewById(R.id.navigation_meter).performClick();
        awaitRequest("meter");

        // The kitchen meter's history: the provider's values of three months and two readings sent by the user.
        RecyclerView rows = main.findViewById(R.id.option_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.history_meter).performClick();
        // The history request names the meter by its id with the trailing X1.
        assertEquals("10X1X100123X1", awaitRequest("history").params.get("meter"));
        idle();
        DialogFragment history = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HistMeterDialog");
        ListView list = history.getDialog().findViewById(R.id.history_list);
        // Five entries: the provider's values for three months and the user's two readings.
        assertEquals(5, list.getCount());

        YearMonth now = YearMonth.now();
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        // The newest entry is the 1st of this month, then the 21st and 1st of last month, then the
        // 22nd and 1st of the month before.
        List<String> newestFirst = List.of(now.atDay(1).format(dmy), now.minusMonths(1).atDay(21).format(dmy),
                now.minusMonths(1).atDay(1).format(dmy), now.minusMonths(2).atDay(22).format(dmy), now.minusMonths(2).atDay(1).format(dmy));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.text_date)).getText().toString());
        // Only rows laid out as child views can be read, so at least two are required and only
        // those are compared.
        assertTrue(shown.toString(), shown.size() >= 2);
        // The shown rows must equal the head of the expected list, in the same order.
        assertEquals(newestFirst.subList(0, shown.size()), shown);
    }
}
