package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

/**
 * This root is a RelativeLayout, so getRoot() returns that type. All three children are required.
 */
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

    public static ImageRowBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the view that was
        // missing.
        int id = 2131296530;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131296530);
        if (iconImage != null) {
            id = 2131296531;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131296531);
            if (labelText != null) {
                id = 2131296846;
                Button actionButton = (Button) ViewFinder.findChildViewById(view, 2131296846);
                if (actionButton != null) {
                    // A root that is not a RelativeLayout throws ClassCastException here.
                    return new ImageRowBinding((RelativeLayout) view, iconImage, labelText, actionButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that view is the new root rather than parent. attachToParent=true
        // requires a non-null parent.
        View view = inflater.inflate(2131492935, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
