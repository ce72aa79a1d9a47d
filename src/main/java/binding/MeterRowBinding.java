/*
 * Binds one meter row: a LinearLayout root with four TextViews, first_value, second_value,
 * third_value and value_text. bind looks them up in that order and throws NullPointerException
 * naming the first absent id, so a row missing both second_value and value_text reports
 * second_value. inflate creates meter_row and reuses bind. Passing a parent with attachToParent
 * false gives the row layout parameters from that parent without adding it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class MeterRowBinding {

    private final LinearLayout rootView;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView valueText;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private MeterRowBinding(LinearLayout rootView, TextView firstValue, TextView secondValue, TextView thirdValue, TextView valueText) {
        this.rootView = rootView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.valueText = valueText;
    }

    public static MeterRowBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.first_value;
            TextView firstValue = ViewBindings.findChildViewById(view, id);
            if (firstValue == null) {
                break missingId;
            }
            id = R.id.second_value;
            TextView secondValue = ViewBindings.findChildViewById(view, id);
            if (secondValue == null) {
                break missingId;
            }
            id = R.id.third_value;
            TextView thirdValue = ViewBindings.findChildViewById(view, id);
            if (thirdValue == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException if the row's root is another view
            // class.
            return new MeterRowBinding((LinearLayout) view, firstValue, secondValue, thirdValue, valueText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's XML layout attributes have no container to resolve against.
     */
    public static MeterRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeterRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.meter_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
