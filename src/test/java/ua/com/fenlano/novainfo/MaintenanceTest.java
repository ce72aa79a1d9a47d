/*
 * Sets the stub server into technical works and launches the app as the launcher would. Start must
 * go straight to the maintenance screen without asking for reference tables, and that screen must
 * show its notice.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MaintenanceTest extends AppTestBase {
    @Test
    public void technicalWorksReplyOpensMaintenanceScreen() {
        server.setTechnicalWorks(true);
        // Launched with the package's launcher intent, as from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Intent next = nextStarted(start);
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // Reference tables are never asked for once maintenance is reported.
        assertNull("no reference table is asked for", server.lastRequest("ref"));

        Activity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, next).setup().get();
        assertTrue(texts(maintenance.getWindow().getDecorView()).toString(),
                String.join("|", texts(maintenance.getWindow().getDecorView())).contains("Технічні роботи"));
    }
}
