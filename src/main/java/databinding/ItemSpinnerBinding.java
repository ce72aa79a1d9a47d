/*
 * Wraps the item_spinner layout, a LinearLayout with a single TextView, text. inflate creates it,
 * and bind checks that text exists before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ItemSpinnerBinding {

    private final LinearLayout rootView;
    public final TextView text;

    private ItemSpinnerBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * There is only one lookup, so the labeled block can report no id other than text.
     */
    public static ItemSpinnerBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            return new ItemSpinnerBinding((LinearLayout) view, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the inflated row the parent's layout
     * parameters while leaving it unattached.
     */
    public static ItemSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root given to bind; the text field is a view found under it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
