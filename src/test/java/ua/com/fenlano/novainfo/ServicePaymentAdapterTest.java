/*
 * Tests ServicePaymentAdapter, which turns the duty reply into totals, service rows and the
 * cfgjson form posted for a payment. load sets the duty month to March 2024 and the current
 * address, creates the adapter through AdapterFactory on a bare activity and loads JSON. Tests
 * then read the totals, call buildPaymentJson, or bind row 0 and tap its amount or period to drive
 * the dialogs. The last test moves the default time zone west of UTC to check that picked days are
 * sent unchanged.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ServiceItemBinding;
import kotlin.Pair;

/** The duty screen's amounts: totals, what each service row pays, and the cfgjson form it posts. */
public class ServicePaymentAdapterTest extends AppTestBase {
    /** Row fields: FIO, FCODE, PCODE, ABCOUNT, NCH, OPL, DLG, UPDATED, OVER_PAYM. */
    private static String row(String fio, String fcode, String abc, String nch, String opl, String dlg, String updated, String over) {
        // PCODE is fixed at 1, which is why every payment key reads FCODEX1XABCOUNT.
        return "[\"" + String.join("\",\"", fio, fcode, "1", abc, nch, opl, dlg, updated, over) + "\"]";
    }

    /**
     * Row 1 owes 150 - 40 = 110 and forbids overpayment; row 2 has paid 200 against 90; row 3 is
     * negative; row 4 is not updated, so row 1 is the only one to pay.
     */
    private static final String DUTY = "{\"sid\":\"S1\",\"allBanks\":false,"
            + "\"1\":" + row("Іваненко Іван", "10", "11112222", "150.00", "40.00", "150.00", "1", "0") + ","
            + "\"2\":" + row("Іваненко", "20", "22223333", "80.00", "200.00", "90.00", "1", "1") + ","
            + "\"3\":" + row("Іваненко", "30", "33334444", "-5.00", "0", "-30.00", "1", "1") + ","
            + "\"4\":" + row("Іваненко", "40", "44445555", "60.00", "0", "60.00", "0", "1") + "}";

    private FragmentActivity host;

    private ServicePaymentAdapter load(String json) {
        InfoStore.setDutyDateKr("202403");
        InfoStore.INSTANCE.setCurrentAddrId(KR_ID);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The empty lambda is the callback the factory takes; these tests do nothing with it.
        ServicePaymentAdapter adapter = ServicePaymentAdapter.AdapterFactory.create(host, () -> { });
        assertTrue(adapter.loadJson(json));
        return adapter;
    }

    @Test
    public void loadSumsDebtAndChargesWithoutNegativesButPaidAsIs() {
        ServicePaymentAdapter adapter = load(DUTY);
        assertEquals("S1", adapter.getSid());
        // Negative debt is left out: 150 + 90 + 60 = 300 without row 3's -30.
        assertEquals(300.0, adapter.getTotalDlg(), 1e-9);
        // Charges likewise: 150 + 80 + 60 = 290 without -5.
        assertEquals(290.0, adapter.getTotalNch(), 1e-9);
        // Paid sums add as they are: 40 + 200 + 0 + 0 = 240.
        assertEquals(240.0, adapter.getTotalOpl(), 1e-9);
        int[] changes = new int[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // A reply without a sid is refused and empties the list, and observers get one onChanged.
        assertFalse(adapter.loadJson("{\"1\":" + row("x", "10", "1", "1", "0", "1", "1", "1") + "}"));
        assertEquals("the emptied list is told", 0, adapter.getItemCount());
        assertEquals(1, changes[0]);
    }

    @Test
    public void paymentPaysWhatIsStillOwedOnUpdatedRowsForTheDutyMonth() throws Exception {
        Pair<Float, String> paym = load(DUTY).buildPaymentJson();
        // Only row 1 pays, 150 - 40 = 110; row 2 has paid more than it owes and row 4 is not
        // updated.
        assertEquals(110f, paym.getFirst(), 1e-4);
        assertTrue(paym.getSecond(), paym.getSecond().startsWith("cfgjson="));
        JSONObject cfg = new JSONObject(paym.getSecond().substring("cfgjson=".length()));
        assertEquals(KR_ID, cfg.getString("nk_id"));
        assertEquals("Іваненко Іван", cfg.getString("fio"));
        // The sum is keyed by FCODE, PCODE and ABCOUNT joined with X, and sent with two decimals.
        assertEquals("{\"10X1X11112222\":\"110.00\"}", cfg.getJSONObject("summa").toString());
        JSONObject period = cfg.getJSONObject("date").getJSONObject("10X1X11112222");
        // The period covers the whole duty month 202403.
        assertEquals("01.03.2024 - 31.03.2024", period.getString("f") + " - " + period.getString("t"));
        assertEquals("pb", cfg.getJSONObject("settings").getString("bank"));
    }

    @Test
    public void nothingOwedBuildsNoPayment() {
        Pair<Float, String> paym = load("{\"sid\":\"S1\",\"1\":" + row("Іваненко", "20", "1", "80", "200", "90", "1", "1") + "}").buildPaymentJson();
        assertEquals(0f, paym.getFirst(), 0);
        // With nothing owed the total is 0 and the form string is empty.
        assertEquals("", paym.getSecond());
    }

    @Test
    public void enteredOverpaymentIsCappedWithAWarningWhereForbidden() throws Exception {
        ServicePaymentAdapter adapter = load(DUTY);
        // Year and month are set to the duty month before the row is bound for the amount dialog.
        InfoStore.INSTANCE.setYear(2024);
        InfoStore.INSTANCE.setMonth(3);
        ServicePaymentAdapter.ServiceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        ServiceItemBinding.bind(holder.itemView).custTextOplSum.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("500");
        // Confirming 500 where only 110 is owed and overpayment is forbidden opens a warning
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).contains("Переплата по організації заборонена."));
        adapter.onBindViewHolder(holder, 0);
        // substring(8) drops "cfgjson=", whose length is 8.
        String summa = new JSONObject(adapter.buildPaymentJson().getSecond().substring(8)).getJSONObject("summa").toString();
        // The entered 500 is capped to the 110 still owed.
        assertEquals("{\"10X1X11112222\":\"110.00\"}", summa);

        // What is still owed, to the kopeck, is no overpayment.
        adapter = load("{\"sid\":\"S1\",\"1\":" + row("Іваненко Іван", "10", "11112222", "152.40", "40.15", "152.40", "1", "0") + "}");
        holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        ServiceItemBinding.bind(holder.itemView).custTextOplSum.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("112.25");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 152.40 - 40.15 is exactly 112.25 to the kopeck, so no warning replaces the amount
        // dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void aRowWithNothingPaidOwesItsDebtAndALonePointPaysNothing() throws Exception {
        ServicePaymentAdapter adapter = load("{\"sid\":\"S1\",\"1\":" + row("Іваненко Іван", "10", "11112222", "150.00", "", "150.00", "1", "0") + "}");
        InfoStore.INSTANCE.setYear(2024);
        InfoStore.INSTANCE.setMonth(3);
        ServicePaymentAdapter.ServiceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        ServiceItemBinding row = ServiceItemBinding.bind(holder.itemView);
        // An empty OPL counts as nothing paid, so the row shows the whole 150 debt.
        assertEquals(InfoStore.INSTANCE.getMoneyFormat().format(150.0), row.custTextOplSum.getText().toString());

        row.custTextOplSum.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A lone decimal point is accepted as an amount of zero.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(".");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        adapter.onBindViewHolder(holder, 0);
        // With the amount set to nothing, no sum is paid.
        assertEquals(0f, adapter.buildPaymentJson().getFirst(), 0);
    }

    @Test
    public void aPeriodPickedWestOfUtcIsSentWithTheDaysPicked() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // New York is behind UTC, so a UTC midnight read in local time falls on the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            ServicePaymentAdapter adapter = load(DUTY);
            ServicePaymentAdapter.ServiceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
            adapter.onBindViewHolder(holder, 0);
            ServiceItemBinding.bind(holder.itemView).periodBlock.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The period tap shows the date picker as the activity's only fragment.
            DialogFragment picker = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
            View root = picker.getDialog().getWindow().getDecorView();
            pickDay(root, 5);
            pickDay(root, 20);
            // Confirming the picked range stores it for the row.
            root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject cfg = new JSONObject(adapter.buildPaymentJson().getSecond().substring(8));
            JSONObject period = cfg.getJSONObject("date").getJSONObject("10X1X11112222");
            assertEquals("05.03.2024 - 20.03.2024", period.getString("f") + " - " + period.getString("t"));
        } finally {
            // The default zone is put back so later tests run in their usual zone.
            TimeZone.setDefault(zone);
        }
    }

    /** Taps that day of March 2024 in the date picker's month grid. */
    private static void pickDay(View root, int day) {
        // The picker's month grid holds each day as epoch millis at UTC midnight, so the tapped
        // day is found by that value.
        long millis = java.time.LocalDate.of(2024, 3, day).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        for (GridView g : grids(root, new ArrayList<>()))
            for (int i = 0; i < g.getAdapter().getCount(); i++)
                if (Long.valueOf(millis).equals(g.getAdapter().getItem(i))) {
                    // Child views are indexed from the first visible position, so the item index
                    // is shifted to find its view.
                    g.performItemClick(g.getChildAt(i - g.getFirstVisiblePosition()), i, g.getItemIdAtPosition(i));
                    return;
                }
        // Reaching here means no grid held the day, which fails the test.
        throw new AssertionError("no day " + day);
    }

    private static List<GridView> grids(View v, List<GridView> out) {
        // The picker's grids are searched depth first through every ViewGroup under root.
        if (v instanceof GridView) out.add((GridView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) grids(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
