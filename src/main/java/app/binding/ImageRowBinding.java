/*
 * Gives typed access to the three required children of the image_row layout, whose root is a
 * RelativeLayout. inflate inflates the layout, and bind looks up the children and fails on the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ImageRowBinding {

    private final RelativeLayout rootView;
    public final ImageView iconImage;
    public final TextView labelText;
    public final Button actionButton;

    private ImageRowBinding(RelativeLayout rootView, ImageView iconImage, TextView labelText, Button actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }

    /**
     * id is reassigned before each nested lookup, so the exception names the first missing view.
     * With the icon present but label_text absent, the message names label_text.
     */
    public static ImageRowBinding bind(View view) {
        int id = R.id.row_icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText != null) {
                id = R.id.action_button;
                Button actionButton = ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    // Unchecked cast: a root other than a RelativeLayout throws ClassCastException
                    // here.
                    return new ImageRowBinding((RelativeLayout) view, iconImage, labelText, actionButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflated unattached and added afterwards. parent must be non-null when attachToParent is
     * true.
     */
    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
