/*
 * Wraps the activity_maintenance layout, whose only bound view is its LinearLayout root. inflate
 * builds the tree, and bind wraps it without any child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ua.com.fenlano.novainfo.R;

public final class ActivityMaintenanceBinding {

    private final LinearLayout rootView;

    private ActivityMaintenanceBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * There are no child lookups here, so without this check a null view would be stored as the
     * root, because casting null to LinearLayout does not throw.
     */
    public static ActivityMaintenanceBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityMaintenanceBinding((LinearLayout) view);
    }

    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
