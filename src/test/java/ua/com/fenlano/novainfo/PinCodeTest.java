/*
 * Tests the PIN flow for an address saved without a PIN: tapping it opens PinCodeActivity, the
 * keypad refuses a two-digit entry with a toast, and four digits with the save box checked open
 * the debts screen. The started NewMainActivity sends the duty request with the PIN's md5, and the
 * saved address list then holds that hash.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

public class PinCodeTest extends AppTestBase {
    @Test
    public void keypadPinIsSavedAsMd5AndOpensDebtsTwoDigitsRefused() {
        saveAddresses(KR_ID, ""); // an address without a PIN: picking it asks for one
        NewMainActivity main = startApp();
        ListView list = find(main.getWindow().getDecorView(), ListView.class);
        // Tapping the one saved address starts the PIN screen instead of loading debts.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent toPin = shadowOf(main).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), toPin.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class, toPin).setup().get();

        // Two digits are refused: a toast and no activity started.
        press(pin, R.id.button1, R.id.button2, R.id.button_enter);
        assertEquals(pin.getString(R.string.pincode_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pin).getNextStartedActivity());

        // The refused digits stay entered, so 3 and 4 make the PIN 1234; the check box asks for it
        // to be saved.
        press(pin, R.id.button3, R.id.button4, R.id.save_pin_check_box, R.id.button_enter);
        Intent toDuty = shadowOf(pin).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), toDuty.getComponent().getClassName());
        // MOVE_TO_DUTY tells the main screen to open on the debts tab.
        assertTrue(toDuty.getBooleanExtra("MOVE_TO_DUTY", false));

        Robolectric.buildActivity(NewMainActivity.class, toDuty).setup();
        StubServer.Request duty = awaitRequest("duty");
        assertEquals(KR_ID, duty.params.get("id"));
        assertEquals(md5("1234"), duty.params.get("pin"));
        // ADDRList maps the address id to the md5 of the PIN, not the PIN itself.
        assertEquals("{\"" + KR_ID + "\":\"" + md5("1234") + "\"}",
                PreferenceManager.getDefaultSharedPreferences(app).getString("ADDRList", ""));
    }

    private static void press(Activity activity, int... ids) {
        // Each id is clicked in the order given, as a user would tap the keypad.
        for (int id : ids) activity.findViewById(id).performClick();
    }
}
