/*
 * Lists meters with one numeric input each and records what the user types in userValues, keyed by
 * meter id. Each row finds its bill as the first bill whose id is contained in the meter id. A
 * firm header is shown when that bill differs from the previous row's bill, so meters of one bill
 * form a block only if they sit next to each other in the list. Every row's text watcher writes
 * into the shared map, and getUserValues exposes it to the caller.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import app.binding.ItemCounterBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ua.com.fenlano.novainfo.data.Bill;
import ua.com.fenlano.novainfo.data.Pcounts;

public final class CounterAdapter extends BaseAdapter {
    /**
     * Elements are Pcounts; each meter id must contain the id of some bill in bills, or getView
     * throws.
     */
    private final List meters;
    private final List bills;
    private final Context context;
    private final Typeface typeface;
    /**
     * Meter id mapped to the reading formatted with that meter's decimal part. Hashtable rejects
     * null keys and values.
     */
    private Hashtable<String, String> userValues = new Hashtable<String, String>();
    public CounterAdapter(@NonNull List meters, @NonNull List bills, @NonNull Context context) {
        this.meters = meters;
        this.bills = bills;
        this.context = context;
        typeface = ServiceStyles.INSTANCE.loadFontAwesome(context);
    }

    @NonNull
    @Override
    public Pcounts getItem(int position) {
        return (Pcounts) meters.get(position);
    }
    public int getCount() {
        return meters.size();
    }
    @NonNull
    public Map getUserValues() {
        return userValues;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ItemCounterBinding binding = (ItemCounterBinding) (convertView != null ? convertView.getTag() : null);
        if (binding == null) {
            binding = ItemCounterBinding.inflate(LayoutInflater.from(context));
        }
        Pcounts meter = (Pcounts) meters.get(position);
        // Takes the first bill whose id is a substring of the meter id. If none matches, the loop
        // ends and the throw after it runs.
        for (Object obj : bills) {
            Bill bill = (Bill)obj;
            if (StringsKt.contains(meter.getId(), bill.getId(), false)) {
                boolean newBlock;
                // The first row always starts a block. Otherwise the previous meter's bill is
                // found in the same way and compared by id. For example, meters of bills A, A, B
                // give headers on rows 0 and 2 only.
                if (position != 0) {
                    String prevId = ((Pcounts) meters.get(position - 1)).getId();
                    // рахунок попереднього лічильника
                    Bill prevBill = null;
                    for (Object other : bills) {
                        Bill candidate = (Bill) other;
                        if (StringsKt.contains(prevId, candidate.getId(), false)) {
                            prevBill = candidate;
                            break;
                        }
                    }
                    if (prevBill == null) {
                        // Thrown if the previous meter has no matching bill.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    newBlock = !Intrinsics.areEqual(bill.getId(), prevBill.getId());
                } else {
                    newBlock = true;
                }
                // Sets the font on every TextView under codeView.
                ServiceStyles.INSTANCE.applyTypeface(binding.codeView, typeface);
                if (newBlock) {
                    binding.firmBlock.setVisibility(View.VISIBLE);
                    binding.codeView.setText(context.getString(ServiceStyles.INSTANCE.labelResFor(bill.getCodeFirme(), bill.getCodePlat())));
                    binding.firmName.setText(bill.getNameFirme());
                    // The icon is hidden on the first header and shown on every later one.
                    binding.firmIcon.setVisibility((position != 0) ? View.VISIBLE : View.GONE);
                } else {
                    binding.firmBlock.setVisibility(View.GONE);
                    binding.firmIcon.setVisibility(View.GONE);
                }
                binding.pcountName.setText(meter.getNamePcount());
                // A reused row still carries the watcher of the meter it showed before; it goes
                // first, so setText below and later edits reach only this meter's watcher.
                binding.input.removeTextChangedListener((TextWatcher) binding.input.getTag());
                Object cachedValue = userValues.get(meter.getId());
                // The stored text goes through Double.parseDouble, so "12.50" is shown as "12.5".
                // With no stored value the field is empty.
                binding.input.setText((cachedValue != null ? Double.parseDouble((String)cachedValue) : "").toString(), TextView.BufferType.EDITABLE);
                // Decimal input is allowed first; a meter with decimal part 0 is then restricted
                // to whole numbers.
                binding.input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (meter.getDecimalPart() == 0) {
                    binding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // The filter is replaced on every bind, so a reused row takes the current meter's
                // decimal part.
                binding.input.setFilters(new InputFilter[]{new DecimalInputFilter(meter.getDecimalPart(), true)});
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String value = String.valueOf(s);
                        // Deleting all text removes the stored reading for this meter.
                        if (value.length() == 0) {
                            onTextCleared(meter.getId());
                        } else {
                            onTextEntered(meter, value);
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable s) {}
                };
                // The watcher is attached after the restored text is set, so restoring a value
                // does not write it back into userValues.
                binding.input.addTextChangedListener(watcher);
                // Kept in the tag so the next bind of this view can remove exactly this watcher.
                binding.input.setTag(watcher);
                ItemCounterBinding rowBinding = binding;
                // Emptying the field fires the row's watcher, which removes the meter's entry
                // through onTextCleared.
                binding.clearButton.setOnClickListener(v -> clearInput(rowBinding, v));
                binding.getRoot().setTag(binding);
                return binding.getRoot();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    private void onTextEntered(Pcounts meter, String value) {
        // A double keeps every digit of a reading such as 20000.03, which a float would change.
        // A comma, which the filter lets in as the separator, is read as a point.
        Double result = StringsKt.toDoubleOrNull(value.replace(',', '.'));
        double reading = (result != null) ? result.doubleValue() : 0.0;
        // A zero or unparsable value is not stored and removes any earlier entry for this meter.
        if (reading != 0.0) {
            // Formats the number with the meter's decimal part, using Locale.US so the separator
            // is always a point. For example, "12,5" with decimal part 2 is stored as "12.50".
            String str = String.format(Locale.US, "%." + meter.getDecimalPart() + "f", Double.valueOf(reading));
            userValues.put(meter.getId(), str);
        } else {
            userValues.remove(meter.getId());
        }
    }
    private void onTextCleared(String id) {
        userValues.remove(id);
    }
    private static void clearInput(ItemCounterBinding binding, View v) {
        binding.input.setText("", android.widget.TextView.BufferType.EDITABLE);
    }
}
