/*
 * Gives typed access to the ListView and button of the list_button layout. bind looks up both by
 * ids prefixed list_ and returns the holder only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ListButtonBinding {

    private final LinearLayout rootView;
    public final ListView itemList;
    public final Button actionButton;

    private ListButtonBinding(LinearLayout rootView, ListView itemList, Button actionButton) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    /**
     * The list is checked first, so if both views are missing the exception names
     * list_button_item_list.
     */
    public static ListButtonBinding bind(View view) {
        int id = R.id.list_button_item_list;
        ListView itemList = ViewBindings.findChildViewById(view, id);
        if (itemList != null) {
            id = R.id.list_action_button;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                // The root must be a LinearLayout, because the cast is unchecked.
                return new ListButtonBinding((LinearLayout) view, itemList, actionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true, because the view is then added
        // with parent.addView.
        View view = inflater.inflate(R.layout.list_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
