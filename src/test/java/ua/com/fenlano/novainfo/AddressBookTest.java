package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.StubServer;

public class AddressBookTest extends AppTestBase {
    @Test
    public void listsByStreetRemovesOnLongPressAndOpensDebtsOfOneWithPin() {
        saveAddresses(KR_ID, KR_PIN, HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        View screen = main.getWindow().getDecorView();
        ListView list = find(screen, ListView.class);
        String shown = String.join("|", texts(list));
        assertTrue(shown, shown.contains("Шевченка") && shown.contains("Центральна"));

        list.getChildAt(1).performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shown = String.join("|", texts(list));
        assertTrue(shown, shown.contains("Шевченка") && !shown.contains("Центральна"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getString("ADDRList", "").contains(HP_ID));

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        StubServer.Request duty = awaitRequest("duty");
        assertEquals(KR_ID, duty.params.get("id"));
        assertEquals(md5(KR_PIN), duty.params.get("pin"));
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof DutyFragment);
    }
}
