package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ItemBillBinding;
import app.binding.ItemCounterBinding;
import app.core.CounterAdapter;
import binding.BillItemBinding;
import ua.com.fenlano.novainfo.data.Bill;
import ua.com.fenlano.novainfo.data.PaymentJson;
import ua.com.fenlano.novainfo.data.Pcounts;
import ua.com.fenlano.novainfo.data.PeriodBill;

/** The bank flow's bill rules: fees (BillAdapter.kt), overpayment caps and totals, and the confirm page's row sums (app.core.BillAdapter). */
public class BillAdapterTest extends AppTestBase {
    private int totalChanges;

    private static Bill bill(String id, String nch, String rst, String okp, String ext, boolean noOverPaym, boolean muted) {
        return new Bill("10", "1", "1234567" + id.length(), "0", "Водоканал", "Вода", nch, "Іваненко", id, "1", rst,
                noOverPaym, 0, 1, muted, okp, ext, false, 0, Collections.emptyMap());
    }

    private BillAdapter adapter(FragmentActivity host, Bill... bills) {
        return new BillAdapter(Arrays.asList(bills), host, () -> totalChanges++);
    }

    private FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void feeIsRoundedHalfToEvenCentWithOneCentMinimum() {
        BillAdapter a = adapter(host());
        assertEquals(1.85, a.calcFee(123.45, 1.5), 1e-9);
        assertEquals(0.12, a.calcFee(12.5, 1), 1e-9);
        assertEquals(0.01, a.calcFee(1, 0.5), 1e-9);
        assertEquals(0.0, a.calcFee(0, 1.5), 1e-9);
    }

    @Test
    public void enteredSumIsNormalisedAndCappedAtBalanceWhenOverpaymentIsForbidden() {
        FragmentActivity host = host();
        BillAdapter a = adapter(host, bill("A", "500", "320", "0", "0", true, false));
        BillItemBinding row = (BillItemBinding) a.getView(0, null, new FrameLayout(host)).getTag();
        row.userSumText.callOnClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("1 000,5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("320.0", a.getUserSums().get("A"));
        assertEquals(1, totalChanges);

        row.userSumText.callOnClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(".");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("a lone point is no sum", "0.0", a.getUserSums().get("A"));
    }

    @Test
    public void allToChargedSkipsMutedAndZeroBillsAndCapsAtBalance() {
        BillAdapter a = adapter(host(), bill("A", "500", "320", "0", "0", true, false),
                bill("B", "200", "50", "0", "0", false, false), bill("C", "100", "100", "0", "0", false, true),
                bill("D", "0", "10", "0", "0", false, false), bill("E", "80", "-5", "0", "0", true, false));
        a.setAllToNch();
        Map<String, String> expected = new HashMap<>();
        expected.put("A", "320");
        expected.put("B", "200");
        assertEquals(expected, new HashMap<>(a.getUserSums()));
    }

    @Test
    public void balancesFillOnlyDebtsAndTotalAddsBothFees() {
        InfoStore.setDutyDateKr("202403");
        BillAdapter a = adapter(host());
        List<Bill> bills = Arrays.asList(bill("A", "100", "100", "1", "0.5", false, false),
                bill("B", "0", "-20", "1", "0", false, false), bill("C", "50", "50", "0", "0", false, false));
        // A zone where today's local date is not UTC's: the default period is still the duty month.
        TimeZone local = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(utcHour < 12 ? "GMT-12:00" : "GMT+14:00"));
        try {
            a.updateBills(bills, Collections.emptyMap());
        } finally {
            TimeZone.setDefault(local);
        }
        assertEquals(new PeriodBill("01.03.2024", "31.03.2024"), a.getFilteredDates().get("A"));
        assertEquals(151.5, a.getTotalWithFees(), 1e-9);
        assertEquals(Arrays.asList(bills.get(0), bills.get(2)), a.getBillsWithSums());
        assertEquals("1", a.getOkpFeeAmounts().get("A"));
        assertEquals("0.5", a.getExtFeeAmounts().get("A"));
        assertEquals(2, a.getFilteredDates().size());
        // A fee of a thousand or more is sent as a plain number, with no grouping comma.
        a.updateBills(Collections.singletonList(bill("D", "150000", "150000", "1", "1", false, false)), Collections.emptyMap());
        assertEquals("1500", a.getOkpFeeAmounts().get("D"));
        assertEquals("1500", a.getExtFeeAmounts().get("D"));
    }

    @Test
    public void confirmRowAddsFeesToTheSumAndListsOnlyThisBillsReadings() {
        FragmentActivity host = host();
        Map<String, Pcounts> meters = Collections.singletonMap("AX1X10X2", new Pcounts("10", "Кухня ХВ", "12", 2));
        Bill billA = new Bill("10", "1", "12345678", "0", "Водоканал", "Вода", "100", "Іваненко", "A", "1", "100",
                false, 0, 1, false, "1", "0.5", false, 1, meters);
        Map<String, String> readings = new HashMap<>();
        readings.put("AX1X10X2", "12.50");
        readings.put("BX1X11X3", "7");
        PaymentJson json = new PaymentJson(Collections.emptyMap(), KR_ID, "Іваненко", Collections.singletonMap("A", "100.50"),
                Collections.singletonMap("A", "0.50"), Collections.singletonMap("A", "1.00"), readings,
                Collections.singletonMap("A", new PeriodBill("01.03.2024", "31.03.2024")));
        app.core.BillAdapter a = new app.core.BillAdapter(Arrays.asList(billA, bill("B", "50", "50", "0", "0", false, false)), json, host);
        ItemBillBinding row = (ItemBillBinding) a.getView(0, null, new FrameLayout(host)).getTag();
        assertEquals(host.getString(R.string.summ_name, InfoStore.INSTANCE.getMoneyFormat().format(102.0)), row.sumText.getText().toString());
        assertEquals("Кухня ХВ", row.pcountNames.getText().toString());
        assertEquals(java.text.NumberFormat.getInstance().format(12.5), row.pcountValues.getText().toString());
        assertEquals(host.getString(R.string.date_period, "01.03.2024", "31.03.2024"), row.dateRange.getText().toString());
        // The row reused for a bill with no period shows none.
        a.getView(1, row.getRoot(), new FrameLayout(host));
        assertEquals("", row.dateRange.getText().toString());
    }

    @Test
    public void meterReadingsStayWithTheirMeterWhenRowsAreReusedTakeACommaAndZeroDropsOne() {
        FragmentActivity host = host();
        FrameLayout parent = new FrameLayout(host);
        List<Pcounts> meters = Arrays.asList(new Pcounts("AX1X10X1", "Кухня", "10", 2), new Pcounts("AX1X10X2", "Ванна", "20", 2));
        CounterAdapter a = new CounterAdapter(meters, Collections.singletonList(bill("A", "100", "100", "0", "0", false, false)), host);
        android.view.View row = a.getView(0, null, parent);
        ItemCounterBinding b = (ItemCounterBinding) row.getTag();
        b.input.setText("12");
        // The row is reused for the second meter.
        assertEquals(row, a.getView(1, row, parent));
        // A comma, the separator a Ukrainian keyboard types.
        b.input.setText("7,5");
        Map<String, String> expected = new HashMap<>();
        expected.put("AX1X10X1", "12.00");
        expected.put("AX1X10X2", "7.50");
        assertEquals(expected, new HashMap<>(a.getUserValues()));
        b.input.setText("0");
        expected.remove("AX1X10X2");
        assertEquals(expected, new HashMap<>(a.getUserValues()));
    }
}
