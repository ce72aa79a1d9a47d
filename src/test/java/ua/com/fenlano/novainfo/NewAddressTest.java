/*
 * Builds a new address through the whole form. It goes from the add button to the details form,
 * picks a city and then a street from the searchable list, sets letter, building and flat through
 * the picker dialogs, and submits. Submitting is refused with a toast while the street or house is
 * missing. A complete address yields the 18-digit account id and opens PIN entry showing the full
 * address text.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NewAddressTest extends AppTestBase {
    @Test
    public void cityStreetHouseLetterBuildingFlatGiveTheIdAndOpenPinEntry() {
        NewMainActivity main = startApp();
        main.findViewById(R.id.item_action_button).performClick();
        // The add button starts the details form, which is built here from that intent.
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        ActivityController<AddressDetailsActivity> details = Robolectric.buildActivity(AddressDetailsActivity.class, toDetails).setup();
        AddressDetailsActivity form = details.get();
        String warning = form.getString(R.string.fill_address_warning);

        ((EditText) form.findViewById(R.id.number_input)).setText("17");
        // A house number alone is not enough without a street.
        submitIsRefused(form, warning); // no street

        ((Spinner) form.findViewById(R.id.city_spinner)).setSelection(1); // the suburb
        idle();
        form.findViewById(R.id.street_button).performClick();
        Intent toStreets = shadowOf(form).getNextStartedActivity();
        Activity streets = Robolectric.buildActivity(StreetSelectActivity.class, toStreets).setup().get();
        idle();
        Toolbar bar = streets.findViewById(R.id.toolbar);
        bar.getMenu().findItem(R.id.menu_search).expandActionView();
        ((SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("лі", false);
        idle();
        ListView list = streets.findViewById(R.id.street_list);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).toString(), texts(list).get(0).startsWith("Лісова"));
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(streets.isFinishing());

        // Pausing and resuming stands in for returning from the street list, so the form picks up
        // the chosen street.
        details.pause().resume(); // back from the street list
        assertTrue(texts(form.getWindow().getDecorView()).contains("Лісова вул."));
        // Choosing a street empties the house number, so it is typed again below.
        submitIsRefused(form, warning); // the new street cleared the house

        ((EditText) form.findViewById(R.id.number_input)).setText("17");
        pick(form, R.id.first_selection_label, 1); // letter а
        pick(form, R.id.second_selection_label, 2); // building 2
        ((EditText) form.findViewById(R.id.suffix_input)).setText("5");
        form.findViewById(R.id.submit_button).performClick();
        Intent toPin = shadowOf(form).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), toPin.getComponent().getClassName());
        // House 17 as 017, letter 1 as 01, building 2 as 02, flat 5 as 005 and an empty suffix as
        // 000.
        assertEquals("101510170102005000", InfoStore.INSTANCE.getAccountNumber());
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class, toPin).setup().get();
        assertTrue(texts(pin.getWindow().getDecorView()).toString(),
                texts(pin.getWindow().getDecorView()).contains("Лісова вул., буд. 17а/2, кв. 5"));
    }

    private static void submitIsRefused(Activity form, String warning) {
        ShadowToast.reset();
        form.findViewById(R.id.submit_button).performClick();
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        // A refused submit starts no activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Opens the number picker dialog from the form's row, turns the wheel to value and confirms. */
    private static void pick(AddressDetailsActivity form, int row, int value) {
        form.findViewById(row).performClick();
        idle();
        // The picker dialog is found by the fragment tag "addr_dialog".
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("addr_dialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        NumberPicker np = dialog.findViewById(R.id.np);
        np.setValue(value);
        // setValue does not fire the change listener, so it is called by hand as a user's turn of
        // the wheel would be.
        shadowOf(np).getOnValueChangeListener().onValueChange(np, 0, value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
