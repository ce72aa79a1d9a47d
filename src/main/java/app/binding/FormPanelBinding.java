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

import views.ViewFinder;

/**
 * Binds sixteen required children plus the root. The root is stored both as rootView and as
 * buttonRow.
 */
public final class FormPanelBinding {

    private final LinearLayout rootView;
    public final TextView titleText;
    public final ListView itemList;
    public final ImageView iconImage;
    public final LinearLayout topLayout;
    public final EditText inputField;
    public final TextView hintText;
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

    /**
     * Stores the views as given. bind has already checked that none of them is null.
     */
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

    public static FormPanelBinding bind(View view) {
        // Each lookup throws in place instead of nesting. The result is the same: the first
        // missing view in this order is the one reported.
        int id = 2131296338;
        // A child found under this ID but of another type fails the cast with ClassCastException,
        // which bypasses the missing-view message.
        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131296338);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296372;
        ListView itemList = (ListView) ViewFinder.findChildViewById(view, 2131296372);
        if (itemList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296429;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, 2131296429);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296489;
        LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296489);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296542;
        EditText inputField = (EditText) ViewFinder.findChildViewById(view, 2131296542);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296586;
        TextView hintText = (TextView) ViewFinder.findChildViewById(view, 2131296586);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root layout is also exposed as its own field
        LinearLayout buttonRow = (LinearLayout) view;
        // id is not reassigned for buttonRow, because the root cast cannot yield null. A root of
        // the wrong type throws ClassCastException instead.
        id = 2131296623;
        LinearLayout formLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296623);
        if (formLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296624;
        RelativeLayout overlayLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296624);
        if (overlayLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296649;
        ListView secondList = (ListView) ViewFinder.findChildViewById(view, 2131296649);
        if (secondList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296809;
        Button primaryButton = (Button) ViewFinder.findChildViewById(view, 2131296809);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296904;
        LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296904);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296905;
        Button secondaryButton = (Button) ViewFinder.findChildViewById(view, 2131296905);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297012;
        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131297012);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297013;
        TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131297013);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297016;
        TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131297016);
        if (thirdLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297017;
        TextView fourthLabel = (TextView) ViewFinder.findChildViewById(view, 2131297017);
        if (fourthLabel != null) {
            // buttonRow is passed twice, once as the root and once as its own field, so getRoot()
            // and buttonRow are the same object. A change made through one is seen through the
            // other. Argument order must match the constructor. Many arguments share a type, so a
            // swap still compiles but binds the wrong view.
            return new FormPanelBinding(buttonRow, titleText, itemList, iconImage, topLayout, inputField, hintText, buttonRow, formLayout, overlayLayout, secondList, primaryButton, footerLayout, secondaryButton, firstLabel, secondLabel, thirdLabel, fourthLabel);
        }
        // Reached only when the last lookup fails. The earlier lookups throw where they fail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FormPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that view is the new root rather than parent. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(2131492933, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as buttonRow.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
