/*
 * Looks up the three required child views of a row layout and keeps them as typed fields beside
 * the root. Either inflate method builds the tree and passes it to bind, which also accepts a view
 * inflated elsewhere; bind stops at the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Views of layout bank_item; every child is required.
 */
public final class BankItemBinding {

    /**
     * Reachable only through getRoot; it is the same object that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView bankImage;
    public final TextView bankName;
    public final TextView bankDescr;

    private BankItemBinding(LinearLayout rootView, ImageView bankImage, TextView bankName, TextView bankDescr) {
        this.rootView = rootView;
        this.bankImage = bankImage;
        this.bankName = bankName;
        this.bankDescr = bankDescr;
    }

    public static BankItemBinding bind(View view) {
        int id = R.id.bank_image;
        ImageView bankImage = ViewBindings.findChildViewById(view, id);
        if (bankImage == null) {
            // The id local is reassigned before each lookup, so the message always names the view
            // that just failed, for example bank_image when R.id.bank_image is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.bank_name;
        TextView bankName = ViewBindings.findChildViewById(view, id);
        if (bankName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.bank_descr;
        TextView bankDescr = ViewBindings.findChildViewById(view, id);
        if (bankDescr == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast runs after every child check, so a root that is not a LinearLayout raises
        // ClassCastException only once all three children were found.
        return new BankItemBinding((LinearLayout) view, bankImage, bankName, bankDescr);
    }

    public static BankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, while a
        // non-null parent still lets the inflater build layout params; attaching is done by hand
        // below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View view = inflater.inflate(R.layout.bank_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
