/*
 * Turns a pcounts key into the meter's display name for BillAdapter's joined name list, falling
 * back to the no_set text.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.com.fenlano.novainfo.R;
import ua.com.fenlano.novainfo.data.Bill;
import ua.com.fenlano.novainfo.data.Pcounts;

final class PcountNameFormatter extends Lambda implements Function1 {
    final Bill bill;
    final BillAdapter adapter;
   PcountNameFormatter(Bill bill, BillAdapter adapter) {
       super(1);
       this.bill = bill;
       this.adapter = adapter;
   }

    public final CharSequence pcountName(String it) {
        Pcounts meter = bill.getPcounts().get(it);
        String name = meter != null ? meter.getNamePcount() : null;
        // Used both when the bill has no meter for the key and when the meter's name is null.
        if (name == null) {
            name = BillAdapter.contextOf(adapter).getString(R.string.no_set);
        }
        return name;
    }

    @Override
    public Object invoke(Object key) {
        return pcountName((String) key);
    }
}
