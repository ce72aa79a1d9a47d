/*
 * Gives typed access to the relative_list layout under a LinearLayout root: a header
 * RelativeLayout, a body LinearLayout, a ListView and two text views. bind checks five child ids
 * in nested order and returns the holder only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class RelativeListBinding {

    private final LinearLayout rootView;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final TextView emptyText;
    public final ListView itemList;
    /**
     * Bound to the id third_label, which FormPanelBinding binds to its thirdLabel field.
     */
    public final TextView footerText;

    private RelativeListBinding(LinearLayout rootView, RelativeLayout headerLayout, LinearLayout bodyLayout, TextView emptyText, ListView itemList, TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    /**
     * id is set before each lookup and read only in the final throw, so it names the first missing
     * view. With the header and body present but empty_text absent, the message names empty_text.
     */
    public static RelativeListBinding bind(View view) {
        int id = R.id.relative_header_layout;
        RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            id = R.id.body_layout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout != null) {
                id = R.id.empty_text;
                TextView emptyText = ViewBindings.findChildViewById(view, id);
                if (emptyText != null) {
                    id = R.id.relative_item_list;
                    ListView itemList = ViewBindings.findChildViewById(view, id);
                    if (itemList != null) {
                        id = R.id.third_label;
                        TextView footerText = ViewBindings.findChildViewById(view, id);
                        if (footerText != null) {
                            // The root is cast to LinearLayout without a check, so a root of
                            // another type throws ClassCastException.
                            return new RelativeListBinding((LinearLayout) view, headerLayout, bodyLayout, emptyText, itemList, footerText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RelativeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. When attachToParent is true the view is added to parent,
        // which must then be non-null.
        View view = inflater.inflate(R.layout.relative_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
