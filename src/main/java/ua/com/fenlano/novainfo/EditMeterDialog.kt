package ua.com.fenlano.novainfo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.MeterDialogBinding
import app.core.ActionClickListener
import app.core.DecimalInputFilter
import kotlin.jvm.internal.Ref

// The default gives the no-argument constructor with which the fragment manager re-creates the
// dialog after a rotation; the re-created meter list loads itself then and hands the dialog its
// refresh again.
class EditMeterDialog(var updateMeters: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: MeterDialogBinding

    /**
     * Only cancel comes back here, so after any save or delete result the dialog is closed through
     * cancel, back or an outside tap, which refresh the meters (or the result itself does, when the
     * dialog was closed).
     */
    private fun showMessage(binding: MeterDialogBinding, message: String) {
        binding.cancelButton.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.text = message
    }

    private fun setBusy (binding: MeterDialogBinding) {
        binding.progressBar.visibility = View.VISIBLE
        binding.saveButton.visibility = View.GONE
        binding.deleteButton.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.customMeter.isEnabled = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        binding = MeterDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        var meter = "0"
        var decimalDigits = 0
        var sid = ""
        var abcKey = ""
        var createdAt = ""
        val NA = context?.getString(R.string.na)

        arguments?.let {
            meter = it.getString("value", "0")
            decimalDigits = it.getInt("decimalDigits", 0)
            sid = it.getString("sid", "")
            abcKey = it.getString("abcKey", "")
            createdAt = it.getString("createdAt", "")

            binding.firmName.text = it.getString("nameFirme", NA)
            binding.serviceName.text = it.getString("nameService", NA)
            // The fourth X-separated field of abcKey is the site id; "0" hides the site name.
            val siteId = abcKey.split("X")[3]
            val siteName = it.getString("nameSite", NA)
            binding.siteName.apply {
                if (siteId != "0") {
                    text = siteName
                    visibility = View.VISIBLE
                }
                else visibility = View.GONE
            }
        }

        with(binding.progressBar) {
            visibility = View.GONE
        }
        with (binding.messageText) {
            visibility = View.GONE
        }

        // Whole numbers are shown without a fraction, so "12.0" becomes "12" while "12.5" stays as
        // is; the save check compares against this form.
        val meterValue = if (meter.toDoubleOrNull()!! % 1 == 0.0) meter.toDoubleOrNull()!!.toLong().toString() else meter

        with(binding.customMeter) {
            setText(meterValue, TextView.BufferType.EDITABLE)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // Maximum length; replaced by the decimal filter below
            var count: Int = if (decimalDigits == 0) 0 else decimalDigits + 1
            // Nine digits plus the decimal part, e.g. decimalDigits 2 gives 2 + 1 + 9 = 12
            // characters.
            count += 9
            filters = arrayOf(InputFilter.LengthFilter(count))

            // Integer input when there are no decimal digits
            if (decimalDigits == 0) {
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            filters = arrayOf<InputFilter>(DecimalInputFilter(decimalDigits, true))
            tag = meter

            // Show the keyboard on focus; the focus lost when the dialog goes may be handled after
            // the fragment left its context, and then shows nothing.
            onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                post {
                    val inputMethodManager = this@EditMeterDialog.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            requestFocus()
        }

        binding.saveButton.setOnClickListener(ActionClickListener(binding.customMeter, meterValue, this, ref(sid), ref(abcKey), ref(createdAt)))

        binding.deleteButton.setOnClickListener {
            // The field goes back to the loaded value, since the deleted reading no longer matches
            // any edit.
            binding.customMeter.setText(meterValue, TextView.BufferType.EDITABLE)
            setBusy(binding)

            val apiParameters = "id=" + InfoStore.INSTANCE.getCurrentAddrId() + "&sid=" + sid + "&abc=" + abcKey + "&createdAt=" + createdAt

            val request = HttpRequest(DeleteValueCallback(this), requireContext())
            request.execute(arrayOf(InfoStore.INSTANCE.getApiUrl(), "deleteval", apiParameters))
        }

        binding.cancelButton.setOnClickListener {
            updateMeters()
            dismiss()
        }

        return builder.create()
    }

    // Back or an outside tap after a save or delete result refreshes the meters, as cancel does.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (binding.messageText.visibility == View.VISIBLE) updateMeters()
    }

    // A result for a dialog the user already closed only refreshes the meters.
    class UpdateValueCallback(private val dialog: EditMeterDialog): HttpRequest.Callback {
        override fun onError(code: Int, desc: String) {
            if (!dialog.isAdded) return dialog.updateMeters()
            val errorMessage = dialog.getString(R.string.meter_value_error_update)
            dialog.showMessage(dialog.binding, errorMessage)
        }

        override fun onSuccess(data: String) {
            if (!dialog.isAdded) return dialog.updateMeters()
            // Any reply other than "OK" or "Not updated" shows the general update error.
            var message = dialog.getString(R.string.meter_value_error_update)
            if (data == "OK") message = dialog.getString(R.string.save_meter_ok)
            else if (data == "Not updated") message = dialog.getString(R.string.save_meter_error_not_updated)
            dialog.showMessage(dialog.binding, message)
        }
    }

    class DeleteValueCallback(private val dialog: EditMeterDialog): HttpRequest.Callback {
        override fun onError(code: Int, desc: String) {
            if (!dialog.isAdded) return dialog.updateMeters()
            val message = dialog.getString(R.string.meter_value_error_update)
            dialog.showMessage(dialog.binding, message)
        }

        override fun onSuccess(data: String) {
            if (!dialog.isAdded) return dialog.updateMeters()
            // Delete failures reuse the update error text unless the reply is "Not deleted".
            var message = dialog.getString(R.string.meter_value_error_update)
            if (data == "OK") message = dialog.getString(R.string.delete_meter_ok)
            else if (data == "Not deleted") message = dialog.getString(R.string.delete_meter_error_not_deleted)
            dialog.showMessage(dialog.binding, message)
        }
    }

    companion object {
        private fun ref(value: String) = Ref.ObjectRef<String>().also { it.element = value }

        /** The save button's action; sid, abcKey and createdAt are the dialog's arguments. */
        @JvmStatic
        fun onSaveClick(input: EditText, meterValue: String, dialog: EditMeterDialog, sid: Ref.ObjectRef<String>,
                        abcKey: Ref.ObjectRef<String>, createdAt: Ref.ObjectRef<String>, view: View) {
            // A comma, which the filter lets in, is read as a point, as in the meters list.
            val value = input.text.toString().replace(',', '.')
            // An empty field or a lone "." is no reading, so nothing is sent.
            if (value.toDoubleOrNull() == null) return
            // An unchanged value sends no request and closes without calling updateMeters.
            if (meterValue == value) {
                dialog.dismiss()
                return
            }
            // Save, delete and cancel stay hidden until a callback calls showMessage, so only one
            // request runs at a time.
            dialog.setBusy(dialog.binding)

            val apiParameters = "id=" + InfoStore.INSTANCE.getCurrentAddrId() + "&sid=" + sid.element + "&abc=" + abcKey.element + "&createdAt=" + createdAt.element + "&newVal=" + value

            val httpRequest = HttpRequest(UpdateValueCallback(dialog), dialog.requireContext())
            httpRequest.execute(arrayOf(InfoStore.INSTANCE.getApiUrl(), "updateval", apiParameters))
        }
    }
}
