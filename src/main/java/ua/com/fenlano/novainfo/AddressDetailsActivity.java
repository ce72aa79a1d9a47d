/*
 * Collects an address for an account: the user picks a city from a spinner, opens
 * StreetSelectActivity to choose a street, types a house number and flat, and sets three values
 * through NumberPickerDialogFragment. The chosen city and area live in the shared InfoStore
 * singleton. Picking a city clears the area there, and refreshView redraws the form whenever the
 * stored area name changes, clearing every typed and picked value. On submit, the area and house
 * are checked, the values go to InfoStore.buildAccountNumber, and PinCodeActivity opens. Leaving
 * through onDestroy or the cancel menu item resets InfoStore's area to city code 1.
 */
package ua.com.fenlano.novainfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import databinding.ActivityAddressDetailsBinding;
import databinding.ItemSpinnerBinding;

public final class AddressDetailsActivity extends AppCompatActivity implements NumberPickerDialogFragment.DialogListener {

    /**
     * Area name last drawn by refreshView. Because it starts empty, an empty stored area on the
     * first resume counts as unchanged, so nothing is cleared or redrawn.
     */
    private String currentCity = "";
    /**
     * Numeric city code taken from pref_city_ref_values and sent to street selection. It starts at
     * 1, the same code that onDestroy and cancel reset InfoStore to.
     */
    private int cityCode = 1;
    /**
     * Picker values for types 0, 1 and 2. The first is an index into typeNames, and the other two
     * are shown as plain numbers; all three go back to 0 when the area changes.
     */
    private int firstSelection = 0;
    private int secondSelection = 0;
    private int thirdSelection = 0;

    /**
     * Filled at the end of onCreate and null until then, which is why onDialogConfirmed checks it.
     */
    private String[] typeNames = null;
    private ActivityAddressDetailsBinding binding;

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Forces the Ukrainian locale onto the activity's context before any resources are read.
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase, "uk"));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddressDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // The form needs a stored configuration, so without one it hands over to StartActivity;
        // the return skips all view wiring for the finishing activity.
        if (InfoStore.INSTANCE.isConfigMissing()) {
            startActivity(new Intent(this, StartActivity.class));
            finish();
            return;
        }

        final Spinner citySpinner = binding.citySpinner;
        final String[] titles = getResources().getStringArray(R.array.pref_city_titles);
        final ArrayAdapter<String> adapterSC = new ArrayAdapter<>(this, R.layout.item_spinner, titles) {
            @NonNull
            @Override
            public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
                final ItemSpinnerBinding bindingSC = (convertView != null) ?
                        (ItemSpinnerBinding) convertView.getTag() : null;
                final ItemSpinnerBinding binding = (bindingSC != null) ? bindingSC :
                        ItemSpinnerBinding.inflate(LayoutInflater.from(AddressDetailsActivity.this));
                // Each row of the closed spinner shows the city title at its position; the
                // drop-down rows use the platform layout set below.
                binding.text.setText(this.getItem(position));
                return binding.getRoot();
            }
        };
        adapterSC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(adapterSC);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent,
                                       @NonNull View selectedItemView, final int position, final long id) {
                // The ref values array runs parallel to pref_city_titles, so the selected position
                // picks the matching code. A non-numeric entry would make parseInt throw.
                final String[] refOptions = getResources().getStringArray(R.array.pref_city_ref_values);
                cityCode = Integer.parseInt(refOptions[position]);
                // Choosing a city clears any area stored for the previous one, so refreshView then
                // sees a new, empty area name and resets the form.
                InfoStore.INSTANCE.setArea(cityCode, "0", "");
                refreshView();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        binding.streetButton.setOnClickListener(this::onStreetClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.suffixInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digit-only key listeners keep both fields numeric even on keyboards that ignore the
        // input type.
        binding.numberInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        binding.suffixInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        typeNames = getResources().getStringArray(R.array.pref_be_type_names);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        InfoStore.INSTANCE.setArea(1, "0", ""); // Reset the area to the default city
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.menu_cancel) {
            InfoStore.INSTANCE.setArea(1, "0", ""); // Reset the area to the default city
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, for example from StreetSelectActivity, so a newly stored area
        // appears.
        refreshView();
    }

    private void refreshView() {
        final String areaName = InfoStore.INSTANCE.getAreaName();

        // An unchanged name keeps what the user typed, so resuming after the warning toast with
        // the same area leaves the inputs intact.
        if (areaName.equals(currentCity)) {
            return;
        }
        currentCity = areaName;

        final TextView areaText = binding.areaNameText;
        areaText.setText(areaName);
        // An empty area name is drawn in the warning color, and a set one in the active color.
        areaText.setTextColor(areaName.isEmpty() ?
                ContextCompat.getColor(this, R.color.colorDarkGrayRed) :
                ContextCompat.getColor(this, R.color.colorActivePrimary));
        // Values entered for the previous area are dropped because they would not belong to the
        // new one.
        binding.numberInput.setText("");
        binding.suffixInput.setText("");
        firstSelection = 0;
        secondSelection = 0;
        thirdSelection = 0;
        binding.secondSelectionText.setText("");
        binding.thirdSelectionText.setText("");
        binding.firstSelectionText.setText("");
    }

    /**
     * Maps the clicked view to picker type 0, 1 or 2 and that type's current value, which reach
     * the fragment as the type and cval arguments. Any other view id returns without showing a
     * dialog.
     */
    public final void openSpinnerDialog(@NonNull final View view) {
        int type;
        int value;
        // Two views open the dialog for each selection
        switch (view.getId()) {
            case R.id.first_selection_label:
            case R.id.first_selection_text:
                type = 0;
                value = firstSelection;
                break;
            case R.id.second_selection_label:
            case R.id.second_selection_text:
                type = 1;
                value = secondSelection;
                break;
            case R.id.third_selection_label:
            case R.id.third_selection_text:
                type = 2;
                value = thirdSelection;
                break;
            default:
                return;
        }

        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("cval", value);
        NumberPickerDialogFragment fragment = new NumberPickerDialogFragment();
        fragment.setArguments(data);
        fragment.show(getSupportFragmentManager(), "addr_dialog");
    }

    @Override
    public void onDialogConfirmed(final DialogFragment dialog) {
        // The cast assumes that every confirmed dialog is the picker this activity shows.
        final NumberPickerDialogFragment pickerDialog = (NumberPickerDialogFragment) dialog;
        final int type = pickerDialog.getPickerType();
        final int value = pickerDialog.getPickedValue();
        switch (type) {
            case 0: // first
                firstSelection = value;
                if (typeNames != null) {
                    // The picked value is used as an index into typeNames, so it must lie within
                    // that array; for example, value 2 shows the third name.
                    binding.firstSelectionText.setText(typeNames[value]);
                }
                break;
            case 1: // second
                secondSelection = value;
                binding.secondSelectionText.setText(String.valueOf(value));
                break;
            case 2: // third
                thirdSelection = value;
                binding.thirdSelectionText.setText(String.valueOf(value));
                break;
        }
    }

    private void onStreetClick(@NonNull final View view) {
        final Intent intent = new Intent(this, StreetSelectActivity.class);
        // The street screen receives the city code picked in the spinner, or 1 if none was picked.
        intent.putExtra("CODE_CITY", cityCode);
        startActivity(intent);
    }

    private void onSubmitClick(@NonNull final View view) {
        // A failed check shows fill_address_warning and keeps the user on the form.
        if (submitAddress()) {
            final Intent intent = new Intent(this, PinCodeActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, getResources().getString(R.string.fill_address_warning),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false without touching InfoStore when the area is empty or the house number is not 1
     * to 3 digits. Only after both checks pass are all five values handed to buildAccountNumber.
     */
    private boolean submitAddress() {
        final String house = binding.numberInput.getText().toString();

        final InfoStore infoStore = InfoStore.INSTANCE;
        if (infoStore.getAreaName().isEmpty()) {
            return false;
        }

        // For example, 7 and 125 pass, while an empty field or 1250 fails. The flat field is not
        // checked and may be empty.
        if (house.matches("\\d{1,3}") == false) {
            return false;
        }
        final String flat = binding.suffixInput.getText().toString();
        infoStore.buildAccountNumber(house, firstSelection, secondSelection, flat, thirdSelection);
        return true;
    }
}
