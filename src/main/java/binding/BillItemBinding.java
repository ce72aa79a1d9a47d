/*
 * Binds twenty-one descendants of the bill_item layout, rooted at a LinearLayout, to public final
 * fields: fifteen TextViews, five LinearLayouts and one ImageButton. bind looks each one up by id
 * in declaration order and stops at the first that is absent. inflate creates the layout and
 * reuses bind, so both routes apply the same checks. Apart from these references the class holds
 * no state.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class BillItemBinding {

    /**
     * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind
     * casts the given view to that class.
     */
    private final LinearLayout rootView;
    public final TextView firmeLabel;
    public final TextView nameFirme;
    public final TextView namePlat;
    public final TextView accountMask;
    /**
     * Like every other field, each of the five LinearLayout fields is required: a layout without
     * it fails bind even if no caller ever reads the field.
     */
    public final LinearLayout valuesLayout;
    public final TextView nchValue;
    public final TextView rstValue;
    public final LinearLayout buttonsLayout;
    /**
     * The only ImageButton in the row. The generic lookup takes its type from this declaration, so
     * a view of another class under zero_sum_trigger makes bind throw ClassCastException instead
     * of the missing-view error.
     */
    public final ImageButton zeroSumTrigger;
    public final TextView userSumText;
    public final TextView emptySumLabel;
    public final TextView noOverPaymLabel;
    public final LinearLayout periodPicker;
    public final TextView periodFrom;
    public final TextView periodTo;
    public final LinearLayout okpFeeRow;
    public final TextView okpFeeLabel;
    public final TextView okpFeeValue;
    public final LinearLayout extFeeRow;
    public final TextView extFeeLabel;
    public final TextView extFeeValue;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null. The
     * parameter order must match the constructor call at the end of bind.
     */
    private BillItemBinding(LinearLayout rootView, TextView firmeLabel, TextView nameFirme, TextView namePlat, TextView accountMask, LinearLayout valuesLayout, TextView nchValue, TextView rstValue, LinearLayout buttonsLayout, ImageButton zeroSumTrigger, TextView userSumText, TextView emptySumLabel, TextView noOverPaymLabel, LinearLayout periodPicker, TextView periodFrom, TextView periodTo, LinearLayout okpFeeRow, TextView okpFeeLabel, TextView okpFeeValue, LinearLayout extFeeRow, TextView extFeeLabel, TextView extFeeValue) {
        this.rootView = rootView;
        this.firmeLabel = firmeLabel;
        this.nameFirme = nameFirme;
        this.namePlat = namePlat;
        this.accountMask = accountMask;
        this.valuesLayout = valuesLayout;
        this.nchValue = nchValue;
        this.rstValue = rstValue;
        this.buttonsLayout = buttonsLayout;
        this.zeroSumTrigger = zeroSumTrigger;
        this.userSumText = userSumText;
        this.emptySumLabel = emptySumLabel;
        this.noOverPaymLabel = noOverPaymLabel;
        this.periodPicker = periodPicker;
        this.periodFrom = periodFrom;
        this.periodTo = periodTo;
        this.okpFeeRow = okpFeeRow;
        this.okpFeeLabel = okpFeeLabel;
        this.okpFeeValue = okpFeeValue;
        this.extFeeRow = extFeeRow;
        this.extFeeLabel = extFeeLabel;
        this.extFeeValue = extFeeValue;
    }

    /**
     * Resolves the row's views beneath the given root and throws NullPointerException naming the
     * first absent id. Lookups run in field order, so if both okp_fee_value and ext_fee_row are
     * missing, the message names okp_fee_value and the later one is never reported.
     */
    public static BillItemBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.firme_label;
            // findChildViewById searches among the root's children and their descendants, so an id
            // set on the root itself does not count as found.
            TextView firmeLabel = ViewBindings.findChildViewById(view, id);
            if (firmeLabel == null) {
                break missingId;
            }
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
            id = R.id.account_mask;
            TextView accountMask = ViewBindings.findChildViewById(view, id);
            if (accountMask == null) {
                break missingId;
            }
            id = R.id.values_layout;
            LinearLayout valuesLayout = ViewBindings.findChildViewById(view, id);
            if (valuesLayout == null) {
                break missingId;
            }
            id = R.id.nch_value;
            TextView nchValue = ViewBindings.findChildViewById(view, id);
            if (nchValue == null) {
                break missingId;
            }
            id = R.id.rst_value;
            TextView rstValue = ViewBindings.findChildViewById(view, id);
            if (rstValue == null) {
                break missingId;
            }
            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(view, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            id = R.id.zero_sum_trigger;
            ImageButton zeroSumTrigger = ViewBindings.findChildViewById(view, id);
            if (zeroSumTrigger == null) {
                break missingId;
            }
            id = R.id.user_sum_text;
            TextView userSumText = ViewBindings.findChildViewById(view, id);
            if (userSumText == null) {
                break missingId;
            }
            id = R.id.empty_sum_label;
            TextView emptySumLabel = ViewBindings.findChildViewById(view, id);
            if (emptySumLabel == null) {
                break missingId;
            }
            id = R.id.no_over_paym_label;
            TextView noOverPaymLabel = ViewBindings.findChildViewById(view, id);
            if (noOverPaymLabel == null) {
                break missingId;
            }
            id = R.id.period_picker;
            LinearLayout periodPicker = ViewBindings.findChildViewById(view, id);
            if (periodPicker == null) {
                break missingId;
            }
            id = R.id.period_from;
            TextView periodFrom = ViewBindings.findChildViewById(view, id);
            if (periodFrom == null) {
                break missingId;
            }
            id = R.id.period_to;
            TextView periodTo = ViewBindings.findChildViewById(view, id);
            if (periodTo == null) {
                break missingId;
            }
            id = R.id.okp_fee_row;
            LinearLayout okpFeeRow = ViewBindings.findChildViewById(view, id);
            if (okpFeeRow == null) {
                break missingId;
            }
            id = R.id.okp_fee_label;
            TextView okpFeeLabel = ViewBindings.findChildViewById(view, id);
            if (okpFeeLabel == null) {
                break missingId;
            }
            id = R.id.okp_fee_value;
            TextView okpFeeValue = ViewBindings.findChildViewById(view, id);
            if (okpFeeValue == null) {
                break missingId;
            }
            id = R.id.ext_fee_row;
            LinearLayout extFeeRow = ViewBindings.findChildViewById(view, id);
            if (extFeeRow == null) {
                break missingId;
            }
            id = R.id.ext_fee_label;
            TextView extFeeLabel = ViewBindings.findChildViewById(view, id);
            if (extFeeLabel == null) {
                break missingId;
            }
            id = R.id.ext_fee_value;
            TextView extFeeValue = ViewBindings.findChildViewById(view, id);
            if (extFeeValue == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeeded; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new BillItemBinding((LinearLayout) view, firmeLabel, nameFirme, namePlat, accountMask, valuesLayout, nchValue, rstValue, buttonsLayout, zeroSumTrigger, userSumText, emptySumLabel, noOverPaymLabel, periodPicker, periodFrom, periodTo, okpFeeRow, okpFeeLabel, okpFeeValue, extFeeRow, extFeeLabel, extFeeValue);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's XML layout attributes have no container to resolve against, and
     * the row is left detached.
     */
    public static BillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the parent supplies layout parameters without the
     * inflater adding the view, then adds it manually when asked. parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bill_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same view that was passed to bind or produced by inflate.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
