/*
 * Shows a list of banks fetched over HTTP from the site in InfoStore and opens a bill list for the
 * bank the user taps. onViewCreated calls loadBanks, which shows a blocking progress dialog and
 * sends the request. The reply comes back through onSuccess or onError, which either fills the
 * adapter or puts an error screen in place of this one through showError. The errorShown flag is
 * set by showError and cleared by onRetry, and it decides whether a recreated view reloads the
 * list or finishes the activity. The adapter and dialog builder are made once in onCreate and
 * outlive each view.
 */
package ua.com.fenlano.novainfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.BankListAdapter;
import app.binding.LinearListBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import ua.com.fenlano.novainfo.data.Bank;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class BanksFragment extends Fragment
        implements HttpRequest.Callback, ErrorFragment.ErrorListener {

    /**
     * Made once in onCreate and kept across view recreation, so a loaded list stays until setBanks
     * replaces it; it is null if onCreate found no context.
     */
    private BankListAdapter banksAdapter;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Built on the first showProgress(true) and reused after that.
     */
    private Dialog progressDialog;
    // Set while the error screen stands above this one; back from it leaves the screen, which
    // would only load the same error again.
    private boolean errorShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context != null) {
            // Starts empty; onSuccess fills it and showError empties it again.
            banksAdapter = new BankListAdapter(CollectionsKt.emptyList(), context);
            dialogBuilder = new AlertDialog.Builder(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ActionBar
        {
            FragmentActivity activity = getActivity();
            // The title and up button are set only when the host is an AppCompatActivity; any
            // other host skips this block.
            AppCompatActivity activityA = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            if (activityA != null) {
                activityA.setTitle(activityA.getString(R.string.first_buy));
                ActionBar sab = activityA.getSupportActionBar();
                if (sab != null) sab.setDisplayHomeAsUpEnabled(false);
            }
        }

        LinearListBinding binding = LinearListBinding.inflate(inflater, container, false);

        binding.itemList.setAdapter(banksAdapter);
        binding.itemList.setOnItemClickListener((parent, view, position, id) ->
                onBankClicked(this, parent, view, position, id));

        // The list shows contentLayout while the adapter holds no items, as before the first reply
        // or after an error.
        binding.itemList.setEmptyView(binding.contentLayout);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (errorShown) {
            // Returning here also skips the menu registration below, since the activity is
            // closing.
            requireActivity().finish();
            return;
        }
        // Otherwise returning from the back stack reloads the list.
        loadBanks();

        MenuHost host = requireActivity();
        // The provider is tied to the view lifecycle at RESUMED, so it is removed with the view
        // and each recreated view adds it only once.
        host.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_toolbar_finish, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_finish) {
                    Activity activity = BanksFragment.this.getActivity();
                    if (activity != null) activity.finish();
                    return true;
                }
                return false;
            }
        }, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private void loadBanks() {
        showProgress(true);

        Context context = requireContext();
        String method = "get-banks.html";
        String siteUrl = InfoStore.INSTANCE.getSiteUrl();

        HttpRequest request = new HttpRequest(this, context);
        // The first two elements are the site URL and the page name; the reply comes back to this
        // fragment through onSuccess or onError.
        request.execute(new String[]{siteUrl, method, null},
                true);
    }

    @Override
    public void onSuccess(String json) {
        /*
        Expected: {"result":"ok", "data":"[{...}, {...}, ...]"} on success,
        otherwise an "error_msg" array of messages.
        */
        // A reply to a fragment that is gone (the screen was rotated or closed) is dropped; its
        // progress dialog went with the view.
        if (!isAdded()) return;

        try {
            JSONObject pJsonObject = new JSONObject(json);
            // If the "result" or "data" key is missing, getString throws a JSONException, and the
            // catch below turns it into the generic message.
            if (Objects.equals(pJsonObject.getString("result"), "ok")) {
                String banksJson = pJsonObject.getString("data");

                // Deserialize the bank list
                Json jsonConverter = Json.Default;
                // The "data" value is itself a JSON string holding an array, so it is decoded a
                // second time with a kotlinx serializer built for List<Bank>.
                List<Bank> banks = (List<Bank>) jsonConverter.decodeFromString(SerializersKt.serializer(
                        jsonConverter.getSerializersModule(),
                        Reflection.typeOf(List.class,
                                KTypeProjection.Companion.invariant(Reflection.typeOf(Bank.class)))),
                        banksJson);
                this.banksAdapter.setBanks(banks);
            } else {
                JSONArray pJsonArray = pJsonObject.getJSONArray("error_msg");
                List<String> messages = new ArrayList<>();
                for (int i = 0, len = pJsonArray.length(); i < len; i += 1) {
                    messages.add(pJsonArray.getString(i));
                }
                // Joins with newlines, with no prefix or suffix; a limit of -1 means no
                // truncation, so "..." never appears; for example ["a","b"] gives "a\nb".
                this.showError(CollectionsKt.joinToString(
                        messages, "\n", "", "", -1, "...", null
                ));
            }
        } catch (Exception e) {
            // Any exception lands here, including a kotlinx decoding failure or a missing
            // "error_msg" array.
            String errorMsg = this.getString(R.string.error_msg);
            this.showError(errorMsg);
        }

        // Reached after both branches and after the catch, so the dialog is dismissed after the
        // error screen is committed.
        this.showProgress(false);
    }

    @Override
    public void onError(int responseCode, String responseMessage) {
        // Dismissed before the isAdded check, so the dialog also closes when the fragment is no
        // longer added.
        this.showProgress(false);
        if (!isAdded()) return;
        String errorMsg = this.getString(R.string.error_msg);
        this.showError(errorMsg);
    }

    @Override
    public void onRetry() {
        // Cleared so that the view recreated on returning from the error screen reloads instead of
        // finishing.
        this.errorShown = false;
        this.loadBanks();
    }

    private void showError(String msg) {
        // Emptied so that this screen shows no stale banks behind the error screen.
        this.banksAdapter.setBanks(CollectionsKt.emptyList());
        this.errorShown = true;
        // This fragment is passed as the listener, so the error screen's retry reaches onRetry.
        ErrorFragment errorFragment =
                ErrorFragment.Factory.newInstance(msg, this);
        // A reply may come after the state was saved (the app went to the background); the error
        // screen is still shown when it comes back.
        this.getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, errorFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // The dialog must not outlive its window; onViewCreated loads and shows it again.
        this.showProgress(false);
        super.onDestroyView();
    }

    private void showProgress(boolean show) {
        // The builder is null when onCreate had no context; in that case no dialog is ever shown
        // or dismissed.
        AlertDialog.Builder dialogBuilder = this.dialogBuilder;
        if (dialogBuilder == null) return;
        if (show) {
            // The dialog is built only once; later calls show the same instance again.
            if (progressDialog == null) {
                dialogBuilder.setView(R.layout.progress_dialog);
                progressDialog = dialogBuilder.create();
                if (progressDialog != null) {
                    // With both cancel paths off, only showProgress(false) closes the dialog.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                }
            }
            if (progressDialog != null) progressDialog.show();
        } else {
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    private void openBankDetails(String bankAlias) {
        FragmentTransaction t = this.getParentFragmentManager().beginTransaction();
        BillListFragment billListFragment =
                BillListFragment.Factory.newInstance(bankAlias);
        // Sets the enter and exit animations for the forward step, then the two used when back
        // pops it.
        t.setCustomAnimations(
                R.anim.slide_in, R.anim.slide_out,
                R.anim.pop_enter, R.anim.pop_exit
        );
        t.replace(R.id.fragment_container, billListFragment);
        // Back returns to this screen, and onViewCreated then loads the list again.
        t.addToBackStack(null);
        t.commit();
    }

    private static void onBankClicked(BanksFragment fragment, AdapterView parent, View view,
                                      int position, long id) {
        // The position indexes the adapter's current list, which is the list set by the last
        // setBanks call.
        Bank item = fragment.banksAdapter.getItem(position);
        String bankAlias = item.getAlias();
        fragment.openBankDetails(bankAlias);
    }


}
