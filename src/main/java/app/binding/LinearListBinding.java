package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import views.ViewFinder;

/**
 * Binding for a LinearLayout root whose content layout and list are both required. If either is
 * missing, bind fails.
 */
public final class LinearListBinding {

    private final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final ListView itemList;

    private LinearListBinding(LinearLayout rootView, LinearLayout contentLayout, ListView itemList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

    public static LinearListBinding bind(View view) {
        // id tracks the lookup in progress, so the failure message names the missing view.
        int id = 2131296523;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296523);
        if (contentLayout != null) {
            id = 2131296647;
            ListView itemList = (ListView) ViewFinder.findChildViewById(view, 2131296647);
            if (itemList != null) {
                return new LinearListBinding((LinearLayout) view, contentLayout, itemList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that view is the new root rather than parent. attachToParent=true
        // needs a non-null parent.
        View view = inflater.inflate(2131492931, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
