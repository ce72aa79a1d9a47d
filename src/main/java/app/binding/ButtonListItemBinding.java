/*
 * Gives typed access to the views of the button_list_item layout. Either inflate overload inflates
 * the layout and passes the new tree to bind. bind looks up six required children in a fixed order
 * and builds the holder only when every one is found; otherwise it throws an exception naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ButtonListItemBinding {

    /**
     * Root of the inflated tree, the same view given to bind, and reachable only through getRoot.
     */
    private final LinearLayout rootView;
    public final Button actionButton;
    public final ListView itemList;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    private ButtonListItemBinding(LinearLayout rootView, Button actionButton, ListView itemList, ImageView iconImage, TextView titleText, TextView subtitleText, TextView detailText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * The lookups are nested, so each runs only after the previous one succeeded, and id is
     * reassigned before each one, so on failure it still holds the id that broke the chain.
     * Example: if the action button is found but the list is not, id is button_item_list and the
     * message names that resource.
     */
    public static ButtonListItemBinding bind(View view) {
        int id = R.id.item_action_button;
        Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.button_item_list;
            ListView itemList = ViewBindings.findChildViewById(view, id);
            if (itemList != null) {
                id = R.id.item_icon_image;
                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.item_title_text;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.subtitle_text;
                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = R.id.item_detail_text;
                            TextView detailText = ViewBindings.findChildViewById(view, id);
                            if (detailText != null) {
                                // The root is cast without a check, so a root of another type
                                // throws ClassCastException rather than the missing-view
                                // exception.
                                return new ButtonListItemBinding((LinearLayout) view, actionButton, itemList, iconImage, titleText, subtitleText, detailText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ButtonListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards. parent still supplies layout
        // parameters, and it must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.button_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
