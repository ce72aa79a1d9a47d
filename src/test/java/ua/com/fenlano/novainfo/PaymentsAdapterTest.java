/*
 * Tests for PaymentsAdapter with no server: load builds the adapter on a bare FragmentActivity and
 * feeds it PAYMENTS, and bound creates a fresh holder, binds one position and reads it back
 * through PaymentItemBinding. The adapter's item count and each bound row show how payments were
 * sorted, grouped under headers and filtered by category.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.binding.PaymentItemBinding;

/** The payments list: newest first, one header with the group total per receipt, and the status categories. */
public class PaymentsAdapterTest extends AppTestBase {
    /** A payment's 23 fields: FCODE, PCODE, ABCOUNT, SUMMA, EXT_FEE, OKP_FEE, NAMEOKP, PDATE, ..., NPL, FIO, PCOUNT, STATUS_TYPE, ... */
    private static String row(String fcode, String summa, String ext, String okp, String pdate, String npl, String status) {
        // Only the arguments vary between rows; the tests assert nothing about the fixed fields.
        String[] f = {fcode, "1", "12345678", summa, ext, okp, "Ощадбанк", pdate, "05.03.2024", "01.02.2024", "29.02.2024",
                "", "", "", "1", "2", npl, "Іваненко", "", status, "Прийнято", "false", ""};
        return "[\"" + String.join("\",\"", f) + "\"]";
    }

    /**
     * Payments 1 and 3 share the time 2024.03.05 10:00:00 and NPL A, so they make one receipt:
     * 100.50 + 1.00 + 20 + 0.50 = 122.0, with the empty OKP fee counting as zero. Payment 4 has
     * status 6, so the default category lists three rows and the erroneous category lists one.
     */
    private static final String PAYMENTS = "{\"sid\":\"S1\",\"allPaym\":true,"
            + "\"1\":" + row("10", "100.50", "1.00", "", "2024.03.05 10:00:00", "A", "30") + ","
            + "\"2\":" + row("20", "50", "0", "0", "2024.03.10 09:00:00", "B", "10") + ","
            + "\"3\":" + row("30", "20", "0", "0.50", "2024.03.05 10:00:00", "A", "30") + ","
            + "\"4\":" + row("40", "70", "0", "0", "2024.03.07 12:00:00", "C", "6") + "}";

    private PaymentsAdapter adapter;
    private FrameLayout parent;

    /**
     * Each call makes a new holder, so no state is left over from an earlier bind.
     */
    private PaymentItemBinding bound(int position) {
        PaymentsAdapter.PaymentViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return PaymentItemBinding.bind(holder.itemView);
    }

    private void load() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(host);
        adapter = new PaymentsAdapter(host);
        // A reply with a sid loads and returns true.
        assertTrue(adapter.loadPayments(PAYMENTS));
    }

    @Test
    public void newestFirstAndOneHeaderPerReceiptWithItsTotal() {
        load();
        assertEquals(3, adapter.getItemCount());
        // Position 0 is the 03.10 payment, the newest, and shows only the date part of PDATE.
        assertEquals("2024.03.10", bound(0).textDate.getText().toString());
        PaymentItemBinding first = bound(1);
        assertEquals(View.VISIBLE, first.paymentHeader.getVisibility());
        assertEquals("2024.03.05", first.textDate.getText().toString());
        assertEquals(app.getString(R.string.total_sum_fmt, InfoStore.INSTANCE.getMoneyFormat().format(122.0)),
                first.textTotalSum.getText().toString());
        // The second row of the receipt has no header of its own.
        assertEquals(View.GONE, bound(2).paymentHeader.getVisibility());
    }

    @Test
    public void erroneousCategoryShowsOnlyStatuses6And7() {
        load();
        adapter.setCategory(PaymentsAdapter.PaymentCategory.ERRONEOUS);
        assertTrue(adapter.isErroneous());
        assertEquals(1, adapter.getItemCount());
        assertEquals(InfoStore.INSTANCE.getMoneyFormat().format(70), bound(0).textPaySum.getText().toString());
        // Loading a new reply replaces the list, and here the result is false.
        assertFalse(adapter.loadPayments("{\"sid\":\"S1\",\"1\":" + row("40", "70", "0", "0", "2024.03.07 12:00:00", "C", "7") + "}"));
    }

    @Test
    public void aDateWithoutTimeStillHeadsItsGroupAndAReplyWithoutSessionEmptiesTheList() {
        load();
        // A PDATE with no time still gives the header its date.
        assertTrue(adapter.loadPayments("{\"sid\":\"S1\",\"1\":" + row("10", "10", "0", "0", "2024.03.05", "A", "30") + "}"));
        assertEquals("2024.03.05", bound(0).textDate.getText().toString());
        // A reply with no sid is refused and leaves the list empty instead of keeping the old
        // rows.
        assertFalse(adapter.loadPayments("{\"1\":" + row("10", "10", "0", "0", "2024.03.05 10:00:00", "A", "30") + "}"));
        assertEquals(0, adapter.getItemCount());
    }
}
