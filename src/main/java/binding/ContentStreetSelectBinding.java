/*
 * Wraps the content_street_select layout, a LinearLayout root with a ListView under the id
 * street_list. bind throws a NullPointerException naming street_list when that view is absent, and
 * inflate builds the layout and reuses bind. ActivityStreetSelectBinding also builds one of these
 * by passing its content child here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ContentStreetSelectBinding {

    private final LinearLayout rootView;
    public final ListView streetList;

    private ContentStreetSelectBinding(LinearLayout rootView, ListView streetList) {
        this.rootView = rootView;
        this.streetList = streetList;
    }

    public static ContentStreetSelectBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.street_list;
            ListView streetList = ViewBindings.findChildViewById(view, id);
            if (streetList == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new ContentStreetSelectBinding((LinearLayout) view, streetList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ContentStreetSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it
     * directly.
     */
    public static ContentStreetSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.content_street_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
