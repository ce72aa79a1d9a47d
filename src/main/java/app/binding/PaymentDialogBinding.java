/*
 * Binds the seven required views of R.layout.service_payment_dialog, whose name differs from this
 * class: a title text, a message text, an EditText and four buttons. inflate creates the tree and
 * passes it to bind, which checks ids in field order and throws NullPointerException on the first
 * one absent. No button listener or text is set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout service_payment_dialog; every child is required.
 */
public final class PaymentDialogBinding {

    /**
     * Private root; getRoot returns this same object.
     */
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Holds the EditText reference; reading or parsing what is entered is left to the caller.
     */
    public final EditText customSumm;
    /**
     * The four buttons are separate required fields looked up in the order btn_def_duty,
     * btn_def_nach, btn_def_paym, btn_def_null, so a missing btn_def_null is reported only when
     * the other three exist.
     */
    public final Button btnDefDuty;
    public final Button btnDefNach;
    public final Button btnDefPaym;
    public final Button btnDefNull;

    private PaymentDialogBinding(LinearLayout rootView, TextView titleText, TextView messageText, EditText customSumm, Button btnDefDuty, Button btnDefNach, Button btnDefPaym, Button btnDefNull) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.customSumm = customSumm;
        this.btnDefDuty = btnDefDuty;
        this.btnDefNach = btnDefNach;
        this.btnDefPaym = btnDefPaym;
        this.btnDefNull = btnDefNull;
    }

    public static PaymentDialogBinding bind(View view) {
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            // A missing title_text ends binding before the message text and buttons are looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.custom_summ;
        EditText customSumm = ViewBindings.findChildViewById(view, id);
        if (customSumm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_def_duty;
        Button btnDefDuty = ViewBindings.findChildViewById(view, id);
        if (btnDefDuty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_def_nach;
        Button btnDefNach = ViewBindings.findChildViewById(view, id);
        if (btnDefNach == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_def_paym;
        Button btnDefPaym = ViewBindings.findChildViewById(view, id);
        if (btnDefPaym == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_def_null;
        Button btnDefNull = ViewBindings.findChildViewById(view, id);
        if (btnDefNull == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only after all seven children were found; the root must be a LinearLayout.
        return new PaymentDialogBinding((LinearLayout) view, titleText, messageText, customSumm, btnDefDuty, btnDefNach, btnDefPaym, btnDefNull);
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching, so the inflater generates no layout params for the dialog
        // root.
        return inflate(inflater, null, false);
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent, which then must be non-null; with false the
        // caller adds the root itself.
        View view = inflater.inflate(R.layout.service_payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root set in bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
