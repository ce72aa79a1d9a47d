package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

/**
 * The root is a LinearLayout. The RelativeLayout is a child bound as headerLayout. All five
 * children are required.
 */
public final class RelativeListBinding {

    private final LinearLayout rootView;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final TextView emptyText;
    public final ListView itemList;
    public final TextView footerText;

    private RelativeListBinding(LinearLayout rootView, RelativeLayout headerLayout, LinearLayout bodyLayout, TextView emptyText, ListView itemList, TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    public static RelativeListBinding bind(View view) {
        // Each step reassigns id before its lookup, so the message reports the first missing view
        // in this order, not every missing one.
        int id = 2131296406;
        RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296406);
        if (headerLayout != null) {
            id = 2131296524;
            LinearLayout bodyLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296524);
            if (bodyLayout != null) {
                id = 2131296635;
                TextView emptyText = (TextView) ViewFinder.findChildViewById(view, 2131296635);
                if (emptyText != null) {
                    id = 2131296648;
                    ListView itemList = (ListView) ViewFinder.findChildViewById(view, 2131296648);
                    if (itemList != null) {
                        id = 2131297016;
                        TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131297016);
                        if (footerText != null) {
                            // If the layout's top element is not a LinearLayout, the root cast
                            // throws ClassCastException rather than NullPointerException.
                            return new RelativeListBinding((LinearLayout) view, headerLayout, bodyLayout, emptyText, itemList, footerText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RelativeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps view as the new root. attachToParent=true with a null parent
        // makes addView throw.
        View view = inflater.inflate(2131492932, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
