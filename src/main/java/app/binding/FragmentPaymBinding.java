/*
 * Holds ten required child views of a list screen: header texts, a date button, a status spinner,
 * a swipe-refresh container with a RecyclerView, an empty-state block with its text, and a footer.
 * inflate builds R.layout.fragment_paym and passes the tree to bind, which looks up each id in
 * field order and throws NullPointerException naming the first one absent. The binding only caches
 * references; it sets no visibility, adapter or listener on any of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout fragment_paym; every child is required.
 */
public final class FragmentPaymBinding {

    /**
     * Private; callers reach the root through getRoot, which returns this exact object.
     */
    private final LinearLayout rootView;
    public final TextView addressText;
    public final TextView titleText;
    public final Button dateButton;
    public final TextView monthText;
    public final Spinner statusSpinner;
    /**
     * swipeRefresh and paymentsList are separate fields, each found from the root by id, so the
     * list is reachable directly even when it is nested inside the refresh container.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView paymentsList;
    /**
     * Typed LinearLayout, so the empty_state element must be a LinearLayout or a subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    public final LinearLayout emptyState;
    public final TextView emptyText;
    public final TextView footerText;

    private FragmentPaymBinding(LinearLayout rootView, TextView addressText, TextView titleText, Button dateButton, TextView monthText, Spinner statusSpinner, SwipeRefreshLayout swipeRefresh, RecyclerView paymentsList, LinearLayout emptyState, TextView emptyText, TextView footerText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.titleText = titleText;
        this.dateButton = dateButton;
        this.monthText = monthText;
        this.statusSpinner = statusSpinner;
        this.swipeRefresh = swipeRefresh;
        this.paymentsList = paymentsList;
        this.emptyState = emptyState;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static FragmentPaymBinding bind(View view) {
        int id = R.id.address_text;
        TextView addressText = ViewBindings.findChildViewById(view, id);
        if (addressText == null) {
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, so an id set on the root element would not satisfy any of these checks.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.date_button;
        Button dateButton = ViewBindings.findChildViewById(view, id);
        if (dateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.month_text;
        TextView monthText = ViewBindings.findChildViewById(view, id);
        if (monthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.status_spinner;
        // Declared as Spinner; its entries and selection are not set here and stay as the layout
        // defines them.
        Spinner statusSpinner = ViewBindings.findChildViewById(view, id);
        if (statusSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.payments_list;
        RecyclerView paymentsList = ViewBindings.findChildViewById(view, id);
        if (paymentsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.empty_state;
        LinearLayout emptyState = ViewBindings.findChildViewById(view, id);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.empty_text;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.footer_text;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // All ten children have been found by this point; only the root cast can still fail.
        return new FragmentPaymBinding((LinearLayout) view, addressText, titleText, dateButton, monthText, statusSpinner, swipeRefresh, paymentsList, emptyState, emptyText, footerText);
    }

    public static FragmentPaymBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root; with attachToParent true the view is
        // added to parent here, and a null parent then throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_paym, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        // Returns the root held since bind, the view to display or add for this layout.
        return rootView;
    }
}
