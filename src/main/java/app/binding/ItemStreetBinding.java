/*
 * Binds one text view under a LinearLayout root for R.layout.item_street; inflate builds the tree
 * and bind throws if the view is absent.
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
 * Views of layout item_street; every child is required.
 */
public final class ItemStreetBinding {

    private final LinearLayout rootView;
    public final TextView text1;

    private ItemStreetBinding(LinearLayout rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public static ItemStreetBinding bind(View view) {
        // This is the app's own R.id.text1, so a layout that uses the platform id
        // android.R.id.text1 would not be found and bind would throw.
        int id = R.id.text1;
        TextView text1 = ViewBindings.findChildViewById(view, id);
        if (text1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout; any other class fails the cast with ClassCastException.
        return new ItemStreetBinding((LinearLayout) view, text1);
    }

    public static ItemStreetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStreetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the item root as the result; attachToParent true needs a non-null
        // parent for addView.
        View view = inflater.inflate(R.layout.item_street, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
