/*
 * Gives typed access to the content container and ListView of the linear_list layout. bind
 * requires both children and builds the holder around the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class LinearListBinding {

    private final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final ListView itemList;

    private LinearListBinding(LinearLayout rootView, LinearLayout contentLayout, ListView itemList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

    /**
     * Both lookups must succeed. id records the one last tried, so a missing content_layout is
     * reported even if item_list is also absent.
     */
    public static LinearListBinding bind(View view) {
        int id = R.id.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.item_list;
            ListView itemList = ViewBindings.findChildViewById(view, id);
            if (itemList != null) {
                // The root is cast without a check and must be a LinearLayout.
                return new LinearListBinding((LinearLayout) view, contentLayout, itemList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating unattached gives the root suitable layout parameters.
        // Attaching is done with addView, and only on request.
        View view = inflater.inflate(R.layout.linear_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
