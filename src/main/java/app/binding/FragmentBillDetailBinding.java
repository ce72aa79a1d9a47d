/*
 * Binds the toolbar and seven text views of a detail screen layout to public final fields, so
 * callers set content without repeated view lookups. inflate creates the tree from
 * R.layout.fragment_bill_detail and hands it to bind, and bind can also wrap a view that was
 * inflated some other way. Lookups run in field order, and the first absent id ends binding with a
 * NullPointerException, so no instance ever holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout fragment_bill_detail; every child is required.
 */
public final class FragmentBillDetailBinding {

    /**
     * Kept private and exposed through getRoot; it is the view passed to bind, not a copy.
     */
    private final LinearLayout rootView;
    /**
     * The declared types must match the layout elements: findChildViewById returns a generic type,
     * so a mismatch such as a platform Toolbar in the layout surfaces as ClassCastException at the
     * assignment in bind.
     */
    public final Toolbar toolbar;
    public final TextView place;
    public final TextView service;
    public final TextView company;
    public final TextView abc;
    public final TextView address;
    public final TextView dateNext;
    public final TextView dateLast;

    private FragmentBillDetailBinding(LinearLayout rootView, Toolbar toolbar, TextView place, TextView service, TextView company, TextView abc, TextView address, TextView dateNext, TextView dateLast) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.place = place;
        this.service = service;
        this.company = company;
        this.abc = abc;
        this.address = address;
        this.dateNext = dateNext;
        this.dateLast = dateLast;
    }

    public static FragmentBillDetailBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        // A missing toolbar stops binding here, before the seven text views are looked up;
        // getResourceName turns the int id into its package:type/name form for the message.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.place;
        TextView place = ViewBindings.findChildViewById(view, id);
        if (place == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.service;
        TextView service = ViewBindings.findChildViewById(view, id);
        if (service == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.company;
        TextView company = ViewBindings.findChildViewById(view, id);
        if (company == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.abc;
        TextView abc = ViewBindings.findChildViewById(view, id);
        if (abc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.address;
        TextView address = ViewBindings.findChildViewById(view, id);
        if (address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.date_next;
        TextView dateNext = ViewBindings.findChildViewById(view, id);
        if (dateNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.date_last;
        TextView dateLast = ViewBindings.findChildViewById(view, id);
        if (dateLast == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast only after all eight children were found; a root of another class fails
        // here with ClassCastException.
        return new FragmentBillDetailBinding((LinearLayout) view, toolbar, place, service, company, abc, address, dateNext, dateLast);
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root's layout
     * attributes are not turned into params until it is added somewhere.
     */
    public static FragmentBillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBillDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added below, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
