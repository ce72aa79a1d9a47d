/*
 * Binds the nine required views of R.layout.edit_meter_dialog, whose name differs from this class:
 * three info texts, an EditText, a progress bar, a message text and save, delete and cancel
 * buttons. inflate builds the tree and passes it to bind, which checks ids in field order and
 * throws NullPointerException on the first missing one. The binding sets no text, visibility or
 * click listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout edit_meter_dialog; every child is required.
 */
public final class MeterDialogBinding {

    /**
     * Private root returned by getRoot, cast from the view given to bind.
     */
    private final LinearLayout rootView;
    public final TextView firmName;
    public final TextView serviceName;
    public final TextView siteName;
    /**
     * Only the EditText reference is held; the entered value stays in the view.
     */
    public final EditText customMeter;
    /**
     * Its visibility is whatever the layout declares until a caller changes it.
     */
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final Button saveButton;
    public final Button deleteButton;
    /**
     * All three buttons are required, so removing delete_button from the layout makes bind throw
     * even if the dialog never shows it.
     */
    public final Button cancelButton;

    private MeterDialogBinding(LinearLayout rootView, TextView firmName, TextView serviceName, TextView siteName, EditText customMeter, ProgressBar progressBar, TextView messageText, Button saveButton, Button deleteButton, Button cancelButton) {
        this.rootView = rootView;
        this.firmName = firmName;
        this.serviceName = serviceName;
        this.siteName = siteName;
        this.customMeter = customMeter;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    public static MeterDialogBinding bind(View view) {
        int id = R.id.firm_name;
        TextView firmName = ViewBindings.findChildViewById(view, id);
        if (firmName == null) {
            // A missing firm_name ends binding first, before service_name and the rest are looked
            // up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.service_name;
        TextView serviceName = ViewBindings.findChildViewById(view, id);
        if (serviceName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.site_name;
        TextView siteName = ViewBindings.findChildViewById(view, id);
        if (siteName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.custom_meter;
        EditText customMeter = ViewBindings.findChildViewById(view, id);
        if (customMeter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.save_button;
        Button saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.delete_button;
        Button deleteButton = ViewBindings.findChildViewById(view, id);
        if (deleteButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cancel_button;
        Button cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Runs only after all nine lookups succeeded; a non-LinearLayout root fails here.
        return new MeterDialogBinding((LinearLayout) view, firmName, serviceName, siteName, customMeter, progressBar, messageText, saveButton, deleteButton, cancelButton);
    }

    public static MeterDialogBinding inflate(LayoutInflater inflater) {
        // Without a parent the inflater builds no layout params for the dialog root.
        return inflate(inflater, null, false);
    }

    public static MeterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is edit_meter_dialog, not a name derived from the class;
        // attachToParent true adds the view to parent, which must then be non-null.
        View view = inflater.inflate(R.layout.edit_meter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root held since bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
