/*
 * Gives typed access to the views of the form_panel layout. inflate inflates the layout and hands
 * it to bind. bind checks sixteen child ids in a fixed order and throws as soon as one is missing;
 * otherwise it builds the holder from the root and those sixteen views. All fields are final and
 * are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class FormPanelBinding {

    private final LinearLayout rootView;
    public final TextView titleText;
    /**
     * Bound to form_item_list. The layout also has a second ListView, secondList, bound to
     * second_list.
     */
    public final ListView itemList;
    public final ImageView iconImage;
    public final LinearLayout topLayout;
    public final EditText inputField;
    public final TextView hintText;
    /**
     * Not found by a child lookup: it holds the root itself, so changes made through it apply to
     * the whole panel.
     */
    public final LinearLayout buttonRow;
    public final LinearLayout formLayout;
    public final RelativeLayout overlayLayout;
    public final ListView secondList;
    public final Button primaryButton;
    public final LinearLayout footerLayout;
    public final Button secondaryButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    private FormPanelBinding(LinearLayout rootView, TextView titleText, ListView itemList, ImageView iconImage, LinearLayout topLayout, EditText inputField, TextView hintText, LinearLayout buttonRow, LinearLayout formLayout, RelativeLayout overlayLayout, ListView secondList, Button primaryButton, LinearLayout footerLayout, Button secondaryButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.inputField = inputField;
        this.hintText = hintText;
        this.buttonRow = buttonRow;
        this.formLayout = formLayout;
        this.overlayLayout = overlayLayout;
        this.secondList = secondList;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Unlike the nested lookups in the other bindings, each check here throws at once, so the
     * message names exactly the lookup that failed. The order decides what is reported: with both
     * icon_image and form_layout missing, only icon_image is named because its check comes first.
     */
    public static FormPanelBinding bind(View view) {
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.form_item_list;
        ListView itemList = ViewBindings.findChildViewById(view, id);
        if (itemList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.top_layout;
        LinearLayout topLayout = ViewBindings.findChildViewById(view, id);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.input_field;
        EditText inputField = ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // hint_text is also looked up by RefreshListBinding and SettingsPanelBinding, which bind
        // it to fields named firstLabel and captionText.
        id = R.id.hint_text;
        TextView hintText = ViewBindings.findChildViewById(view, id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root layout is also exposed as its own field
        LinearLayout buttonRow = (LinearLayout) view;
        // The root cast just above has already run. A root that is not a LinearLayout therefore
        // throws ClassCastException there, after the first six lookups succeed and before this
        // one.
        id = R.id.form_layout;
        LinearLayout formLayout = ViewBindings.findChildViewById(view, id);
        if (formLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.overlay_layout;
        RelativeLayout overlayLayout = ViewBindings.findChildViewById(view, id);
        if (overlayLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.second_list;
        ListView secondList = ViewBindings.findChildViewById(view, id);
        if (secondList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.primary_button;
        Button primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.footer_layout;
        LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.secondary_button;
        Button secondaryButton = ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The first two labels use form-prefixed ids, while the third and fourth use third_label
        // and fourth_label.
        id = R.id.form_first_label;
        TextView firstLabel = ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.form_second_label;
        TextView secondLabel = ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // third_label is also the id that RelativeListBinding binds to its footerText field.
        id = R.id.third_label;
        TextView thirdLabel = ViewBindings.findChildViewById(view, id);
        if (thirdLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The last lookup inverts the test. The holder is returned inside the if, and the throw
        // after it is reached only when fourth_label is missing.
        id = R.id.fourth_label;
        TextView fourthLabel = ViewBindings.findChildViewById(view, id);
        if (fourthLabel != null) {
            // The root is passed first as rootView and again as buttonRow. Arguments must follow
            // the constructor's parameter order exactly, because several adjacent parameters share
            // a type and a swap would still compile.
            return new FormPanelBinding(buttonRow, titleText, itemList, iconImage, topLayout, inputField, hintText, buttonRow, formLayout, overlayLayout, secondList, primaryButton, footerLayout, secondaryButton, firstLabel, secondLabel, thirdLabel, fourthLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The only factory here takes a parent and a flag. The layout is inflated unattached and added
     * afterwards only when attachToParent is true, in which case parent must be non-null.
     */
    public static FormPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.form_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as the public buttonRow field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
