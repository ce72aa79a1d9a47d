/*
 * Binds the activity_address_details layout: a LinearLayout root with a toolbar, a Spinner, two
 * Buttons, two EditTexts and four TextViews. bind resolves these ten views in declaration order,
 * starting with toolbar, and throws a NullPointerException naming the first one missing. inflate
 * creates the layout and passes it to bind. Unlike ActivityStreetSelectBinding it nests no other
 * binding, so every check happens in this one method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import ua.com.fenlano.novainfo.R;

public final class ActivityAddressDetailsBinding {

    private final LinearLayout rootView;
    /**
     * This is the androidx appcompat Toolbar class, so a framework android.widget.Toolbar under
     * the toolbar id fails bind with ClassCastException.
     */
    public final Toolbar toolbar;
    /**
     * bind sets no adapter or selection on the Spinner; it only stores the reference.
     */
    public final Spinner citySpinner;
    public final TextView areaNameText;
    public final Button streetButton;
    public final EditText numberInput;
    public final TextView firstSelectionText;
    public final TextView secondSelectionText;
    public final TextView thirdSelectionText;
    public final EditText suffixInput;
    public final Button submitButton;

    /**
     * Private, so every instance comes from bind with all ten references non-null. The argument
     * order must match the call at the end of bind.
     */
    private ActivityAddressDetailsBinding(LinearLayout rootView, Toolbar toolbar, Spinner citySpinner, TextView areaNameText, Button streetButton, EditText numberInput, TextView firstSelectionText, TextView secondSelectionText, TextView thirdSelectionText, EditText suffixInput, Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.citySpinner = citySpinner;
        this.areaNameText = areaNameText;
        this.streetButton = streetButton;
        this.numberInput = numberInput;
        this.firstSelectionText = firstSelectionText;
        this.secondSelectionText = secondSelectionText;
        this.thirdSelectionText = thirdSelectionText;
        this.suffixInput = suffixInput;
        this.submitButton = submitButton;
    }

    /**
     * If both city_spinner and submit_button are absent, the message names city_spinner, because
     * lookups stop at the first miss.
     */
    public static ActivityAddressDetailsBinding bind(View view) {
        // id follows the lookup in progress, so the failure message names the missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.city_spinner;
            Spinner citySpinner = ViewBindings.findChildViewById(view, id);
            if (citySpinner == null) {
                break missingId;
            }
            id = R.id.area_name_text;
            TextView areaNameText = ViewBindings.findChildViewById(view, id);
            if (areaNameText == null) {
                break missingId;
            }
            id = R.id.street_button;
            Button streetButton = ViewBindings.findChildViewById(view, id);
            if (streetButton == null) {
                break missingId;
            }
            id = R.id.number_input;
            EditText numberInput = ViewBindings.findChildViewById(view, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.first_selection_text;
            TextView firstSelectionText = ViewBindings.findChildViewById(view, id);
            if (firstSelectionText == null) {
                break missingId;
            }
            id = R.id.second_selection_text;
            TextView secondSelectionText = ViewBindings.findChildViewById(view, id);
            if (secondSelectionText == null) {
                break missingId;
            }
            id = R.id.third_selection_text;
            TextView thirdSelectionText = ViewBindings.findChildViewById(view, id);
            if (thirdSelectionText == null) {
                break missingId;
            }
            id = R.id.suffix_input;
            EditText suffixInput = ViewBindings.findChildViewById(view, id);
            if (suffixInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityAddressDetailsBinding((LinearLayout) view, toolbar, citySpinner, areaNameText, streetButton, numberInput, firstSelectionText, secondSelectionText, thirdSelectionText, suffixInput, submitButton);
        }
        // getResourceName produces the full package:type/name string for the id, giving a readable
        // message instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached, so parent only supplies layout parameters. attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_address_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the view that was given to bind, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
