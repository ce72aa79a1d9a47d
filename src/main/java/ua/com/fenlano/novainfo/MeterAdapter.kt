/*
 * Shows one list row per meter from a JSON reply and collects the readings the user types, keyed
 * by meter, until they are sent. setJsonData parses the reply, keeps its all-digit keys sorted as
 * numbers, and notifies the list. Each key's JSON array is read by position, with the FieldCode
 * ordinals as indexes. Binding a row reads those fields through getFieldText and getListValues,
 * decides which controls to show, and wires clicks to an edit dialog, an update dialog, a history
 * dialog or a verification request. Values saved in the edit dialog go into changedValues, which
 * buildDataParam turns into a request parameter.
 */
package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import databinding.DialogMeterEditBinding
import databinding.ItemMeterBinding

import app.core.AppLog
import app.core.BillDetailFragment
import app.core.DecimalInputFilter
import app.core.LocaleProvider
import app.core.ServiceStyles

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Row content depends on json, keys, sid and timeToEdit, so setJsonData must run before rows can
 * bind; until then getItemCount is zero. updateMeters is handed to the update dialog as its
 * callback.
 */
class MeterAdapter(private val context: Context, val updateMeters: () -> Unit) : RecyclerView.Adapter<MeterAdapter.MeterViewHolder>() {
    /**
     * The whole parsed reply; each all-digit key maps to one meter's field array.
     */
    private var json : JSONObject? = null
    /**
     * The all-digit keys of json in ascending numeric order; the list position indexes this list.
     */
    private var keys = ArrayList<String>()
    /**
     * Session id from the reply, sent with the history, verification and update requests.
     */
    var sid = ""
        private set
    /**
     * Trimmed timeToEdit text from the reply; when empty the add action shows the plain add label.
     */
    private var timeToEdit = ""
    private val typeface: Typeface = ServiceStyles.INSTANCE.loadFontAwesome(context)
    /**
     * Parses server numbers, which use a dot as the decimal separator regardless of device locale.
     */
    private val englishFormat: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
    /**
     * Formats numbers for display under the app's chosen locale.
     */
    private val ukrainianFormat: NumberFormat = NumberFormat.getInstance(LocaleProvider.INSTANCE.locale)
    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * User readings keyed by the meter key built in bind, such as "12X3X456X0", and always stored
     * with a dot separator.
     */
    val changedValues: HashMap<String, String> = HashMap()

    /**
     * The ordinals are array indexes: FCODE is 0 and PROCESSED_VALUE is 11, so reordering these
     * constants changes which position each field is read from.
     */
    private enum class FieldCode {
        FCODE, PCODE, ABCOUNT, SCODE, VALUE, STATUS, PARAMS, ISVERIF, DECIMALS, MSG, NOTIFY, PROCESSED_VALUE
    }

    inner class MeterViewHolder(private val binding: ItemMeterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every view each time because holders are recycled; any view left unset would keep
         * another meter's state.
         */
        fun bind(pos: Int) {
            ServiceStyles.INSTANCE.applyTypeface(binding.statusLabel, typeface)

            // A missing field reads as an empty string, so these codes are never null.
            val keyFCODE = getFieldText(pos, FieldCode.FCODE)
            val keyPCODE = getFieldText(pos, FieldCode.PCODE)
            val keyABCOUNT = getFieldText(pos, FieldCode.ABCOUNT)
            val keySCODE = getFieldText(pos, FieldCode.SCODE)
            // Assumes the row background is a layer list containing a status_circle gradient
            // layer; another background fails this cast.
            val layers = binding.itemContentLayout.background as LayerDrawable
            val statusCircle = layers.findDrawableByLayerId(R.id.status_circle) as GradientDrawable
            statusCircle.setColor(ServiceStyles.INSTANCE.colorFor(keyFCODE, keyPCODE, context))
            binding.firmName.setTextColor(ServiceStyles.INSTANCE.colorFor(keyFCODE, keyPCODE, context))
            binding.serviceName.setTextColor(ServiceStyles.INSTANCE.colorFor(keyFCODE, keyPCODE, context))
            binding.statusLabel.setTextColor(ServiceStyles.INSTANCE.colorFor(keyFCODE, keyPCODE, context))
            binding.statusLabel.text = context.resources.getString(ServiceStyles.INSTANCE.labelResFor(keyFCODE, keyPCODE))
            binding.accountNumber.text = InfoStore.INSTANCE.maskNumber(keyABCOUNT)
            InfoStore.INSTANCE.companies?.let { binding.firmName.text = it.getName(keyFCODE) }
            InfoStore.INSTANCE.services?.let { binding.serviceName.text = it.getName(keyPCODE) }
            InfoStore.INSTANCE.sites?.let { binding.siteName.text = it.getName(keySCODE) }

            // The notice block shows only when the reply carries non-empty text at the NOTIFY
            // position.
            val notifyText = getFieldText(pos, FieldCode.NOTIFY)
            if (notifyText.isNotEmpty()) {
                binding.notifyContainer.visibility = View.VISIBLE
                binding.notifyText.text = notifyText.trim()
            } else {
                binding.notifyContainer.visibility = View.GONE
            }

            // The four codes joined with "X" identify the meter in changedValues, the dialogs and
            // the history request; the dialogs split on "X" again and read parts 0, 1 and 3.
            val key = keyFCODE + "X" + keyPCODE + "X" + keyABCOUNT + "X" + keySCODE
            val userValueLayout = binding.userValueLayout
            val dmeterTextView = binding.dmeterValue
            val umeterTextView = binding.umeterValue
            val sep_umeter = binding.sepUmeter
            var defValue = 0.0
            // An unparsable value leaves defValue at 0.0, so the displayed reading falls back to
            // zero.
            val valueString = getFieldText(pos, FieldCode.VALUE)
            try {
                defValue = englishFormat.parse(valueString).toDouble()
            } catch (e: ParseException) {
            }
            binding.valueLabel.text = context.getString(R.string.meters_dmeter_label)
            var processedMode = false
            var userValueStatus = "1"
            // PROCESSED_VALUE, when it is an array, holds the reading already sent as [value,
            // createdAt in seconds, status]; its presence switches the row into processed mode.
            val pValues = getListValues(pos, FieldCode.PROCESSED_VALUE)
            var createdAt = "0"
            if (pValues != null && !pValues.isEmpty()) {
                processedMode = true
                try {
                    val processedValueString = pValues[0]
                    defValue = englishFormat.parse(processedValueString).toDouble()
                } catch (e: ParseException) {
                    defValue = 0.0
                }

                createdAt = pValues[1]
                userValueStatus = pValues[2]
                // Statuses "0" and "1" share a label, "2" means rejected, and any other text gets
                // the fallback label.
                when (userValueStatus) {
                    "0" -> binding.valueLabel.text = context.getString(R.string.meters_next_verif_label)
                    "1" -> binding.valueLabel.text = context.getString(R.string.meters_next_verif_label)
                    "2" -> binding.valueLabel.text = context.getString(R.string.meters_rejected_verif_label)
                    else -> binding.valueLabel.text = context.getString(R.string.meters_None_verif_label)
                }
            }
            val mrStatus = getFieldText(pos, FieldCode.STATUS)
            val paramValues = getListValues(pos, FieldCode.PARAMS)
            // Trimmed so that whitespace-only text counts as empty and hides the dates line.
            val timePasses = getFieldText(pos, FieldCode.MSG).trim()

            val datesInPass = context.getString(R.string.meters_dates_in_pass_text, timePasses)
            if (InfoStore.INSTANCE.isDetailsEnabled && timePasses.isNotEmpty()) {
                sep_umeter.visibility = View.VISIBLE
                binding.datesPassLabel.visibility = View.VISIBLE
                binding.datesPassText.text = datesInPass
            } else {
                sep_umeter.visibility = View.GONE
                binding.datesPassLabel.visibility = View.GONE
                binding.datesPassText.text = ""
            }

            // A missing or non-integer DECIMALS value means whole numbers only in the editor.
            val decimals = try {
                Integer.parseInt(getFieldText(pos, FieldCode.DECIMALS))
            } catch (err: NumberFormatException) {
                0
            }

            AppLog.logInfo(this, "CINFO: $mrStatus, $paramValues")
            // Comparing day strings checks whether the processed reading was made on today's
            // calendar day in the app locale; createdAt "0" gives the epoch, which never matches.
            val sdf = SimpleDateFormat("dd.MM.yyyy", LocaleProvider.INSTANCE.locale)
            val createdAtSeconds = createdAt.toLongOrNull() ?: 0L
            // createdAt is in seconds; Date takes milliseconds, so 1700000000 becomes
            // 1700000000000.
            val meterInputDate = Date(createdAtSeconds * 1000)
            val isEnteredToday = sdf.format(Date()) == sdf.format(meterInputDate)
            // STATUS "0" marks the meter as denied.
            val isDenied = mrStatus == "0"

            // && binds tighter than ||, so the input is hidden when details are off, or when the
            // meter is not denied and the stage is 0.
            if (!isDenied && InfoStore.INSTANCE.getStage() == 0 || !InfoStore.INSTANCE.isDetailsEnabled) {
                userValueLayout.visibility = View.GONE
                userValueLayout.setOnClickListener(null)
            } else {
                userValueLayout.visibility = View.VISIBLE
                // Status "0" on a processed reading opens the update dialog seeded with the sent
                // value and its time instead of the local editor.
                if (processedMode && userValueStatus == "0") {
                    umeterTextView.text = ""
                    binding.umeterAction.text =
                        if (timeToEdit.isEmpty()) context.getString(R.string.meters_add_new_label) else context.getString(R.string.meters_edit_date_range, timeToEdit)
                    umeterTextView.setOnClickListener {
                        openUpdateMeterDialog(key, decimals, defValue.toString(), createdAt)
                    }
                } else if (!isEnteredToday){
                    umeterTextView.text = changedValues[key]?.let { ukrainianFormat.format(it.toDouble()) } ?: ""
                    binding.umeterAction.text = context.getString(R.string.meters_edit_action)
                    umeterTextView.setOnClickListener {
                        val userMeterValues = changedValues[key] ?: ""
                        showEditDialog(key, decimals, datesInPass, defValue, userMeterValues)
                    }
                } else {
                    userValueLayout.visibility = View.GONE
                    userValueLayout.setOnClickListener(null)
                }
                // Tapping anywhere in the block behaves like tapping the value itself.
                userValueLayout.setOnClickListener { umeterTextView.performClick() }
            }
            // The server or processed value is formatted here; a negative value hides it below.
            dmeterTextView.text = ukrainianFormat.format(defValue)

            if (defValue < 0) {
                dmeterTextView.visibility = View.GONE
            } else {
                dmeterTextView.visibility = View.VISIBLE
            }

            val detailLayout = binding.layoutDetail
            val detailSeparatorLine = binding.sepDetail
            if (InfoStore.INSTANCE.isDetailsEnabled) {
                detailSeparatorLine.visibility = View.VISIBLE
                detailLayout.visibility = View.VISIBLE
            } else {
                detailSeparatorLine.visibility = View.GONE
                detailLayout.visibility = View.GONE
            }

            // History is always wired, regardless of the details setting.
            binding.historyMeter.setOnClickListener {
                openHistoryDialog(keyFCODE, keyPCODE, keyABCOUNT, keySCODE)
            }

            val detailDlgBtn = binding.detailMeterDialog
            // The verify button keeps its space (INVISIBLE) when hidden, so the row layout does
            // not shift.
            if (InfoStore.INSTANCE.isDetailsEnabled && getFieldText(pos, FieldCode.ISVERIF) == "1") {
                detailDlgBtn.visibility = View.VISIBLE
                detailDlgBtn.setOnClickListener { requestVerification(keyFCODE, keyPCODE, keyABCOUNT, keySCODE) }
            } else {
                detailDlgBtn.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Drops all pending readings; the update flag in InfoStore is not touched here.
     */
    fun clearChanges() {
        changedValues.clear()
    }

    /**
     * Returns "" when nothing changed, otherwise e.g. data={"12X3X456X0":"12.5"}; the JSON is not
     * URL-encoded here.
     */
    fun buildDataParam():String {

        if (changedValues.isEmpty()) {
            return ""
        } else {
            val jsonObject = JSONObject(changedValues)
            return "data=$jsonObject"
        }
    }

        /**
         * A meter key whose value is not an array throws inside getJSONArray; it is logged and the
         * holder is not bound.
         */
        fun bindHolder(holder: MeterViewHolder, pos: Int) {
            try {
                if (json != null && json!!.getJSONArray(keys[pos]) != null) {
                    holder.bind(pos)
                }
            } catch (err: JSONException) {
                AppLog.logInfo("JSON", err.toString())
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeterViewHolder {

        val itemBinding= ItemMeterBinding.inflate(LayoutInflater.from(context),parent,false)
        return MeterViewHolder(itemBinding)
    }

    /**
     * Returns true only when the reply parsed and holds at least one meter key.
     */
    fun setJsonData(jsonData: String): Boolean {
        try {
            // Keys are reset first so a failed parse shows an empty list rather than rows pointing
            // at stale positions.
            keys = ArrayList()
            json = JSONObject(jsonData)
            // getString throws when "sid" is absent, so a reply without it goes to the catch and
            // returns false.
            sid = json!!.getString("sid") ?: ""
            timeToEdit = json?.optString("timeToEdit")?.trim() ?: ""
        } catch (err: JSONException) {
            AppLog.logInfo("JSON", err.toString())
            // The keys were emptied above, so the list is told.
            notifyDataSetChanged()
            return false
        }
        if (json != null) {
            for (key in json!!.keys()) {
                // Only all-digit keys are meters; sid, timeToEdit and other top-level entries are
                // skipped.
                if (Regex("\\d+").matches(key)) {
                    keys.add(key)
                }
            }
        }
        sortKeys(keys)
        notifyDataSetChanged()
        // An empty key list means no meters to show, reported to the caller as false.
        return !keys.isEmpty()
    }

    /**
     * Opens the dialog for changing a processed reading, passing names and the session through
     * fragment arguments.
     */
    private fun openUpdateMeterDialog(key: String, decimalNums: Int, value: String, createdAtValue: String) {
        val manager = (context as AppCompatActivity).supportFragmentManager
        // Splits the composite meter key; parts are firm, service, account and site.
        val args = key.split("X").toTypedArray()
        val nameFCODE = InfoStore.INSTANCE.companies?.getName(args[0]) ?: context.getString(R.string.no_set)
        val nameService = InfoStore.INSTANCE.services?.getName(args[1]) ?: context.getString(R.string.no_set)
        val nameSite = InfoStore.INSTANCE.sites?.getName(args[3]) ?: context.getString(R.string.no_set)

        // The fragment receives updateMeters as its callback.
        val newFragment = EditMeterDialog {
            updateMeters()
        }

        val dialogArgs = Bundle().apply {
            putString("abcKey", key)
            putInt("decimalDigits", decimalNums)
            putString("value", value)
            putString("createdAt", createdAtValue)
            putString("nameFirme", nameFCODE)
            putString("nameService", nameService)
            putString("nameSite", nameSite)
            putString("sid", sid)
        }

        newFragment.arguments = dialogArgs
        newFragment.show(manager, "UpdateMeterDialog")
    }

    override fun getItemCount(): Int {
        return keys.size
    }

    override fun onBindViewHolder(holder: MeterViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * Reads one field of the meter at keyIndex as text; a short array or JSON error gives ""
     * rather than failing the row.
     */
    private fun getFieldText(keyIndex: Int, field: FieldCode): String {
        var value = ""
        try {
            val params = json?.getJSONArray(keys[keyIndex])
            // A reply array shorter than the ordinal just means the field is absent.
            if (params != null && field.ordinal < params.length()) {
                value = params[field.ordinal].toString()
            }
        } catch (err: JSONException) {
            AppLog.logInfo("JSON", err.toString())
        }
        return value
    }

    /**
     * Returns null when the meter or field is absent or the field is not an array; an empty array
     * yields an empty list.
     */
    private fun getListValues(keyIndex: Int, field: FieldCode): ArrayList<String>? {
        var values: ArrayList<String>? = null
        try {
            val params = json?.getJSONArray(keys[keyIndex])
            if (params == null) {
                return null
            }
            if (field.ordinal < params.length()) {
                // A null or plain-string field is no list.
                val array = params.optJSONArray(field.ordinal) ?: return null
                values = ArrayList()
                for (i in 0 until array.length()) {
                    values.add(array.getString(i))
                }
            }
        } catch (err: JSONException) {
            AppLog.logInfo("JSON", err.toString())
            return null
        }
        return values
    }

    /**
     * Sorts in place numerically, so "10" follows "9" instead of "1".
     */
    private fun sortKeys(keys: ArrayList<String>) {
        if (keys.size > 1) {
            keys.sortWith(NumericOrder())
        }
    }

    /**
     * Shows a local editor for one reading; nothing is sent here, the value only enters
     * changedValues.
     */
    private fun showEditDialog (key: String, decimalDigits: Int, dateText: String, defaultValue: Double, currentText: String){

        val binding = DialogMeterEditBinding.inflate(LayoutInflater.from(context))
        val args = key.split("X").toTypedArray()
        val nameFCODE = InfoStore.INSTANCE.companies?.getName(args[0]) ?: context.getString(R.string.no_set)
        binding.companyName.text = nameFCODE
        val nameService = InfoStore.INSTANCE.services?.getName(args[1]) ?: context.getString(R.string.no_set)
        binding.serviceName.text = nameService
        val keySite = args[3]
        val nameSite = InfoStore.INSTANCE.sites?.getName(keySite) ?: context.getString(R.string.no_set)
        // Site code "0" hides the site line.
        if (keySite != "0") {
            binding.siteName.text = nameSite
            binding.siteName.visibility = View.VISIBLE
        } else {
            binding.siteName.visibility = View.GONE
        }
        binding.meterLabel.text = dateText

        val customMeter = binding.customMeter
        customMeter.setText(currentText, TextView.BufferType.EDITABLE)
        customMeter.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // With zero decimals the decimal flag is dropped, so the keyboard offers no separator.
        if (decimalDigits == 0) {
            customMeter.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // The filter limits typed digits after the separator to decimalDigits.
        customMeter.setFilters(arrayOf<InputFilter>(DecimalInputFilter(decimalDigits, true)))
        // Keeps the server value on the view itself for code that reads the tag.
        customMeter.tag = defaultValue
        // The keyboard request is posted so it runs after the focus change has been handled.
        customMeter.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            customMeter.post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(customMeter, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        //need for field focus
        customMeter.requestFocus()

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
            .setPositiveButton(R.string.meters_alert_ok_button, null)
            .setNegativeButton(R.string.meters_alert_cancel_button, null)

        val dialog = builder.create()

        // The OK click handler is replaced after showing, so the dialog stays open when saveValue
        // rejects the input.
        dialog.setOnShowListener {
            val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setOnClickListener {
                if (saveValue(key, customMeter.text.toString())) {
                    dialog.dismiss()
                }
                // Rebinding rows shows the new pending value even before the dialog closes.
                notifyDataSetChanged()
            }
        }

        dialog.show()
    }

    /**
     * Builds the history query from the address id, session and composite meter key, then shows
     * HistoryFragment.
     */
    private fun openHistoryDialog(keyFCODE: String, keyPCODE: String, keyABCOUNT: String, keySCODE: String) {

        val paramList =
            "id=" + InfoStore.INSTANCE.currentAddrId + "&sid=" + sid +
            "&meter=" + keyFCODE + "X" + keyPCODE + "X" + keyABCOUNT + "X" + keySCODE
        val fm = (context as AppCompatActivity).supportFragmentManager
        val histDialog = HistoryFragment()
        val args = Bundle()
        args.putString("paramList", paramList)
        histDialog.arguments = args
        histDialog.show(fm, "HistMeterDialog")
    }

    /**
     * Commas become dots so every stored value uses one decimal separator. An empty value removes
     * the meter's change; one that is no number, such as a lone ".", is not saved and the editor
     * stays open. The update flag is true while any change remains.
     */
    private fun saveValue(key: String, valueString: String): Boolean {
        var value = valueString
        value = value.replace(',', '.')
        AppLog.logInfo(this@MeterAdapter, "value: $value")
        if (value.isNotEmpty() && value.toDoubleOrNull() == null) return false
        if (value.isEmpty()) {
            changedValues.remove(key)
        } else {
            changedValues[key] = value
        }
        InfoStore.INSTANCE.setUpdateFlag(!changedValues.isEmpty())
        return true
    }

    /**
     * Any key that is not a valid Int throws here; keys reaching it match \d+.
     */
    private class NumericOrder : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            // Concatenating with "" turns each element into text before parsing it as an Int.
            return compareValues(("" + o1).toInt(), ("" + o2).toInt())
        }
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog until the verification request
     * answers.
     */
    private fun requestVerification(firmCode: String, serviceCode: String, abCount: String, siteCode: String) {
        val progressBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        progressBuilder.setView(R.layout.progress_dialog)
        val progressDlg = progressBuilder.create()
        progressDlg.setCanceledOnTouchOutside(false)
        progressDlg.setCancelable(false)
        progressDlg.show()

        // The site code is sent as idPCount and the service code as codePlat.
        val params = ("id=" + InfoStore.INSTANCE.currentAddrId + "&sid=" + sid
                + "&codeFirme=" + firmCode + "&codePlat=" + serviceCode
                + "&abcount=" + abCount + "&idPCount=" + siteCode)

        val callback: HttpRequest.Callback = VerifyCallback(progressDlg, this, abCount, firmCode, siteCode, serviceCode)

        val urlFetcher = HttpRequest(callback, context)

        // Passes the API base URL, the "dateverif" action and the query to HttpRequest.
        val verifParams = arrayOf<String?>(InfoStore.INSTANCE.apiUrl, "dateverif",  params)
        urlFetcher.execute(verifParams)
    }

    /**
     * Receives the verification reply; it holds the codes to label the detail dialog and the
     * adapter for its context.
     */
    class VerifyCallback(
        private val progressDialog: androidx.appcompat.app.AlertDialog,
        private val adapter: MeterAdapter,
        private val abCount: String,
        private val codeFirm: String,
        private val idPCount: String,
        private val codePlat: String
    ) : HttpRequest.Callback {

        override fun onError(code: Int, desc: String) {
            // A reply for a screen that is gone (rotated) is dropped: its dialog's window is gone too.
            if ((adapter.context as AppCompatActivity).isDestroyed) return
            progressDialog.dismiss()
            // Error handling goes through InfoStore first; the alert inside the lambda is what
            // handleError may show.
            InfoStore.INSTANCE.handleError(adapter.context, desc) {
                // Show error alert
                val builder = AlertDialog.Builder(adapter.context)
                builder.setTitle(R.string.install_alert_title)
                builder.setMessage(R.string.meters_informer_error)
                builder.setPositiveButton(R.string.install_alert_yes, null)
                builder.show()
            }
        }

        override fun onSuccess(data: String) {
            if ((adapter.context as AppCompatActivity).isDestroyed) return
            progressDialog.dismiss()
            // The reply must be a JSON object; only NEXT_VERIF and LAST_VERIF are read from it.
            val verif = JSONObject(data)

            val manager = (adapter.context as AppCompatActivity).supportFragmentManager
            val newFragment = BillDetailFragment()
            val args = Bundle()

            // The account is masked the same way as in the row.
            val abcount = InfoStore.INSTANCE.maskNumber(abCount)
            args.putString("abc", abcount)
            val company = InfoStore.INSTANCE.companies?.getName(codeFirm)
            args.putString("company", company)
            val place = InfoStore.INSTANCE.sites?.getName(idPCount)
            args.putString("place", place)
            val service = InfoStore.INSTANCE.services?.getName(codePlat)
            args.putString("service", service)
            val address = InfoStore.INSTANCE.getCurrentAddress(adapter.context)
            args.putString("address", address)

            // Either date is passed only when present, so the detail dialog can show one, both or
            // neither.
            if (verif.has("NEXT_VERIF")) {
                args.putString("dateNext", verif.getString("NEXT_VERIF"))
            }
            if (verif.has("LAST_VERIF")) {
                args.putString("dateLast", verif.getString("LAST_VERIF"))
            }
            newFragment.arguments = args
            // A reply after the state was saved (the app went to the background) is still shown
            // when it comes back.
            manager.beginTransaction().add(newFragment, "DetailMeterDialog").commitAllowingStateLoss()
        }
    }
}
