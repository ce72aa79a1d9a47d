/*
 * Wraps the root LinearLayout of the street-selection screen together with its toolbar and a
 * nested binding for the embedded content layout. bind resolves each child by id in a fixed order,
 * passes the content view to ContentStreetSelectBinding.bind, and throws on the first missing
 * view. The inflate overloads create the layout first and then delegate to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ActivityStreetSelectBinding {

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * Nested binding built from the child with id content, so the street list is reached through
     * this field rather than through a field of its own.
     */
    public final ContentStreetSelectBinding content;

    private ActivityStreetSelectBinding(LinearLayout rootView, Toolbar toolbar, ContentStreetSelectBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    public static ActivityStreetSelectBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            // This call can throw by itself if the content view lacks street_list, and its cast
            // requires that child to be a LinearLayout.
            ContentStreetSelectBinding content = ContentStreetSelectBinding.bind(contentView);
            return new ActivityStreetSelectBinding((LinearLayout) view, toolbar, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityStreetSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStreetSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_street_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
