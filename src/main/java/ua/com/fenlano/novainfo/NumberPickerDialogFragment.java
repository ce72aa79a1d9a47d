package ua.com.fenlano.novainfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.binding.NumberPickerDialogBinding;

/**
 * Shows NumberPicker dialog to select the value.
 * The "type" argument selects the range and the title, "cval" sets the initial value.
 */
public final class NumberPickerDialogFragment extends DialogFragment {

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    private int pickedValue;
    private int pickerType;
    /**
     * Maximum value per picker type: type 0 allows 0..10, types 1 and 2 allow 0..9. A type outside
     * 0..2 throws ArrayIndexOutOfBoundsException at setMaxValue.
     */
    private final int[] maxValues = new int[]{10, 9, 9};
    private NumberPickerDialogFragment.DialogListener listener;

    /**
     * The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive the callbacks.
     * Each method passes the dialog fragment in case the host needs to query it.
     */
    public interface DialogListener {
        // /// Hook method called when user confirm the value.
        void onDialogConfirmed(DialogFragment fragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        NumberPickerDialogBinding binding = NumberPickerDialogBinding.inflate(this.getLayoutInflater());
        Bundle args = getArguments();
        // Without arguments, type and value keep their current values, 0 on a new instance.
        if (args != null) {
            pickerType = args.getInt("type");
            pickedValue = args.getInt("cval");
        }
        NumberPicker np = binding.np;
        np.setSaveFromParentEnabled(false);
        np.setSaveEnabled(true);
        np.setMinValue(0);
        np.setMaxValue(maxValues[pickerType]);

        int resid;
        switch (pickerType) {
            case 0:
                String[] letters = this.getResources().getStringArray(R.array.letters);
                // NumberPicker needs at least maxValue - minValue + 1 displayed values, here 11,
                // or it throws IllegalArgumentException.
                np.setDisplayedValues(letters);
                resid = R.string.letter_select;
                break;
            case 1:
                resid = R.string.region_select;
                break;
            case 2:
                resid = R.string.subregion_select;
                break;
            default:
                resid = 0;
        }
        np.setValue(pickedValue);
        // Keeps pickedValue in step with the wheel, so the confirm callback can read it with
        // getPickedValue.
        np.setOnValueChangedListener((picker, oldval, newval) -> pickedValue = newval);
        builder.setView(binding.getRoot()).setTitle(resid).setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The listener is the context saved in onAttach.
                    listener.onDialogConfirmed(this);
                }).
                setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    public final int getPickedValue() {
        return pickedValue;
    }

    public final int getPickerType() {
        return pickerType;
    }

    // /// Use this instance of the interface to deliver action events
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // / Verify that the host activity implements the callback interface
        try {
            // The host context must implement DialogListener; otherwise attaching fails with
            // ClassCastException.
            listener = (NumberPickerDialogFragment.DialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement NoticeDialogListener");
        }
    }
}
