/*
 * Holds a LinearLayout root plus the date_text TextView and the values_list ListView of the
 * meter_dialog layout. bind checks date_text before values_list and throws naming the first one
 * missing. Both inflate overloads create meter_dialog and pass the result to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class MeterDialogBinding {

    private final LinearLayout rootView;
    public final TextView dateText;
    /**
     * Its type comes from this declaration, so a different view class under values_list fails bind
     * with ClassCastException.
     */
    public final ListView valuesList;

    private MeterDialogBinding(LinearLayout rootView, TextView dateText, ListView valuesList) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.valuesList = valuesList;
    }

    public static MeterDialogBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.values_list;
            ListView valuesList = ViewBindings.findChildViewById(view, id);
            if (valuesList == null) {
                break missingId;
            }
            return new MeterDialogBinding((LinearLayout) view, dateText, valuesList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MeterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so layout parameters come from parent, then adds the view only
     * when attachToParent is set. A null parent with attachToParent true throws at addView.
     */
    public static MeterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.meter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
