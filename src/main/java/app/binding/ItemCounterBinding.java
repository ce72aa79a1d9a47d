/*
 * Binds a counter row: an icon, a block with a code and two name texts, an EditText for input and
 * a clear button. inflate builds R.layout.item_counter and passes it to bind, which checks seven
 * ids in field order and throws NullPointerException on the first absent one. The binding installs
 * no text watcher or click listener, so wiring input and clearButton happens in the code that uses
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout item_counter; every child is required.
 */
public final class ItemCounterBinding {

    /**
     * Private root; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;
    public final ImageView firmIcon;
    /**
     * Checked second, before code_view and the two name texts, so a missing firm_block is reported
     * even when those texts are also absent.
     */
    public final LinearLayout firmBlock;
    public final TextView codeView;
    public final TextView firmName;
    public final TextView pcountName;
    /**
     * Holds the EditText reference only; any text typed into it lives in the view, not in this
     * class.
     */
    public final EditText input;
    public final Button clearButton;

    private ItemCounterBinding(LinearLayout rootView, ImageView firmIcon, LinearLayout firmBlock, TextView codeView, TextView firmName, TextView pcountName, EditText input, Button clearButton) {
        this.rootView = rootView;
        this.firmIcon = firmIcon;
        this.firmBlock = firmBlock;
        this.codeView = codeView;
        this.firmName = firmName;
        this.pcountName = pcountName;
        this.input = input;
        this.clearButton = clearButton;
    }

    public static ItemCounterBinding bind(View view) {
        int id = R.id.firm_icon;
        ImageView firmIcon = ViewBindings.findChildViewById(view, id);
        if (firmIcon == null) {
            // Lookups start with firm_icon; its absence ends binding before any other child is
            // searched.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.firm_block;
        LinearLayout firmBlock = ViewBindings.findChildViewById(view, id);
        if (firmBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.code_view;
        TextView codeView = ViewBindings.findChildViewById(view, id);
        if (codeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.firm_name;
        TextView firmName = ViewBindings.findChildViewById(view, id);
        if (firmName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.pcount_name;
        TextView pcountName = ViewBindings.findChildViewById(view, id);
        if (pcountName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.input;
        EditText input = ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.clear_button;
        Button clearButton = ViewBindings.findChildViewById(view, id);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all seven children exist; the root must be a LinearLayout or this cast
        // throws ClassCastException.
        return new ItemCounterBinding((LinearLayout) view, firmIcon, firmBlock, codeView, firmName, pcountName, input, clearButton);
    }

    public static ItemCounterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the return value is the row root; attachToParent
        // then adds it to parent, which must not be null.
        View view = inflater.inflate(R.layout.item_counter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root the binding was created with.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
