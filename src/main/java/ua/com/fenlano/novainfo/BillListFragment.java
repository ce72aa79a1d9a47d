/*
 * Shows the bills for one bank alias at the current address and hands the entered sums on to a
 * payment screen. onCreate reads the alias and the saved display flags and builds the adapter and
 * dialog builder. onViewCreated posts the request through HttpRequest under a progress dialog.
 * onSuccess or onError then either feeds sorted bills into BillAdapter or puts an ErrorFragment on
 * top. The adapter reports sum changes through onTotalChanged, which refreshes the footer and
 * enables the header. Tapping the header packs the adapter state into a PaymentJson and opens
 * BillsFragment or ConfirmPaymentFragment.
 */
package ua.com.fenlano.novainfo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import databinding.OptionsBinding;
import app.binding.RelativeListBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import ua.com.fenlano.novainfo.data.Bill;
import ua.com.fenlano.novainfo.data.BillsData;
import ua.com.fenlano.novainfo.data.PaymentJson;
import ua.com.fenlano.novainfo.data.PeriodBill;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The three interfaces supply the callbacks that drive this screen: onSuccess and onError for the
 * HTTP reply, onTotalChanged from the adapter, and onRetry from the error screen.
 */
public final class BillListFragment extends Fragment
        implements HttpRequest.Callback, BillAdapter.TotalListener,
                   ErrorFragment.ErrorListener {

    /**
     * Argument key written by Factory.newInstance and read in onCreate. The two keys below name
     * booleans in the "MyPrefs" preferences, read in onCreate and written by the options dialog.
     */
    private static final String BANK_ALIAS = "bankAlias";
    private static final String KEY_SHOW_PERIODS = "SHOW_PERIODS";
    private static final String KEY_SHOW_FEES = "SHOW_FEES";

    /**
     * Create instances through Factory.newInstance, because onCreate reads the bank alias back from the
     * arguments it stores.
     */
    public static final Factory Factory = new Factory();

    /**
     * Stays null if the fragment has no arguments; a bundle without the key gives "". It goes into
     * both the request body and the PaymentJson.
     */
    private String bankAlias;
    private BillAdapter billAdapter;
    private RelativeListBinding binding;
    /**
     * Formats the total that updateTotal puts into the footer.
     */
    private NumberFormat numberFormat = InfoStore.INSTANCE.getMoneyFormat();
    private AlertDialog.Builder alertBuilder;
    /**
     * Built on first show and then reused for every later show and dismiss.
     */
    private Dialog progressDialog;
    // Set while the error screen stands above this one; back from it goes on to the banks, since
    // this screen would only load the same error again.
    private boolean errorShown;
    private SharedPreferences sharedPreferences;
    /**
     * These defaults only apply when the preferences hold no value yet: fees shown, periods
     * hidden.
     */
    private boolean showFees = true;
    private boolean showPeriods;
    /**
     * Sorted copy of the last successful reply. It stays empty until then, so a payment sent
     * earlier carries no name-to-firm pairs.
     */
    private List<Bill> bills = Collections.emptyList();
    /**
     * The customer name from the reply's cfg block, passed on in PaymentJson.
     */
    private String customerName = "";

    /**
     * Collects everything the next screen needs from the adapter: entered sums, the two fee maps
     * and the filtered dates, plus the bank alias and current address id.
     */
    private void submitPayment() {
        PaymentJson paymentData = new PaymentJson(
                Collections.singletonMap("bank", this.bankAlias),
                InfoStore.INSTANCE.getCurrentAddrId(),
                this.customerName,
                this.billAdapter.getUserSums(),
                this.billAdapter.getExtFeeAmounts(),
                this.billAdapter.getOkpFeeAmounts(),
                Collections.emptyMap(),
                this.billAdapter.getFilteredDates()
        );
        // Taken before the firm pairs are built, so it reflects the adapter at the moment of the
        // tap.
        List billsWithSums = this.billAdapter.getBillsWithSums();
        // Only bills whose full name is longer than four characters are listed
        List<Bill> billsToPay = new ArrayList<>();
        for (Bill bill : this.bills) {
            if (bill.getFio().length() > 4) {
                billsToPay.add(bill);
            }
        }
        // One entry per name, in first-seen order. A later bill with the same name replaces the
        // firm but keeps the position: bills ("AAAAA", X) then ("AAAAA", Y) give the single pair
        // ("AAAAA", Y).
        Map<String, String> firmeByFio = new LinkedHashMap<>();
        for (Bill bill : billsToPay) {
            firmeByFio.put(bill.getFio(), bill.getNameFirme());
        }
        // Raw list of Kotlin Pair objects, as the next fragments' newInstance methods take them.
        List firmeData = new ArrayList<>(firmeByFio.size());
        for (Map.Entry<String, String> entry : firmeByFio.entrySet()) {
            firmeData.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        // The adapter decides the target: counted sums go to BillsFragment, otherwise to the
        // confirmation screen.
        if (billAdapter.hasCountedSums()) {
            this.showBillsFragment(paymentData, billsWithSums, firmeData);
        } else {
            this.showConfirmFragment(paymentData, billsWithSums, firmeData);
        }
    }

    /**
     * Shows the progress dialog first; the reply then arrives at onSuccess or onError, which hide
     * it again.
     */
    private void loadBills() {
        this.toggleProgress(true);

        InfoStore infoStore = InfoStore.INSTANCE;
        // Form body built by plain concatenation, e.g. "bank_alias=a&nk_id=7&pcode=1234". The
        // values are not encoded.
        String postData = "bank_alias=" + bankAlias + "&nk_id=" + infoStore.getCurrentAddrId() + "&pcode=" + infoStore.getPinCode();
        new HttpRequest(this, this.requireContext()).execute(new String[]{infoStore.getSiteUrl(), "get-data-payment.html", postData}, true);
    }

    /**
     * Replaces this screen and adds it to the back stack, so back rebuilds this view and
     * onViewCreated fetches the bills again.
     */
    private void showConfirmFragment(PaymentJson paymentData, List billsWithSums, List firmeData) {
        FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
        ConfirmPaymentFragment fragment = ConfirmPaymentFragment.Companion.newInstance(paymentData, billsWithSums, firmeData);
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showErrorFragment(String errorMessage) {
        // Empties the list first, so bills from an earlier reply are not left behind under the
        // error screen.
        this.billAdapter.updateBills(Collections.emptyList(), Collections.emptyMap());
        this.errorShown = true;

        ErrorFragment errorFragment = ErrorFragment.Factory.newInstance(errorMessage, this);
        // A reply may come after the state was saved (the app went to the background); the error
        // screen is still shown when it comes back.
        this.getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, errorFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void showBillsFragment(PaymentJson paymentData, List billsWithSums, List firmeData) {
        FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
        BillsFragment fragment = BillsFragment.Companion.newInstance(paymentData, billsWithSums, firmeData);
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // Shows or hides the non-cancelable progress dialog
    private void toggleProgress(boolean isShow) {
        // The builder is set in onCreate, so calls made before that do nothing.
        AlertDialog.Builder builder = this.alertBuilder;
        if (builder == null) {
            return;
        }
        if (isShow) {
            if (this.progressDialog == null) {
                // The layout is set only while no dialog exists, because the same builder creates
                // the dialog just once.
                builder.setView(R.layout.progress_dialog);
                Dialog dialog = builder.create();
                this.progressDialog = dialog;
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                }
            }
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Small floating dialog without a title, placed near the top end corner and offset 50 by 100
     * pixels from it. Its buttons act on the adapter and close the dialog. Its checkboxes take
     * effect at once and stay open.
     */
    private void showOptionsDialog() {
        OptionsBinding dialogBinding = OptionsBinding.inflate(LayoutInflater.from(requireContext()));

        Dialog dialog = new Dialog(this.requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.y = 100;
            layoutParams.x = 50;
            window.setAttributes(layoutParams);
        }

        dialog.show();

        dialogBinding.btnSetAllRst.setOnClickListener(view -> {
            billAdapter.setAllToRst();
            dialog.dismiss();
        });

        dialogBinding.btnSetAllNch.setOnClickListener(view -> {
            billAdapter.setAllToNch();
            dialog.dismiss();
        });

        dialogBinding.btnClearSums.setOnClickListener(view -> {
            billAdapter.clearSums();
            dialog.dismiss();
        });

        // The checked states are set before the listeners are attached, so loading them does not
        // write the preferences again.
        dialogBinding.checkFees.setChecked(sharedPreferences.getBoolean(KEY_SHOW_FEES, showFees));
        dialogBinding.checkPeriods.setChecked(sharedPreferences.getBoolean(KEY_SHOW_PERIODS, showPeriods));
        // Each toggle updates the field, the adapter and the stored preference together, so a
        // later onCreateView or onCreate starts from the same choice.
        dialogBinding.checkFees.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showFees = isChecked;
            billAdapter.setShowFees(isChecked);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(KEY_SHOW_FEES, isChecked);
            editor.apply();
        });

        dialogBinding.checkPeriods.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showPeriods = isChecked;
            billAdapter.setShowPeriods(isChecked);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(KEY_SHOW_PERIODS, isChecked);
            editor.apply();
        });
    }

    /**
     * A total of exactly 0.0 disables and dims the header, e.g. to alpha 0.4, so submitPayment
     * cannot start with nothing to pay. Any other value, negatives included, enables it.
     */
    private void updateTotal() {
        double total = this.billAdapter.getTotalWithFees();
        this.binding.footerText.setText(getString(R.string.bill_list_total, this.numberFormat.format(total)));
        View headerLayout = this.binding.headerLayout;
        if (total == 0.0) {
            headerLayout.setEnabled(false);
            headerLayout.setAlpha(0.4f);
        } else {
            headerLayout.setEnabled(true);
            headerLayout.setAlpha(1.0f);
        }
    }

    /**
     * The adapter comes from onCreate and outlives view rebuilds. Only the binding is new each
     * time, and the current flags and total are pushed into it before any reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            appCompatActivity.setTitle(appCompatActivity.getString(R.string.bill_list_title));
            androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        this.binding = RelativeListBinding.inflate(inflater, container, false);

        ListView listView = this.binding.itemList;
        listView.setAdapter(this.billAdapter);
        // bodyLayout shows in place of the list while the adapter has no rows, for example before
        // the first reply or after an error.
        listView.setEmptyView(this.binding.bodyLayout);

        this.billAdapter.setShowFees(this.showFees);
        this.billAdapter.setShowPeriods(this.showPeriods);
        updateTotal();

        // The header is the pay button; updateTotal controls whether it responds.
        this.binding.headerLayout.setOnClickListener(view -> submitPayment());
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Coming back here from the error screen pops this screen as well, so back lands on the
        // entry before it. Nothing is loaded and no menu is added in that case.
        if (errorShown) {
            errorShown = false;
            getParentFragmentManager().popBackStack();
            return;
        }
        // Otherwise the bills are fetched again each time this view is rebuilt.
        loadBills();

        // The provider is bound to the view lifecycle and is active only while resumed. It is
        // removed with the view, so rebuilt views do not stack duplicate menus.
        MenuHost menuHost = requireActivity();
        MenuProvider menuProvider = new MenuProvider() {

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.bill_list_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    // The up arrow takes the same route as the system back button.
                    case android.R.id.home: {
                        ComponentActivity activity = BillListFragment.this.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                        return true;
                    }
                    case R.id.action_clear_sums:
                        billAdapter.clearSums();
                        return true;
                    case R.id.action_options:
                        showOptionsDialog();
                        return true;
                    default:
                        return false;
                }
            }
        };
        menuHost.addMenuProvider(menuProvider, BillListFragment.this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDestroyView() {
        // The dialog must not outlive its window; onViewCreated loads and shows it again.
        this.toggleProgress(false);
        super.onDestroyView();
    }

    /**
     * The flag is cleared so the view built after the error screen leaves does not pop itself.
     */
    @Override
    public void onRetry() {
        errorShown = false;
        loadBills();
    }

    @Override
    public void onTotalChanged() {
        updateTotal();
    }

    /**
     * Hides the dialog before the isAdded check, then shows only the generic message. The code and
     * description are not displayed.
     */
    @Override
    public void onError(int errorCode, String desc) {
        this.toggleProgress(false);
        if (!isAdded()) return;
        showErrorFragment(getString(R.string.error_generic));
    }

    @Override
    public void onSuccess(String result) {
        // A reply to a fragment that is gone (the screen was rotated or closed) is dropped; its
        // progress dialog went with the view.
        if (!isAdded()) return;
        try {
            JSONObject responseJson = new JSONObject(result);
            // Any other result, or none, is treated as a failure. A missing "error_msg" array
            // throws and ends in the generic message below.
            if ("ok".equals(responseJson.getString("result"))) {
                // Set up by JsonConfig to ignore unknown keys and coerce input values, so extra or
                // mismatched fields do not stop the decode.
                Json json = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);

                // "data" holds JSON as a string, so it is decoded a second time into BillsData.
                String data = responseJson.getString("data");
                BillsData billsData = (BillsData) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(BillsData.class)), data);

                // The copy is sorted in place; Collections.sort is stable, so equal priorities
                // keep the server order. For example, priorities "2", "x", "1" become "x" (0),
                // "1", "2".
                List<Bill> sortedBills = new ArrayList<>(billsData.getRows());
                Collections.sort(sortedBills, new BillPriorityComparator());
                bills = sortedBills;

                customerName = billsData.getCfg().getFio();

                Map<String, PeriodBill> dates = billsData.getCfg().getDate();

                billAdapter.updateBills(bills, dates);
                updateTotal();
            } else {
                // The messages are joined one per line: ["a","b"] becomes "a\nb".
                JSONArray errorsArray = responseJson.getJSONArray("error_msg");
                List<String> errors = new ArrayList<>();
                int length = errorsArray.length();
                for (int i = 0; i < length; i++) {
                    errors.add(errorsArray.getString(i));
                }
                String error = String.join("\n", errors);

                this.showErrorFragment(error);
            }

        } catch (Exception e) {
            // Catches JSON errors, decode failures and anything else from the block, and shows the
            // generic message.
            this.showErrorFragment(getString(R.string.error_generic));
        }
        // Runs after both branches and after a caught error, so the dialog never stays up once a
        // reply is handled.
        this.toggleProgress(false);
    }

    /**
     * Runs before any view exists, so the builder and adapter are ready for onCreateView and
     * loadBills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String alias = arguments.getString(BANK_ALIAS);
            bankAlias = alias != null ? alias : "";
        }

        this.alertBuilder = new AlertDialog.Builder(this.requireContext());

        this.billAdapter = new BillAdapter(Collections.emptyList(), this.requireContext(), this);
        // Saved flags override the field defaults; the defaults stand only when a key is absent.
        this.sharedPreferences = this.requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        this.showFees = this.sharedPreferences.getBoolean(KEY_SHOW_FEES, showFees);
        this.showPeriods = this.sharedPreferences.getBoolean(KEY_SHOW_PERIODS, showPeriods);
    }

    /**
     * Exposed as the single static field Factory; the private constructor allows no other
     * instance.
     */
    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores the alias under the same key onCreate reads, so a fragment recreated by the
         * system gets it back from its arguments.
         */
        public BillListFragment newInstance(String bankAlias) {
            BillListFragment fragment = new BillListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(BANK_ALIAS, bankAlias);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
