/*
 * Robolectric tests drive the pay-through-all-banks flow against the stub server: the bank list,
 * one bank's bills, the meter readings step, the payer-name confirmation and the payment post that
 * opens a checkout page. Each test reaches PayByAllBanksActivity through banksIntent, which saves
 * the HP address, starts the app, opens the tab that loads the duty reply and taps its primary
 * button. openBank then picks a bank by alias and waits for its get-data-payment.html request.
 * current reads the fragment in fragment_container, and shown joins every shown text with '|' so
 * one string can be searched. The stub server's settings (technical works, a count of unavailable
 * replies) set when and how a reply fails, and the later tests use them to land failures while the
 * screen is stopped, destroyed or left by back.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.BankListAdapter;
import stubs.StubServer;
import ua.com.fenlano.novainfo.data.Bank;

public class PayByBankTest extends AppTestBase {
    @Test
    public void banksThenBillsWithSumsAndMenuOptions() {
        PayByAllBanksActivity pay = openBanks();
        String banks = shown(pay);
        // The joined text is passed as the message, so a wrong list fails with everything that was
        // on screen.
        assertTrue(banks, banks.contains("ПриватБанк") && banks.contains("Ощадбанк") && !banks.contains("monobank"));

        openBank(pay, "pb");
        // lastRequest returns the most recent bills request, which openBank has already waited
        // for.
        StubServer.Request load = server.lastRequest("get-data-payment.html");
        assertEquals(HP_ID, load.params.get("nk_id"));
        // The PIN travels only as its md5 hash, matching what saveAddresses stored.
        assertEquals(md5(HP_PIN), load.params.get("pcode"));
        assertTrue(current(pay) instanceof BillListFragment);
        // Both bills start at their balance, with the bank's 1% fee: 120.00 + 1.20 + 412.30 + 4.12.
        String bills = shown(pay);
        assertTrue(bills, bills.contains("Житлосервіс (ГП)") && bills.contains(money(412.30)));
        assertTrue(bills, bills.contains("Разом до сплати: " + money(537.62)));

        Toolbar bar = pay.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item was found and handled.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_clear_sums, 0));
        idle();
        assertTrue(shown(pay).contains("Разом до сплати: " + money(0)));
        // With every sum cleared there is nothing to pay, so the header that leads on to the next
        // step is disabled.
        assertFalse(pay.findViewById(R.id.relative_header_layout).isEnabled());

        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_options, 0));
        Dialog options = ShadowDialog.getLatestDialog();
        // This button puts every bill back at its balance plus fee, so the total returns to
        // 537.62.
        options.findViewById(R.id.btn_set_all_rst).performClick();
        idle();
        assertTrue(shown(pay).contains("Разом до сплати: " + money(537.62)));

        // Fees hidden in the options stay hidden when the list is built again on the way back.
        assertTrue(shown(pay).contains("Комісія"));
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_options, 0));
        options = ShadowDialog.getLatestDialog();
        ((CheckBox) options.findViewById(R.id.check_fees)).setChecked(false);
        // Dismissing the dialog is what applies the unchecked fees box to the list.
        options.dismiss();
        idle();
        assertFalse(shown(pay).contains("Комісія"));
        // The header moves forward to the meters step, so the back press below has a bill list to
        // return to.
        pay.findViewById(R.id.relative_header_layout).performClick();
        idle();
        // Clearing first makes awaitRequest see only the reload that going back triggers.
        server.clearRequests();
        pay.getOnBackPressedDispatcher().onBackPressed();
        // Going back fetches the bills from the server again and rebuilds the list, which must
        // keep fees hidden.
        awaitRequest("get-data-payment.html");
        assertTrue(current(pay) instanceof BillListFragment);
        assertFalse(shown(pay).contains("Комісія"));
    }

    @Test
    public void billsWithMetersThenConfirmNameAndSubmitOpensPayment() {
        PayByAllBanksActivity pay = openBanks();
        openBank(pay, "pb");
        // The water bill has a meter, so its readings are asked first.
        pay.findViewById(R.id.relative_header_layout).performClick();
        idle();
        assertTrue(current(pay) instanceof BillsFragment);
        assertTrue(shown(pay).contains("Кухня"));
        ((EditText) pay.findViewById(R.id.input)).setText("20000.03");
        // The reading goes into the meter row's field before the list action button moves on to
        // confirmation.
        pay.findViewById(R.id.list_action_button).performClick();
        idle();
        assertTrue(current(pay) instanceof ConfirmPaymentFragment);
        // The confirmation repeats the reading in the default locale's number format, so the
        // expected text is built the same way.
        assertTrue(shown(pay), shown(pay).contains(java.text.NumberFormat.getInstance().format(20000.03)));

        EditText name = pay.findViewById(R.id.input_field);
        assertEquals("Шевчук Андрій Миколайович", name.getText().toString());
        // Masking with TYPE_MASK_CLASS drops variation flags, so only the keyboard class is
        // compared.
        assertEquals("a text keyboard", InputType.TYPE_CLASS_TEXT, name.getInputType() & InputType.TYPE_MASK_CLASS);
        View submit = pay.findViewById(R.id.primary_button);
        name.setText("Ann");
        // Three letters keep submit disabled; the click below checks that no payment.html request
        // goes out either way.
        assertFalse(submit.isEnabled());
        submit.performClick();
        idle();
        assertNull("a name under 4 letters is refused", server.lastRequest("payment.html"));

        name.setText("Шевчук А.");
        submit.performClick();
        StubServer.Request post = awaitRequest("payment.html");
        assertEquals("POST", post.method);
        // In cfgjson the bill sum is sent with two decimals, while the meter reading keeps three,
        // so 20000.03 becomes 20000.030.
        String cfg = post.params.get("cfgjson");
        assertTrue(cfg, cfg.contains("\"fio\":\"Шевчук А.\"") && cfg.contains("\"bank\":\"pb\"")
                && cfg.contains("\"60X4X600045\":\"412.30\"") && cfg.contains("\"50X1X500045X1\":\"20000.030\""));
        Intent page = nextStarted(pay);
        assertEquals(HTMLActivity.class.getName(), page.getComponent().getClassName());
        // The checkout page URL carries the order id, the bank alias and the address id;
        // HTMLActivity receives it as the url extra.
        assertEquals("https://localhost:18443/site/hp/checkout.html?order_id=70001&bankAlias=pb&nk_id=" + HP_ID
                + "&src=1&verApp=121", page.getStringExtra("url"));
        // Opening the payment page also finishes the bank screen.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void namesToggleOpensTheBillsNamesAndPicksOne() {
        PayByAllBanksActivity pay = openBanks();
        openConfirmation(pay);

        // Житлосервіс holds another name for the payer, so there are two to pick from.
        ListView names = pay.findViewById(R.id.second_list);
        assertEquals(View.GONE, names.getVisibility());
        pay.findViewById(R.id.secondary_button).performClick();
        idle();
        assertEquals(View.VISIBLE, names.getVisibility());
        assertEquals(2, names.getAdapter().getCount());
        // Picking row 1 copies the second name into the field and folds the list away again.
        names.performItemClick(names.getChildAt(1), 1, names.getItemIdAtPosition(1));
        idle();
        assertEquals("Шевчук Марія Іванівна", ((EditText) pay.findViewById(R.id.input_field)).getText().toString());
        assertEquals(View.GONE, names.getVisibility());
    }

    @Test
    public void serverErrorShowsErrorFragmentBackGoesToTheBanksAndRetryReloads() {
        PayByAllBanksActivity pay = openBanks();
        openBank(pay, "oschad");
        // The stub answers the oschad bills request with an error, so ErrorFragment replaces the
        // bills.
        assertTrue(current(pay) instanceof ErrorFragment);
        String error = shown(pay);
        assertTrue(error, error.contains("Оплата через Ощадбанк тимчасово недоступна.\nСпробуйте пізніше або оберіть інший банк."));

        // Back leaves the bank that failed, instead of loading its error again.
        server.clearRequests();
        pay.getOnBackPressedDispatcher().onBackPressed();
        // Leaving the failed bank loads the bank list again before BanksFragment shows.
        awaitRequest("get-banks.html");
        idle();
        assertTrue(current(pay) instanceof BanksFragment);

        server.clearRequests();
        openBank(pay, "oschad");
        idleUntil(() -> current(pay) instanceof ErrorFragment);
        server.clearRequests();
        // The retry button repeats the bills request for the same bank alias, which fails again.
        pay.findViewById(R.id.action_button).performClick();
        assertEquals("oschad", awaitRequest("get-data-payment.html").params.get("bank_alias"));
        idleUntil(() -> current(pay) instanceof ErrorFragment);
    }

    @Test
    public void aFailedBankListComingAfterTheScreenStoppedOrClosedIsShownOrDropped() {
        Intent open = banksIntent();
        // The first four replies are 503s, so the failure comes two seconds later, after the step below.
        server.setTechnicalWorks(true);
        // Four 503 replies and then the technical-works reply make five bank-list requests, and
        // the test waits for the fifth before bringing the screen back.
        server.setUnavailable(4);
        ActivityController<PayByAllBanksActivity> stopped = Robolectric.buildActivity(PayByAllBanksActivity.class, open).setup();
        stopped.pause().stop();
        awaitRequests("get-banks.html", 5);
        // The failure that came while the screen was stopped is only shown once it starts and
        // resumes.
        stopped.start().resume();
        idle();
        assertTrue(current(stopped.get()) instanceof ErrorFragment);
        // Back leaves the screen, instead of loading the failing list again.
        stopped.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(stopped.get().isFinishing());

        server.clearRequests();
        server.setUnavailable(4);
        // Here the screen is destroyed before the five requests finish, so the late failure has no
        // screen to show on and must not throw.
        Robolectric.buildActivity(PayByAllBanksActivity.class, open).setup().pause().stop().destroy();
        awaitRequests("get-banks.html", 5);
    }

    @Test
    public void aFailedPaymentComingAfterTheScreenStoppedOrWentBackIsShownOrDropped() {
        ActivityController<PayByAllBanksActivity> screen = banksScreen();
        PayByAllBanksActivity pay = screen.get();
        openConfirmation(pay);
        // The payment fails half a second later (a 503, then technical works), after the step below.
        server.setTechnicalWorks(true);
        server.setUnavailable(1);
        pay.findViewById(R.id.primary_button).performClick();
        screen.pause().stop();
        // Two payment requests go out: the 503 and then the technical-works reply.
        awaitRequests("payment.html", 2);
        screen.start().resume();
        idle();
        assertTrue(current(pay) instanceof ErrorFragment);

        // Back from the error returns to the confirmation form, whose submit button is tapped
        // again below.
        pay.getOnBackPressedDispatcher().onBackPressed();
        idle();
        server.clearRequests();
        server.setUnavailable(1);
        pay.findViewById(R.id.primary_button).performClick();
        // Backing out right after submitting means the late failure must not replace the meters
        // step the screen returned to.
        pay.getOnBackPressedDispatcher().onBackPressed();
        awaitRequests("payment.html", 2);
        assertTrue(current(pay) instanceof BillsFragment);
    }

    @Test
    public void aReusedBankRowKeepsItsOwnImageWhenAnEarlierDownloadEndsLate() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        // Each test bank's image lives on the stub server under its alias, so rows download pb.png
        // and oschad.png.
        BankListAdapter banks = new BankListAdapter(Arrays.asList(bank("pb"), bank("oschad")), host);
        View row = banks.getView(1, null, parent);
        parent.addView(row);
        ImageView image = row.findViewById(R.id.bank_image);
        // The row starts empty and gets its drawable only when the oschad image download
        // completes.
        idleUntil(() -> image.getDrawable() != null);
        Bitmap oschad = ((BitmapDrawable) image.getDrawable()).getBitmap();
        server.clearRequests();
        // Binding the row to pb and straight back to oschad leaves the pb download running for a
        // row that no longer shows pb.
        banks.getView(0, row, parent);
        banks.getView(1, row, parent);
        awaitRequest("pb.png");
        idle();
        // assertSame proves the late pb.png did not replace the bitmap of the bank the row shows
        // now.
        assertSame(oschad, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    private static Bank bank(String alias) {
        // The alias doubles as the bank's name, and the image URL points at the stub server.
        return new Bank(alias, alias, "https://localhost:18443/img/" + alias + ".png", null);
    }

    /** The HP address (its server pays through all banks): debts tab, then its OPEN button. */
    private PayByAllBanksActivity openBanks() {
        return banksScreen().get();
    }

    private ActivityController<PayByAllBanksActivity> banksScreen() {
        // setup runs create, start and resume, and the bank list request is awaited before the
        // test goes on.
        ActivityController<PayByAllBanksActivity> screen = Robolectric.buildActivity(PayByAllBanksActivity.class, banksIntent()).setup();
        awaitRequest("get-banks.html");
        return screen;
    }

    /** PrivatBank's bills, then their meters step, then the confirmation form. */
    private static void openConfirmation(PayByAllBanksActivity pay) {
        openBank(pay, "pb");
        pay.findViewById(R.id.relative_header_layout).performClick();
        idle();
        pay.findViewById(R.id.list_action_button).performClick();
        idle();
        // Two taps lead here: the header opens the meters step and its list action button opens
        // the confirmation form.
        assertTrue(current(pay) instanceof ConfirmPaymentFragment);
    }

    private Intent banksIntent() {
        saveAddresses(HP_ID, HP_PIN);
        NewMainActivity main = startApp();
        // Selecting this navigation item shows the debts tab, whose load is the duty request
        // awaited next.
        find(main.getWindow().getDecorView(), BottomNavigationView.class).setSelectedItemId(R.id.anim_loader_fragment);
        awaitRequest("duty");
        main.findViewById(R.id.primary_button).performClick();
        // The same intent can be built into several screens, as the lifecycle test does.
        Intent open = nextStarted(main);
        assertEquals(PayByAllBanksActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Taps the bank of that alias in BanksFragment's list and waits for its bills. */
    private static void openBank(PayByAllBanksActivity pay, String alias) {
        ListView list = find(pay.getWindow().getDecorView(), ListView.class);
        // The loop walks the adapter until the alias matches and expects the alias to be in the
        // list.
        int at = 0;
        while (!((Bank) list.getAdapter().getItem(at)).getAlias().equals(alias)) at++;
        list.performItemClick(list.getChildAt(at), at, list.getItemIdAtPosition(at));
        // idleUntil runs the main looper until the bills request exists; awaitRequest then returns
        // it to check the alias sent.
        idleUntil(() -> server.lastRequest("get-data-payment.html") != null);
        assertEquals(alias, awaitRequest("get-data-payment.html").params.get("bank_alias"));
    }

    private static Fragment current(PayByAllBanksActivity pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String shown(PayByAllBanksActivity pay) {
        // texts gathers the texts under the decor view, dialogs and menus not included.
        return String.join("|", texts(pay.getWindow().getDecorView()));
    }

    private static String money(double sum) {
        // Expected sums use the app's own money format, so grouping and decimal signs match what
        // the screen shows.
        return InfoStore.INSTANCE.getMoneyFormat().format(sum);
    }
}
