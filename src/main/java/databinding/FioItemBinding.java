/*
 * Wraps the fio_item layout, a row with two text views, first_label and second_label, under a
 * LinearLayout root. inflate creates the row, and bind finds both labels, throwing if either is
 * absent, so the returned binding never holds a null label.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class FioItemBinding {

    private final LinearLayout rootView;
    public final TextView firstLabel;
    public final TextView secondLabel;

    private FioItemBinding(LinearLayout rootView, TextView firstLabel, TextView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * first_label is checked first, so when both labels are missing the message names only
     * first_label.
     */
    public static FioItemBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(view, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(view, id);
            if (secondLabel == null) {
                break missingId;
            }
            return new FioItemBinding((LinearLayout) view, firstLabel, secondLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FioItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * fio_item is inflated without attaching. With attachToParent true the view is added at the
     * end of parent, and parent must then not be null.
     */
    public static FioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fio_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
