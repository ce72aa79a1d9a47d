/*
 * Binds twelve descendants of the payment_dialog layout, rooted at a LinearLayout, to public final
 * fields: five TextViews, one EditText, three Buttons and three LinearLayouts. bind resolves them
 * in declaration order and throws a NullPointerException naming the first id it cannot find. Both
 * inflate overloads create the layout and then call bind, so an inflated dialog passes the same
 * checks. The class only holds these references and exposes the root through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class PaymentDialogBinding {

    private final LinearLayout rootView;
    public final TextView nameFirme;
    public final TextView namePlat;
    public final TextView overPaymBadge;
    /**
     * Declared as EditText, so the view under sum_input must be an EditText or a subclass;
     * anything else throws ClassCastException during bind.
     */
    public final EditText sumInput;
    public final Button zeroButton;
    public final Button rstButton;
    public final Button nchButton;
    /**
     * fees_layout, okp_fee_row and ext_fee_row are each required separately; bind fails if any one
     * of them is missing, however they are nested in the layout.
     */
    public final LinearLayout feesLayout;
    public final LinearLayout okpFeeRow;
    public final TextView okpFeeText;
    public final LinearLayout extFeeRow;
    public final TextView extFeeText;

    /**
     * Private, so every instance comes from bind with all twelve references non-null.
     */
    private PaymentDialogBinding(LinearLayout rootView, TextView nameFirme, TextView namePlat, TextView overPaymBadge, EditText sumInput, Button zeroButton, Button rstButton, Button nchButton, LinearLayout feesLayout, LinearLayout okpFeeRow, TextView okpFeeText, LinearLayout extFeeRow, TextView extFeeText) {
        this.rootView = rootView;
        this.nameFirme = nameFirme;
        this.namePlat = namePlat;
        this.overPaymBadge = overPaymBadge;
        this.sumInput = sumInput;
        this.zeroButton = zeroButton;
        this.rstButton = rstButton;
        this.nchButton = nchButton;
        this.feesLayout = feesLayout;
        this.okpFeeRow = okpFeeRow;
        this.okpFeeText = okpFeeText;
        this.extFeeRow = extFeeRow;
        this.extFeeText = extFeeText;
    }

    /**
     * Lookups run from name_firme to ext_fee_text. If both sum_input and fees_layout are missing,
     * only sum_input is named in the exception.
     */
    public static PaymentDialogBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.name_firme;
            TextView nameFirme = ViewBindings.findChildViewById(view, id);
            if (nameFirme == null) {
                break missingId;
            }
            id = R.id.name_plat;
            TextView namePlat = ViewBindings.findChildViewById(view, id);
            if (namePlat == null) {
                break missingId;
            }
            id = R.id.over_paym_badge;
            TextView overPaymBadge = ViewBindings.findChildViewById(view, id);
            if (overPaymBadge == null) {
                break missingId;
            }
            id = R.id.sum_input;
            EditText sumInput = ViewBindings.findChildViewById(view, id);
            if (sumInput == null) {
                break missingId;
            }
            id = R.id.zero_button;
            Button zeroButton = ViewBindings.findChildViewById(view, id);
            if (zeroButton == null) {
                break missingId;
            }
            id = R.id.rst_button;
            Button rstButton = ViewBindings.findChildViewById(view, id);
            if (rstButton == null) {
                break missingId;
            }
            id = R.id.nch_button;
            Button nchButton = ViewBindings.findChildViewById(view, id);
            if (nchButton == null) {
                break missingId;
            }
            id = R.id.fees_layout;
            LinearLayout feesLayout = ViewBindings.findChildViewById(view, id);
            if (feesLayout == null) {
                break missingId;
            }
            // okp_fee_row is also looked up by BillItemBinding; each binding searches only under
            // its own root, so the shared id does not mix the two layouts.
            id = R.id.okp_fee_row;
            LinearLayout okpFeeRow = ViewBindings.findChildViewById(view, id);
            if (okpFeeRow == null) {
                break missingId;
            }
            id = R.id.okp_fee_text;
            TextView okpFeeText = ViewBindings.findChildViewById(view, id);
            if (okpFeeText == null) {
                break missingId;
            }
            id = R.id.ext_fee_row;
            LinearLayout extFeeRow = ViewBindings.findChildViewById(view, id);
            if (extFeeRow == null) {
                break missingId;
            }
            id = R.id.ext_fee_text;
            TextView extFeeText = ViewBindings.findChildViewById(view, id);
            if (extFeeText == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the cast throws ClassCastException
            // when the root is not a LinearLayout.
            return new PaymentDialogBinding((LinearLayout) view, nameFirme, namePlat, overPaymBadge, sumInput, zeroButton, rstButton, nchButton, feesLayout, okpFeeRow, okpFeeText, extFeeRow, extFeeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets parent shape the layout parameters without adding the
     * view. It is added afterwards only when attachToParent is true, and then parent must not be
     * null.
     */
    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
