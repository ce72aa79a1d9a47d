package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.core.OnValueChangedListener
import java.util.Calendar

/**
 * Picks a month and a year. The arguments "year" and "month" (1..12) give the starting choice;
 * confirming calls the listener with onValueChanged(year, month).
 */
class MonthPickerDialog : DialogFragment() {

    // Not kept across re-creation; a re-created dialog then only closes on confirm.
    private var listener: OnValueChangedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.month_picker_dialog, null)
        val monthPicker = ViewCompat.requireViewById<NumberPicker>(view, R.id.month_picker)
        val yearPicker = ViewCompat.requireViewById<NumberPicker>(view, R.id.year_picker)

        val now = Calendar.getInstance()
        val year = arguments?.getInt("year", now.get(Calendar.YEAR)) ?: now.get(Calendar.YEAR)
        val month = arguments?.getInt("month", now.get(Calendar.MONTH) + 1) ?: (now.get(Calendar.MONTH) + 1)

        val months = resources.getStringArray(R.array.Months)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // The names are shown for the values 1..12, so the array must hold at least 12 entries.
        monthPicker.displayedValues = months.copyOfRange(0, 12)
        monthPicker.value = month.coerceIn(1, 12)

        val thisYear = now.get(Calendar.YEAR)
        yearPicker.minValue = minOf(year, thisYear - 5)
        yearPicker.maxValue = maxOf(year, thisYear)
        yearPicker.value = year

        return AlertDialog.Builder(requireActivity())
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                listener?.onValueChanged(yearPicker.value, monthPicker.value)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object Factory {
        fun create(listener: OnValueChangedListener): MonthPickerDialog {
            return MonthPickerDialog().apply { this.listener = listener }
        }
    }
}
