/*
 * Wraps the address_item layout. inflate builds the row and passes it to bind, which looks for the
 * icon image and the addr text under the root. bind returns a binding only when both exist and
 * otherwise throws before any binding is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class AddressItemBinding {

    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView addr;

    private AddressItemBinding(LinearLayout rootView, ImageView icon, TextView addr) {
        this.rootView = rootView;
        this.icon = icon;
        this.addr = addr;
    }

    /**
     * icon is looked up before addr, so a row missing both reports icon. findChildViewById is
     * generic, so a view with the addr id that is not a TextView fails with ClassCastException at
     * the assignment.
     */
    public static AddressItemBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.addr;
            TextView addr = ViewBindings.findChildViewById(view, id);
            if (addr == null) {
                break missingId;
            }
            return new AddressItemBinding((LinearLayout) view, icon, addr);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the row its parent's layout parameters
     * without adding the row to that parent.
     */
    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.address_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
