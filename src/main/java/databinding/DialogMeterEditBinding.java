/*
 * Wraps the dialog_meter_edit layout, which holds four text views and one editable custom_meter
 * field under a LinearLayout root. inflate builds the tree, and bind resolves the five children in
 * a fixed order. The first id not found ends the lookup and raises a NullPointerException naming
 * that id, so a binding is returned only when every field is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class DialogMeterEditBinding {

    /**
     * The LinearLayout root, given out by getRoot. The five public fields are views found under it
     * by id, and none of them is null once bind returns.
     */
    private final LinearLayout rootView;
    public final TextView companyName;
    public final TextView serviceName;
    public final TextView siteName;
    public final TextView meterLabel;
    public final EditText customMeter;

    private DialogMeterEditBinding(LinearLayout rootView, TextView companyName, TextView serviceName, TextView siteName, TextView meterLabel, EditText customMeter) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.serviceName = serviceName;
        this.siteName = siteName;
        this.meterLabel = meterLabel;
        this.customMeter = customMeter;
    }

    /**
     * Example: if site_name is absent, company_name and service_name are found first. The break
     * then skips the constructor, and the message ends with the resource name of site_name,
     * ua.com.fenlano.novainfo:id/site_name.
     */
    public static DialogMeterEditBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(view, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(view, id);
            if (serviceName == null) {
                break missingId;
            }
            id = R.id.site_name;
            TextView siteName = ViewBindings.findChildViewById(view, id);
            if (siteName == null) {
                break missingId;
            }
            id = R.id.meter_label;
            TextView meterLabel = ViewBindings.findChildViewById(view, id);
            if (meterLabel == null) {
                break missingId;
            }
            id = R.id.custom_meter;
            // custom_meter is the only EditText here. A view with that id of another type would
            // fail the implicit cast at this assignment.
            EditText customMeter = ViewBindings.findChildViewById(view, id);
            if (customMeter == null) {
                break missingId;
            }
            return new DialogMeterEditBinding((LinearLayout) view, companyName, serviceName, siteName, meterLabel, customMeter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogMeterEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMeterEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_meter_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
