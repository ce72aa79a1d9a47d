/*
 * Collects the views of activity_pin_code: a toolbar, two TextViews, four PIN dot views, a keypad
 * grid, ten digit buttons plus delete and enter, and a save checkbox. inflate builds the layout
 * and hands its root to bind, which resolves every child before constructing the binding. bind
 * sends every failure through one labeled block and a single throw statement, so the lookup
 * sequence reads straight down and the error path is written once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

/**
 * Immutable holder. All twenty-one public child fields are set once, and none is null in an
 * instance returned by bind.
 */
public final class ActivityPinCodeBinding {

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView iconView;
    public final TextView addressText;
    /**
     * Four separate dot fields, each checked by bind, so a layout with fewer than four dots cannot
     * be bound.
     */
    public final TextView pinDot1;
    public final TextView pinDot2;
    public final TextView pinDot3;
    public final TextView pinDot4;
    public final GridLayout keypadGrid;
    /**
     * Declared as 1 to 9, then delete, then 0, the same order bind looks them up. That order
     * decides which missing button is reported first.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final Button buttonDelete;
    public final Button button0;
    public final CheckBox savePinCheckBox;
    public final Button buttonEnter;

    private ActivityPinCodeBinding(LinearLayout rootView, Toolbar toolbar, TextView iconView, TextView addressText, TextView pinDot1, TextView pinDot2, TextView pinDot3, TextView pinDot4, GridLayout keypadGrid, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button buttonDelete, Button button0, CheckBox savePinCheckBox, Button buttonEnter) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.addressText = addressText;
        this.pinDot1 = pinDot1;
        this.pinDot2 = pinDot2;
        this.pinDot3 = pinDot3;
        this.pinDot4 = pinDot4;
        this.keypadGrid = keypadGrid;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonDelete = buttonDelete;
        this.button0 = button0;
        this.savePinCheckBox = savePinCheckBox;
        this.buttonEnter = buttonEnter;
    }

    /**
     * The locals declared inside the labeled block go out of scope after it. The only statement
     * after the block is the throw, and it is reached only when a break fired.
     */
    public static ActivityPinCodeBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        // For example, a missing pin_dot3 breaks out with id equal to R.id.pin_dot3 and skips
        // keypad_grid and every button lookup.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.icon_view;
            TextView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.pin_dot1;
            TextView pinDot1 = ViewBindings.findChildViewById(view, id);
            if (pinDot1 == null) {
                break missingId;
            }
            id = R.id.pin_dot2;
            TextView pinDot2 = ViewBindings.findChildViewById(view, id);
            if (pinDot2 == null) {
                break missingId;
            }
            id = R.id.pin_dot3;
            TextView pinDot3 = ViewBindings.findChildViewById(view, id);
            if (pinDot3 == null) {
                break missingId;
            }
            id = R.id.pin_dot4;
            TextView pinDot4 = ViewBindings.findChildViewById(view, id);
            if (pinDot4 == null) {
                break missingId;
            }
            id = R.id.keypad_grid;
            // The grid is searched from the root like the buttons, so the buttons are found
            // whether or not they sit inside it.
            GridLayout keypadGrid = ViewBindings.findChildViewById(view, id);
            if (keypadGrid == null) {
                break missingId;
            }
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(view, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(view, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(view, id);
            if (button3 == null) {
                break missingId;
            }
            id = R.id.button4;
            Button button4 = ViewBindings.findChildViewById(view, id);
            if (button4 == null) {
                break missingId;
            }
            id = R.id.button5;
            Button button5 = ViewBindings.findChildViewById(view, id);
            if (button5 == null) {
                break missingId;
            }
            id = R.id.button6;
            Button button6 = ViewBindings.findChildViewById(view, id);
            if (button6 == null) {
                break missingId;
            }
            id = R.id.button7;
            Button button7 = ViewBindings.findChildViewById(view, id);
            if (button7 == null) {
                break missingId;
            }
            id = R.id.button8;
            Button button8 = ViewBindings.findChildViewById(view, id);
            if (button8 == null) {
                break missingId;
            }
            id = R.id.button9;
            Button button9 = ViewBindings.findChildViewById(view, id);
            if (button9 == null) {
                break missingId;
            }
            id = R.id.button_delete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.button0;
            Button button0 = ViewBindings.findChildViewById(view, id);
            if (button0 == null) {
                break missingId;
            }
            id = R.id.save_pin_check_box;
            CheckBox savePinCheckBox = ViewBindings.findChildViewById(view, id);
            if (savePinCheckBox == null) {
                break missingId;
            }
            id = R.id.button_enter;
            Button buttonEnter = ViewBindings.findChildViewById(view, id);
            if (buttonEnter == null) {
                break missingId;
            }
            // Returning from inside the block is the normal exit, so the throw below is skipped
            // when all views exist. The cast requires a LinearLayout root.
            return new ActivityPinCodeBinding((LinearLayout) view, toolbar, iconView, addressText, pinDot1, pinDot2, pinDot3, pinDot4, keypadGrid, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonDelete, button0, savePinCheckBox, buttonEnter);
        }
        // getResourceName turns the failing id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityPinCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true. The view is inflated unattached, so the
     * returned object is the screen root that bind expects, and it is then added by hand.
     */
    public static ActivityPinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Root of the bound tree, the view a caller places on screen.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
