package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;

public class VerificationTest extends AppTestBase {
    @Test
    public void verificationDatesShownInBillDetail() {
        saveAddresses(HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        main.findViewById(R.id.navigation_meter).performClick();
        awaitRequest("meter");

        RecyclerView rows = main.findViewById(R.id.option_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_meter_dialog).performClick();
        assertEquals("500045", awaitRequest("dateverif").params.get("abcount"));
        idle();
        DialogFragment detail = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DetailMeterDialog");
        List<String> shown = texts(detail.requireView());
        assertTrue(shown.toString(), shown.contains("01.02.2031") && shown.contains("01.02.2023") && shown.contains("Холодна вода"));
    }
}
