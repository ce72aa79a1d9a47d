/*
 * Binds the eight required child views of a bill row: five text views, a block view and two text
 * views for names and values. inflate turns R.layout.item_bill into a tree and passes it to bind,
 * which checks each id in field order and throws on the first one missing. Callers fill and show
 * or hide the views; nothing here changes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout item_bill; every child is required.
 */
public final class ItemBillBinding {

    /**
     * Private root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView firmName;
    public final TextView platName;
    public final TextView abc;
    public final TextView dateRange;
    public final TextView sumText;
    /**
     * Typed LinearLayout; an element of another class under pcounts_block fails the assignment in
     * bind with ClassCastException.
     */
    public final LinearLayout pcountsBlock;
    public final TextView pcountNames;
    public final TextView pcountValues;

    private ItemBillBinding(LinearLayout rootView, TextView firmName, TextView platName, TextView abc, TextView dateRange, TextView sumText, LinearLayout pcountsBlock, TextView pcountNames, TextView pcountValues) {
        this.rootView = rootView;
        this.firmName = firmName;
        this.platName = platName;
        this.abc = abc;
        this.dateRange = dateRange;
        this.sumText = sumText;
        this.pcountsBlock = pcountsBlock;
        this.pcountNames = pcountNames;
        this.pcountValues = pcountValues;
    }

    public static ItemBillBinding bind(View view) {
        int id = R.id.firm_name;
        TextView firmName = ViewBindings.findChildViewById(view, id);
        if (firmName == null) {
            // If firm_name is absent the exception names it and no later id is checked, so fixing
            // one missing view can reveal the next.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.plat_name;
        TextView platName = ViewBindings.findChildViewById(view, id);
        if (platName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.abc;
        TextView abc = ViewBindings.findChildViewById(view, id);
        if (abc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.date_range;
        TextView dateRange = ViewBindings.findChildViewById(view, id);
        if (dateRange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.sum_text;
        TextView sumText = ViewBindings.findChildViewById(view, id);
        if (sumText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.pcounts_block;
        LinearLayout pcountsBlock = ViewBindings.findChildViewById(view, id);
        // The block is checked before pcount_names and pcount_values, so a layout missing all
        // three reports pcounts_block first.
        if (pcountsBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.pcount_names;
        TextView pcountNames = ViewBindings.findChildViewById(view, id);
        if (pcountNames == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.pcount_values;
        TextView pcountValues = ViewBindings.findChildViewById(view, id);
        if (pcountValues == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast is the last check and runs only when all eight children exist.
        return new ItemBillBinding((LinearLayout) view, firmName, platName, abc, dateRange, sumText, pcountsBlock, pcountNames, pcountValues);
    }

    /**
     * Delegates with a null parent and no attaching; the root then has no layout params from the
     * inflater.
     */
    public static ItemBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the returned view the bill row root
        // whatever the flag; attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.item_bill, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same object for the binding's whole life; the field is final.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
