/*
 * Wraps the options layout: three buttons (btn_set_all_rst, btn_set_all_nch, btn_clear_sums) and
 * two checkboxes (check_fees, check_periods) under a LinearLayout root. inflate builds the tree
 * and hands it to bind, which finds the five views in that order and builds the binding only when
 * all exist. The first absent id ends the search and is named in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class OptionsBinding {

    /**
     * Private and exposed through getRoot. The five public views are final and set once by the
     * private constructor.
     */
    private final LinearLayout rootView;
    public final Button btnSetAllRst;
    public final Button btnSetAllNch;
    public final Button btnClearSums;
    public final CheckBox checkFees;
    public final CheckBox checkPeriods;

    private OptionsBinding(LinearLayout rootView, Button btnSetAllRst, Button btnSetAllNch, Button btnClearSums, CheckBox checkFees, CheckBox checkPeriods) {
        this.rootView = rootView;
        this.btnSetAllRst = btnSetAllRst;
        this.btnSetAllNch = btnSetAllNch;
        this.btnClearSums = btnClearSums;
        this.checkFees = checkFees;
        this.checkPeriods = checkPeriods;
    }

    /**
     * Example: a layout lacking check_fees and check_periods gets past the three buttons and
     * breaks at check_fees. The exception names ua.com.fenlano.novainfo:id/check_fees, and
     * check_periods is never looked up.
     */
    public static OptionsBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.btn_set_all_rst;
            Button btnSetAllRst = ViewBindings.findChildViewById(view, id);
            if (btnSetAllRst == null) {
                break missingId;
            }
            id = R.id.btn_set_all_nch;
            Button btnSetAllNch = ViewBindings.findChildViewById(view, id);
            if (btnSetAllNch == null) {
                break missingId;
            }
            id = R.id.btn_clear_sums;
            Button btnClearSums = ViewBindings.findChildViewById(view, id);
            if (btnClearSums == null) {
                break missingId;
            }
            id = R.id.check_fees;
            CheckBox checkFees = ViewBindings.findChildViewById(view, id);
            if (checkFees == null) {
                break missingId;
            }
            id = R.id.check_periods;
            CheckBox checkPeriods = ViewBindings.findChildViewById(view, id);
            if (checkPeriods == null) {
                break missingId;
            }
            return new OptionsBinding((LinearLayout) view, btnSetAllRst, btnSetAllNch, btnClearSums, checkFees, checkPeriods);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the options root itself, which bind
     * needs. Attaching is then done by addView when attachToParent is true.
     */
    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
