/*
 * Fills ListView rows, one per Bill, with the bill's period, total amount and meter readings. It
 * looks each of these up in the shared PaymentJson by the bill id. Meter keys are the pcounts
 * entries whose key contains the bill id, ordered with PcountKeyComparator. Their names (via
 * PcountNameFormatter) and values (via the local PcountValueFormatter) are joined into two
 * parallel multi-line texts. Each row's ItemBillBinding is kept in the row view's tag so a
 * recycled view skips inflation.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.ItemBillBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ua.com.fenlano.novainfo.InfoStore;
import ua.com.fenlano.novainfo.R;
import ua.com.fenlano.novainfo.data.Bill;
import ua.com.fenlano.novainfo.data.PaymentJson;
import ua.com.fenlano.novainfo.data.Pcounts;
import ua.com.fenlano.novainfo.data.PeriodBill;

/**
 *  Адаптер для bills
 */
public final class BillAdapter extends BaseAdapter {
    /**
     * Elements are cast to Bill in getItem and getView, so the list must hold only Bill objects.
     */
    private final List bills;
    private final PaymentJson paymentJson;
    private final Context context;
    private NumberFormat numberFormat;
    public BillAdapter(List bills, PaymentJson jsonPaym, Context context) {
        this.bills = bills;
        this.paymentJson = jsonPaym;
        this.context = context;
        // Fetched once here and reused for every row's total.
        numberFormat = InfoStore.INSTANCE.getMoneyFormat();
    }

    @Nullable
    public Bill getItem(int position) {
        return (Bill) bills.get(position);
    }
    @Override
    public int getCount() {
        return bills.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int i, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row carries its binding in its tag; a new row gets a fresh inflate and has
        // its tag set at the end of getView.
        ItemBillBinding binding = (ItemBillBinding) (convertView != null ? convertView.getTag() : null);
        if (binding == null) {
            binding = ItemBillBinding.inflate(LayoutInflater.from(context));
        }
        Bill bill =  (Bill) bills.get(i);
        binding.firmName.setText(bill.getNameFirme());
        binding.platName.setText( bill.getNamePlat() );
        binding.abc.setText( InfoStore.INSTANCE.maskNumber(bill.getAbc()) );

        PeriodBill period = paymentJson.getDate().get(bill.getId());
        // When the bill has no period entry, the date text is cleared, as the row may be reused.
        if (period != null) {
            binding.dateRange.setText(context.getString(R.string.date_period, new Object[]{period.getF(), period.getT()}));
        } else {
            binding.dateRange.setText("");
        }
        // Each of the three amounts falls back to 0.0 when its key is missing or its text does not
        // parse. For example, summa "100.50", fee "1.20" and no okp entry give 101.7, and "abc"
        // counts as 0.
        String valueStr = paymentJson.getSumma().get(bill.getId());
        Double parsedAmount = valueStr != null ? StringsKt.toDoubleOrNull(valueStr) : null;
        double amount = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;
        String okpStr = paymentJson.getSumma_fee_okp().get(bill.getId());
        Double parsedOkp = okpStr != null ? StringsKt.toDoubleOrNull(okpStr) : null;
        double okp = parsedOkp != null ? parsedOkp.doubleValue() : 0.0d;
        String feeStr = paymentJson.getSumma_fee().get(bill.getId());
        Double parsedFee = feeStr != null ? StringsKt.toDoubleOrNull(feeStr) : null;
        double fee = parsedFee != null ? parsedFee.doubleValue() : 0.0d;
        double summa = amount + fee + okp;
        String formattedSumma =  numberFormat.format(summa);
        binding.sumText.setText(context.getString(R.string.summ_name, formattedSumma));
        Map<String, String> pcounts = paymentJson.getPcounts();
        // The match is a case-sensitive substring test on the key, so any pcounts key that
        // contains the bill id belongs to this bill; insertion order is kept until the sort below.
        Map map = new LinkedHashMap();
        for (Map.Entry entry : pcounts.entrySet()) {
            if (StringsKt.contains((CharSequence) entry.getKey(), bill.getId(), false)) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        Collection collection = new ArrayList(map.size());
        for (Object item : map.entrySet()) {
            collection.add((String) ((Map.Entry) item).getKey());
        }
        Function2 comparator = PcountKeyComparator.INSTANCE ;
        // PcountKeyComparator returns a boxed Integer through the Function2 interface; compareWith
        // unboxes it for the sort.
        List sortedKeys = CollectionsKt.sortedWith((List)collection, (a, b) -> compareWith(comparator, a, b));
        // With no matching meters the whole readings block is hidden. It is shown again when a
        // recycled row gets a bill that has meters.
        if (sortedKeys.isEmpty()) {
            binding.pcountsBlock.setVisibility(View.GONE);
        } else {
            binding.pcountsBlock.setVisibility(View.VISIBLE);

            // A limit of -1 means no limit, so every key is listed and the "..." truncation text
            // is not used.
            String names =  CollectionsKt.joinToString(sortedKeys,  "\n",
                  "", "", -1, "...",
                   new PcountNameFormatter(bill, this));
            final class PcountValueFormatter extends Lambda implements Function1 {
                PcountValueFormatter() {
                    super(1);
                }

                /**
                 * Shows at most as many fraction digits as the meter's decimal part, and drops
                 * trailing zeros. For example, with decimal part 2, "123.456" is shown as 123.46
                 * and "12.0" as 12, in the default locale's format. A missing or unparsable
                 * reading is shown as 0.
                 */
                public final CharSequence formatValue(String it) {
                    NumberFormat instance = NumberFormat.getInstance();
                    instance.setMinimumFractionDigits(0);
                    Pcounts meter = bill.getPcounts().get(it);
                    // A key with no Pcounts entry in the bill gets 0 fraction digits.
                    instance.setMaximumFractionDigits(meter != null ? meter.getDecimalPart() : 0);
                    String reading = BillAdapter.paymentOf(BillAdapter.this).getPcounts().get(it);
                    Number value = reading != null ? StringsKt.toDoubleOrNull(reading) : null;
                    if (value == null) {
                        value = 0.0;
                    }
                    return instance.format(value);
                }

                @Override
                public Object invoke(Object key) {
                    return formatValue((String) key);
                }
            }

            String values = CollectionsKt.joinToString(sortedKeys, "\n", "", "", -1, "...", new PcountValueFormatter());

            binding.pcountNames.setText(names);
            binding.pcountValues.setText(values);
        }
        // Stores the binding so the next getView call with this view can reuse it.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    /**
     * Unboxes the comparator's Number result into the int that the sort expects.
     */
    private static final int compareWith(Function2 function, Object left, Object right) {
        return ((Number)function.invoke(left, right)).intValue();
    }
    /**
     * Gives the helper lambda classes access to the private context and payment data.
     */
    public static final Context contextOf(BillAdapter adapter) {
        return adapter.context;
    }
    public static final PaymentJson paymentOf(BillAdapter adapter) {
        return adapter.paymentJson;
    }
}
