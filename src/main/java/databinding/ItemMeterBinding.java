/*
 * Wraps the item_meter layout, whose LinearLayout root holds twenty bound views: four
 * LinearLayouts, twelve TextViews, two plain Views and two Buttons. inflate builds the tree, and
 * bind resolves each child in the order the fields are declared, so the constructor receives only
 * non-null views. The first id that cannot be found stops the lookup and ends in a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ItemMeterBinding {

    /**
     * The outermost LinearLayout, returned by getRoot. Every public field below is a view found by
     * id under it.
     */
    private final LinearLayout rootView;
    /**
     * Four bound views (this one, notifyContainer, userValueLayout and layoutDetail) are typed as
     * LinearLayout. The layout must keep them as LinearLayout or a subclass, or bind fails on the
     * cast.
     */
    public final LinearLayout itemContentLayout;
    public final TextView statusLabel;
    public final TextView firmName;
    public final TextView serviceName;
    public final TextView accountNumber;
    public final TextView siteName;
    public final LinearLayout notifyContainer;
    public final TextView notifyText;
    public final TextView valueLabel;
    public final TextView dmeterValue;
    /**
     * sepUmeter and sepDetail are typed as plain View, so any view class with these ids satisfies
     * bind.
     */
    public final View sepUmeter;
    public final TextView datesPassLabel;
    public final TextView datesPassText;
    public final LinearLayout userValueLayout;
    public final TextView umeterValue;
    public final TextView umeterAction;
    public final View sepDetail;
    public final LinearLayout layoutDetail;
    /**
     * historyMeter and detailMeterDialog are Buttons. A Button subclass with the id also passes
     * bind, but any other class fails the cast.
     */
    public final Button historyMeter;
    public final Button detailMeterDialog;

    /**
     * The constructor only stores references. Being private, it is reached only through bind,
     * which passes the views in the same order as the fields.
     */
    private ItemMeterBinding(LinearLayout rootView, LinearLayout itemContentLayout, TextView statusLabel, TextView firmName, TextView serviceName, TextView accountNumber, TextView siteName, LinearLayout notifyContainer, TextView notifyText, TextView valueLabel, TextView dmeterValue, View sepUmeter, TextView datesPassLabel, TextView datesPassText, LinearLayout userValueLayout, TextView umeterValue, TextView umeterAction, View sepDetail, LinearLayout layoutDetail, Button historyMeter, Button detailMeterDialog) {
        this.rootView = rootView;
        this.itemContentLayout = itemContentLayout;
        this.statusLabel = statusLabel;
        this.firmName = firmName;
        this.serviceName = serviceName;
        this.accountNumber = accountNumber;
        this.siteName = siteName;
        this.notifyContainer = notifyContainer;
        this.notifyText = notifyText;
        this.valueLabel = valueLabel;
        this.dmeterValue = dmeterValue;
        this.sepUmeter = sepUmeter;
        this.datesPassLabel = datesPassLabel;
        this.datesPassText = datesPassText;
        this.userValueLayout = userValueLayout;
        this.umeterValue = umeterValue;
        this.umeterAction = umeterAction;
        this.sepDetail = sepDetail;
        this.layoutDetail = layoutDetail;
        this.historyMeter = historyMeter;
        this.detailMeterDialog = detailMeterDialog;
    }

    /**
     * Twenty lookups run one after another. Each found view is held in a local until all are
     * found, and any null result jumps out of the labeled block to the throw.
     */
    public static ItemMeterBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            // The order decides the error text. If item_content_layout and detail_meter_dialog
            // were both missing, only item_content_layout would be named, and the next missing id
            // shows up only once that one is present.
            id = R.id.item_content_layout;
            LinearLayout itemContentLayout = ViewBindings.findChildViewById(view, id);
            if (itemContentLayout == null) {
                break missingId;
            }
            id = R.id.status_label;
            TextView statusLabel = ViewBindings.findChildViewById(view, id);
            if (statusLabel == null) {
                break missingId;
            }
            id = R.id.firm_name;
            TextView firmName = ViewBindings.findChildViewById(view, id);
            if (firmName == null) {
                break missingId;
            }
            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(view, id);
            if (serviceName == null) {
                break missingId;
            }
            id = R.id.account_number;
            TextView accountNumber = ViewBindings.findChildViewById(view, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.site_name;
            TextView siteName = ViewBindings.findChildViewById(view, id);
            if (siteName == null) {
                break missingId;
            }
            id = R.id.notify_container;
            LinearLayout notifyContainer = ViewBindings.findChildViewById(view, id);
            if (notifyContainer == null) {
                break missingId;
            }
            id = R.id.notify_text;
            TextView notifyText = ViewBindings.findChildViewById(view, id);
            if (notifyText == null) {
                break missingId;
            }
            id = R.id.value_label;
            TextView valueLabel = ViewBindings.findChildViewById(view, id);
            if (valueLabel == null) {
                break missingId;
            }
            id = R.id.dmeter_value;
            TextView dmeterValue = ViewBindings.findChildViewById(view, id);
            if (dmeterValue == null) {
                break missingId;
            }
            // For these View-typed lookups a failure can only come from absence, never from the
            // view's class.
            id = R.id.sep_umeter;
            View sepUmeter = ViewBindings.findChildViewById(view, id);
            if (sepUmeter == null) {
                break missingId;
            }
            id = R.id.dates_pass_label;
            TextView datesPassLabel = ViewBindings.findChildViewById(view, id);
            if (datesPassLabel == null) {
                break missingId;
            }
            id = R.id.dates_pass_text;
            TextView datesPassText = ViewBindings.findChildViewById(view, id);
            if (datesPassText == null) {
                break missingId;
            }
            id = R.id.user_value_layout;
            LinearLayout userValueLayout = ViewBindings.findChildViewById(view, id);
            if (userValueLayout == null) {
                break missingId;
            }
            id = R.id.umeter_value;
            TextView umeterValue = ViewBindings.findChildViewById(view, id);
            if (umeterValue == null) {
                break missingId;
            }
            id = R.id.umeter_action;
            TextView umeterAction = ViewBindings.findChildViewById(view, id);
            if (umeterAction == null) {
                break missingId;
            }
            id = R.id.sep_detail;
            View sepDetail = ViewBindings.findChildViewById(view, id);
            if (sepDetail == null) {
                break missingId;
            }
            id = R.id.layout_detail;
            LinearLayout layoutDetail = ViewBindings.findChildViewById(view, id);
            if (layoutDetail == null) {
                break missingId;
            }
            id = R.id.history_meter;
            Button historyMeter = ViewBindings.findChildViewById(view, id);
            if (historyMeter == null) {
                break missingId;
            }
            id = R.id.detail_meter_dialog;
            Button detailMeterDialog = ViewBindings.findChildViewById(view, id);
            if (detailMeterDialog == null) {
                break missingId;
            }
            // The root is cast only after all twenty children are found, so a root that is not a
            // LinearLayout surfaces as ClassCastException, not as the missing-view exception.
            return new ItemMeterBinding((LinearLayout) view, itemContentLayout, statusLabel, firmName, serviceName, accountNumber, siteName, notifyContainer, notifyText, valueLabel, dmeterValue, sepUmeter, datesPassLabel, datesPassText, userValueLayout, umeterValue, umeterAction, sepDetail, layoutDetail, historyMeter, detailMeterDialog);
        }
        // getResourceName gives the package:type/entry form, so a missing status_label yields a
        // message ending in ua.com.fenlano.novainfo:id/status_label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemMeterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView so that bind always receives the inflated root. If the inflater
     * attached the view itself, it would return parent instead, and bind would search and cast the
     * wrong view.
     */
    public static ItemMeterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_meter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root passed to bind, not itemContentLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
