/*
 * Fills the rows of the send-confirmation list from the X-joined lines MeterFragment builds. Ids
 * are turned into names through InfoStore's lookups, and the reading is shown in the given
 * locale's number format.
 */
package ua.com.fenlano.novainfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import binding.MeterRowBinding
import java.text.NumberFormat

class MeterRowAdapter(data: List<String>, private val format: NumberFormat, context: Context) :
    ArrayAdapter<String>(context, R.layout.meter_row, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a binding kept in a recycled view's tag, and otherwise inflates a new row.
        val binding = convertView?.tag as MeterRowBinding? ?: MeterRowBinding.inflate(LayoutInflater.from(context))
        val line = getItem(position)
        if (line != null) {
            val strings = line.split("X")
            // A null lookup table leaves the field empty.
            binding.firstValue.text = InfoStore.INSTANCE.companies?.getName(strings[0]) ?: ""
            binding.secondValue.text = InfoStore.INSTANCE.services?.getName(strings[1]) ?: ""
            // Part 3 equal to "0" means there is no site, so that field is hidden.
            binding.thirdValue.visibility = if (strings[3] == "0") View.GONE else View.VISIBLE
            binding.thirdValue.text = InfoStore.INSTANCE.sites?.getName(strings[3]) ?: ""
            // The reading is parsed as a double and formatted by locale; "123.5" shows as "123,5"
            // where the comma is the decimal separator.
            binding.valueText.text = format.format(strings[4].toDouble())
        }
        return binding.root
    }

}
