/*
 * Binds the single text view of a status item under a LinearLayout root; inflate builds
 * R.layout.item_paym_status and bind throws if label is absent.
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
 * Views of layout item_paym_status; every child is required.
 */
public final class ItemPaymStatusBinding {

    private final LinearLayout rootView;
    public final TextView label;

    private ItemPaymStatusBinding(LinearLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    public static ItemPaymStatusBinding bind(View view) {
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            // The message carries the resource name of R.id.label, the only required child.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root of any other class than LinearLayout fails here with ClassCastException.
        return new ItemPaymStatusBinding((LinearLayout) view, label);
    }

    public static ItemPaymStatusBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching, so the item root gets no layout params from the inflater.
        return inflate(inflater, null, false);
    }

    public static ItemPaymStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_paym_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
