/*
 * Gives typed field access to the children of the service_item layout, one of them a CheckBox, so
 * row code can fill views without searching the tree each time. inflate creates the tree and
 * passes its root to bind, and bind can also be called on a row view that already exists. All
 * twenty-four lookups must succeed before the constructor runs. The resulting fields share a
 * single tree whose root getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout service_item; every child is required.
 */
public final class ServiceItemBinding {

    /**
     * The same view that bind received and cast, and the one getRoot returns.
     */
    private final LinearLayout rootView;
    public final TextView serviceName;
    /**
     * The lookup in bind assigns to a CheckBox local. A view with this ID whose type is
     * incompatible therefore throws ClassCastException, not the missing-view exception.
     */
    public final CheckBox checkPlat;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView accountNumber;
    public final LinearLayout amountRow;
    public final TextView textNchSum;
    public final TextView textDlgSum;
    public final LinearLayout paymSection;
    public final TextView paymLabel;
    public final TextView paymValue;
    public final LinearLayout layoutPaym;
    public final TextView textNchValue;
    public final TextView textOplSum;
    public final TextView textOplValue;
    public final LinearLayout customSumBlock;
    public final TextView textTotal;
    public final LinearLayout platRow;
    public final TextView topLabel;
    public final LinearLayout custRow;
    public final TextView custTextOplSum;
    public final LinearLayout periodBlock;
    public final TextView dateFrom;
    public final TextView dateTo;

    /**
     * Only bind calls this. Argument order must match the field list exactly: nearly every
     * parameter is a TextView or a LinearLayout, so swapping two of the same type would still
     * compile and silently mislabel views.
     */
    private ServiceItemBinding(LinearLayout rootView, TextView serviceName, CheckBox checkPlat, TextView labelFirst, TextView labelSecond, TextView accountNumber, LinearLayout amountRow, TextView textNchSum, TextView textDlgSum, LinearLayout paymSection, TextView paymLabel, TextView paymValue, LinearLayout layoutPaym, TextView textNchValue, TextView textOplSum, TextView textOplValue, LinearLayout customSumBlock, TextView textTotal, LinearLayout platRow, TextView topLabel, LinearLayout custRow, TextView custTextOplSum, LinearLayout periodBlock, TextView dateFrom, TextView dateTo) {
        this.rootView = rootView;
        this.serviceName = serviceName;
        this.checkPlat = checkPlat;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.accountNumber = accountNumber;
        this.amountRow = amountRow;
        this.textNchSum = textNchSum;
        this.textDlgSum = textDlgSum;
        this.paymSection = paymSection;
        this.paymLabel = paymLabel;
        this.paymValue = paymValue;
        this.layoutPaym = layoutPaym;
        this.textNchValue = textNchValue;
        this.textOplSum = textOplSum;
        this.textOplValue = textOplValue;
        this.customSumBlock = customSumBlock;
        this.textTotal = textTotal;
        this.platRow = platRow;
        this.topLabel = topLabel;
        this.custRow = custRow;
        this.custTextOplSum = custTextOplSum;
        this.periodBlock = periodBlock;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Resolves children under the given view in declaration order and stops at the first absent
     * one. For instance, if both amount_row and date_to are missing, the exception names
     * amount_row and the later lookups never run.
     */
    public static ServiceItemBinding bind(View view) {
        int id = R.id.service_name;
        TextView serviceName = ViewBindings.findChildViewById(view, id);
        if (serviceName == null) {
            // Here id still holds service_name. Every later block reassigns id first, so the
            // reported name always matches the lookup that failed.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.check_plat;
        CheckBox checkPlat = ViewBindings.findChildViewById(view, id);
        if (checkPlat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.label_first;
        TextView labelFirst = ViewBindings.findChildViewById(view, id);
        if (labelFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.label_second;
        TextView labelSecond = ViewBindings.findChildViewById(view, id);
        if (labelSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.account_number;
        TextView accountNumber = ViewBindings.findChildViewById(view, id);
        if (accountNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.amount_row;
        LinearLayout amountRow = ViewBindings.findChildViewById(view, id);
        if (amountRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_nch_sum;
        TextView textNchSum = ViewBindings.findChildViewById(view, id);
        if (textNchSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_dlg_sum;
        TextView textDlgSum = ViewBindings.findChildViewById(view, id);
        if (textDlgSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.paym_section;
        LinearLayout paymSection = ViewBindings.findChildViewById(view, id);
        if (paymSection == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.paym_label;
        TextView paymLabel = ViewBindings.findChildViewById(view, id);
        if (paymLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.paym_value;
        TextView paymValue = ViewBindings.findChildViewById(view, id);
        if (paymValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_paym;
        LinearLayout layoutPaym = ViewBindings.findChildViewById(view, id);
        if (layoutPaym == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_nch_value;
        TextView textNchValue = ViewBindings.findChildViewById(view, id);
        if (textNchValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_opl_sum;
        TextView textOplSum = ViewBindings.findChildViewById(view, id);
        if (textOplSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_opl_value;
        TextView textOplValue = ViewBindings.findChildViewById(view, id);
        if (textOplValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Containers and the views inside them are all searched from the root. A value view placed
        // outside its expected container would therefore still bind.
        id = R.id.custom_sum_block;
        LinearLayout customSumBlock = ViewBindings.findChildViewById(view, id);
        if (customSumBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_total;
        TextView textTotal = ViewBindings.findChildViewById(view, id);
        if (textTotal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.plat_row;
        LinearLayout platRow = ViewBindings.findChildViewById(view, id);
        if (platRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.top_label;
        TextView topLabel = ViewBindings.findChildViewById(view, id);
        if (topLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cust_row;
        LinearLayout custRow = ViewBindings.findChildViewById(view, id);
        if (custRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cust_text_opl_sum;
        TextView custTextOplSum = ViewBindings.findChildViewById(view, id);
        if (custTextOplSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.period_block;
        LinearLayout periodBlock = ViewBindings.findChildViewById(view, id);
        if (periodBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Required whatever their visibility, since findChildViewById finds views regardless of
        // visibility. A hidden date view still satisfies the check.
        id = R.id.date_from;
        TextView dateFrom = ViewBindings.findChildViewById(view, id);
        if (dateFrom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.date_to;
        TextView dateTo = ViewBindings.findChildViewById(view, id);
        if (dateTo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes that the top element of service_item is a LinearLayout. None of the
        // checks above covers the root's type.
        return new ServiceItemBinding((LinearLayout) view, serviceName, checkPlat, labelFirst, labelSecond, accountNumber, amountRow, textNchSum, textDlgSum, paymSection, paymLabel, paymValue, layoutPaym, textNchValue, textOplSum, textOplValue, customSumBlock, textTotal, platRow, topLabel, custRow, custTextOplSum, periodBlock, dateFrom, dateTo);
    }

    /**
     * Detached inflation with no parent. The caller must insert getRoot into a hierarchy.
     */
    public static ServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView fails.
     */
    public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the row root itself. With true it would
        // return the parent, and bind would search and cast the wrong view.
        View view = inflater.inflate(R.layout.service_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so its exception can surface while the view is already in
        // the parent.
        return bind(view);
    }

    /**
     * The same root object for the whole life of the binding.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
