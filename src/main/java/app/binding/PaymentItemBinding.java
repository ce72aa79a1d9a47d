/*
 * Gives field access to the child views of the payment_item layout, so callers read views directly
 * instead of repeating ID lookups. A binding comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind alone on a view tree that already exists. bind resolves
 * all twenty-eight children in a fixed order and stops at the first absent one, so no instance is
 * ever built with a null view. The object keeps nothing beyond these final references, and all of
 * them belong to the one tree whose root getRoot returns.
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
 * Views of layout payment_item; every child is required.
 */
public final class PaymentItemBinding {

    /**
     * Private, and reachable only through getRoot. It is the same view object that was passed to
     * bind.
     */
    private final LinearLayout rootView;
    /**
     * The public fields below are each assigned once in the constructor and never reassigned. Each
     * is non-null, because bind rejects a missing view before construction.
     */
    public final LinearLayout paymentHeader;
    public final TextView textDate;
    public final LinearLayout layoutDates;
    public final TextView textDates;
    public final TextView textIcon;
    public final TextView lblStatus;
    public final TextView textFio;
    public final TextView textNameOkp;
    public final LinearLayout layoutStatus;
    public final TextView textStatusMsg;
    public final TextView textTotalSum;
    public final TextView lblStorn;
    public final TextView textPrim;
    public final TextView abcLbl;
    public final TextView textAbc;
    public final LinearLayout layoutInterval;
    public final TextView lblPaymInterval;
    public final TextView paymInterval;
    public final TextView textComp;
    public final TextView textServ;
    public final TextView lblPaySum;
    public final TextView textPaySum;
    public final LinearLayout layoutFee1;
    public final TextView lblFee1;
    public final TextView textFee1;
    public final LinearLayout layoutFee2;
    public final TextView lblFee2;
    public final TextView textFee2;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null. The constructor itself does no checking and only copies the references.
     */
    private PaymentItemBinding(LinearLayout rootView, LinearLayout paymentHeader, TextView textDate, LinearLayout layoutDates, TextView textDates, TextView textIcon, TextView lblStatus, TextView textFio, TextView textNameOkp, LinearLayout layoutStatus, TextView textStatusMsg, TextView textTotalSum, TextView lblStorn, TextView textPrim, TextView abcLbl, TextView textAbc, LinearLayout layoutInterval, TextView lblPaymInterval, TextView paymInterval, TextView textComp, TextView textServ, TextView lblPaySum, TextView textPaySum, LinearLayout layoutFee1, TextView lblFee1, TextView textFee1, LinearLayout layoutFee2, TextView lblFee2, TextView textFee2) {
        this.rootView = rootView;
        this.paymentHeader = paymentHeader;
        this.textDate = textDate;
        this.layoutDates = layoutDates;
        this.textDates = textDates;
        this.textIcon = textIcon;
        this.lblStatus = lblStatus;
        this.textFio = textFio;
        this.textNameOkp = textNameOkp;
        this.layoutStatus = layoutStatus;
        this.textStatusMsg = textStatusMsg;
        this.textTotalSum = textTotalSum;
        this.lblStorn = lblStorn;
        this.textPrim = textPrim;
        this.abcLbl = abcLbl;
        this.textAbc = textAbc;
        this.layoutInterval = layoutInterval;
        this.lblPaymInterval = lblPaymInterval;
        this.paymInterval = paymInterval;
        this.textComp = textComp;
        this.textServ = textServ;
        this.lblPaySum = lblPaySum;
        this.textPaySum = textPaySum;
        this.layoutFee1 = layoutFee1;
        this.lblFee1 = lblFee1;
        this.textFee1 = textFee1;
        this.layoutFee2 = layoutFee2;
        this.lblFee2 = lblFee2;
        this.textFee2 = textFee2;
    }

    /**
     * Looks up each child under the given view with ViewBindings.findChildViewById, which searches
     * the descendants but not the view itself. Lookups run in the order the fields are declared,
     * so when several IDs are absent the exception names the first one in this sequence. For
     * example, a layout missing both text_date and text_fee2 reports text_date.
     */
    public static PaymentItemBinding bind(View view) {
        // id is reassigned before every lookup, so the error message always resolves the ID that
        // was just searched.
        int id = R.id.payment_header;
        LinearLayout paymentHeader = ViewBindings.findChildViewById(view, id);
        if (paymentHeader == null) {
            // getResourceName gives the full name in the form package:id/payment_header. No
            // partially filled binding is ever returned.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_date;
        TextView textDate = ViewBindings.findChildViewById(view, id);
        if (textDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_dates;
        LinearLayout layoutDates = ViewBindings.findChildViewById(view, id);
        if (layoutDates == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_dates;
        TextView textDates = ViewBindings.findChildViewById(view, id);
        if (textDates == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_icon;
        TextView textIcon = ViewBindings.findChildViewById(view, id);
        if (textIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_status;
        TextView lblStatus = ViewBindings.findChildViewById(view, id);
        if (lblStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_fio;
        TextView textFio = ViewBindings.findChildViewById(view, id);
        if (textFio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_name_okp;
        TextView textNameOkp = ViewBindings.findChildViewById(view, id);
        if (textNameOkp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_status;
        LinearLayout layoutStatus = ViewBindings.findChildViewById(view, id);
        if (layoutStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_status_msg;
        TextView textStatusMsg = ViewBindings.findChildViewById(view, id);
        if (textStatusMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_total_sum;
        TextView textTotalSum = ViewBindings.findChildViewById(view, id);
        if (textTotalSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_storn;
        TextView lblStorn = ViewBindings.findChildViewById(view, id);
        if (lblStorn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_prim;
        TextView textPrim = ViewBindings.findChildViewById(view, id);
        if (textPrim == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.abc_lbl;
        TextView abcLbl = ViewBindings.findChildViewById(view, id);
        if (abcLbl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_abc;
        TextView textAbc = ViewBindings.findChildViewById(view, id);
        if (textAbc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The interval container and its label and value are each searched from the root, not from
        // inside the container. Finding the container therefore proves nothing about its children,
        // and each one is checked on its own.
        id = R.id.layout_interval;
        LinearLayout layoutInterval = ViewBindings.findChildViewById(view, id);
        if (layoutInterval == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_paym_interval;
        TextView lblPaymInterval = ViewBindings.findChildViewById(view, id);
        if (lblPaymInterval == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.paym_interval;
        TextView paymInterval = ViewBindings.findChildViewById(view, id);
        if (paymInterval == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_comp;
        TextView textComp = ViewBindings.findChildViewById(view, id);
        if (textComp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_serv;
        TextView textServ = ViewBindings.findChildViewById(view, id);
        if (textServ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_pay_sum;
        TextView lblPaySum = ViewBindings.findChildViewById(view, id);
        if (lblPaySum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_pay_sum;
        TextView textPaySum = ViewBindings.findChildViewById(view, id);
        if (textPaySum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Each fee row is a container plus a label and a value, and all six views are required. A
        // layout that drops either fee row fails at the first of its lookups.
        id = R.id.layout_fee1;
        LinearLayout layoutFee1 = ViewBindings.findChildViewById(view, id);
        if (layoutFee1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_fee1;
        TextView lblFee1 = ViewBindings.findChildViewById(view, id);
        if (lblFee1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_fee1;
        TextView textFee1 = ViewBindings.findChildViewById(view, id);
        if (textFee1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_fee2;
        LinearLayout layoutFee2 = ViewBindings.findChildViewById(view, id);
        if (layoutFee2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbl_fee2;
        TextView lblFee2 = ViewBindings.findChildViewById(view, id);
        if (lblFee2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_fee2;
        TextView textFee2 = ViewBindings.findChildViewById(view, id);
        if (textFee2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException here, after every child lookup has already succeeded.
        return new PaymentItemBinding((LinearLayout) view, paymentHeader, textDate, layoutDates, textDates, textIcon, lblStatus, textFio, textNameOkp, layoutStatus, textStatusMsg, textTotalSum, lblStorn, textPrim, abcLbl, textAbc, layoutInterval, lblPaymInterval, paymInterval, textComp, textServ, lblPaySum, textPaySum, layoutFee1, lblFee1, textFee1, layoutFee2, lblFee2, textFee2);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root of payment_item are not resolved
     * against a parent, and the caller must insert the view itself.
     */
    public static PaymentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly. A parent passed with attachToParent false still lets the inflater build the
     * root's layout parameters.
     */
    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the call returns the inflated root rather than the parent.
        // bind needs that root to search and cast it to LinearLayout.
        View view = inflater.inflate(R.layout.payment_item, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws, the view is left attached
            // to the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Root of the bound tree, which the caller places in a hierarchy. All child fields lie inside
     * it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
