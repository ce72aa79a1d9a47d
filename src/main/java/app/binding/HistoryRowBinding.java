/*
 * Wraps one history row: an image and four text views under a LinearLayout root. inflate builds
 * R.layout.history_row and calls bind, and bind can equally wrap an existing row view so its
 * children are looked up once and then reached through fields.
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
 * Views of layout history_row; every child is required.
 */
public final class HistoryRowBinding {

    /**
     * Set from the view given to bind and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView imageSource;
    public final TextView textSource;
    public final TextView textDate;
    public final TextView textSum;
    /**
     * Required like the others, so the layout must contain text_error even for rows that show no
     * error; this class never changes its visibility.
     */
    public final TextView textError;

    private HistoryRowBinding(LinearLayout rootView, ImageView imageSource, TextView textSource, TextView textDate, TextView textSum, TextView textError) {
        this.rootView = rootView;
        this.imageSource = imageSource;
        this.textSource = textSource;
        this.textDate = textDate;
        this.textSum = textSum;
        this.textError = textError;
    }

    public static HistoryRowBinding bind(View view) {
        int id = R.id.image_source;
        ImageView imageSource = ViewBindings.findChildViewById(view, id);
        if (imageSource == null) {
            // The first absent id ends binding; with image_source missing, the four text views are
            // never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_source;
        TextView textSource = ViewBindings.findChildViewById(view, id);
        if (textSource == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_date;
        TextView textDate = ViewBindings.findChildViewById(view, id);
        if (textDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_sum;
        TextView textSum = ViewBindings.findChildViewById(view, id);
        if (textSum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_error;
        TextView textError = ViewBindings.findChildViewById(view, id);
        if (textError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A non-LinearLayout root fails here with ClassCastException, after the five children were
        // found.
        return new HistoryRowBinding((LinearLayout) view, imageSource, textSource, textDate, textSum, textError);
    }

    public static HistoryRowBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params are generated for the row root by the inflater.
        return inflate(inflater, null, false);
    }

    public static HistoryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, and that path needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.history_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
