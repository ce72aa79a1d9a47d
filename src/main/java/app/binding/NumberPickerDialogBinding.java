/*
 * Binds the single required child of R.layout.number_picker_dialog under a LinearLayout root;
 * inflate builds the tree and bind throws if R.id.np is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout number_picker_dialog; every child is required.
 */
public final class NumberPickerDialogBinding {

    private final LinearLayout rootView;
    public final NumberPicker np;

    private NumberPickerDialogBinding(LinearLayout rootView, NumberPicker np) {
        this.rootView = rootView;
        this.np = np;
    }

    public static NumberPickerDialogBinding bind(View view) {
        int id = R.id.np;
        NumberPicker np = ViewBindings.findChildViewById(view, id);
        if (np == null) {
            // The message carries the resource name for R.id.np, the only id this binding checks.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast needs a LinearLayout root; any other class throws ClassCastException.
        return new NumberPickerDialogBinding((LinearLayout) view, np);
    }

    public static NumberPickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NumberPickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the result; with attachToParent true the parent
        // must be non-null.
        View view = inflater.inflate(R.layout.number_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
