/*
 * Shows one list row per numeric key of a JSON object and lets the user pick, per row, whether to
 * pay, how much and for which period, then packs those choices into a payment request. loadJson
 * keeps the numeric keys in codes and sorts them, so a row position indexes codes and each code
 * names a JSON array read by ServiceField ordinal. Binding a row writes its amount into customSums
 * and fills in its default period. The payment dialog stores a typed amount in customAmountsByCode
 * and rebinds, which copies it into customSums. buildPaymentJson reads customSums and periods, so
 * it reflects rows as they were last bound; loadJson must run before any binding.
 */
package ua.com.fenlano.novainfo

import app.binding.PaymentDialogBinding
import app.binding.ServiceItemBinding
import app.core.AppLog
import app.core.DecimalInputFilter
import app.core.LocaleProvider
import app.core.ServiceStyles

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so instances come from AdapterFactory.create, which also sets the
 * listener.
 */
class ServicePaymentAdapter private constructor(private val context: Context) : RecyclerView.Adapter<ServicePaymentAdapter.ServiceViewHolder>() {
    // ── Payment listener ───────────────────────────────────────────────────
    interface PaymentListener { fun onDataChanged() }
    /**
     * Told of changes each time a row's visibility is applied and after each accepted dialog
     * amount; null until create sets it.
     */
    private var listener: PaymentListener? = null


    // ── Fields ─────────────────────────────────────────────────────────────
    private var data: JSONObject? = null
    /**
     * All-digit keys of data, in display order; index i here is adapter position i and the first
     * part of periodKey.
     */
    private var codes: ArrayList<String> = ArrayList<String>()

    /**
     * Read from the "sid" string in loadJson; stays "" until a load succeeds.
     */
    var sid: String = ""
        private set
    /**
     * When true, every row is shown read-only, with no checkbox, no amount entry and no period
     * picker.
     */
    var allBanks: Boolean = false
        private set

    /**
     * Sums over all codes from computeTotals; they are recomputed only by loadJson.
     */
    private var totalDlg = 0.0
    private var totalNch = 0.0
    private var totalOpl = 0.0

    /**
     * Formats every row's period. In UTC, the zone of the date picker's days and of
     * currentMonthPeriod, so the days shown and sent are the days picked.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", LocaleProvider.INSTANCE.getLocale()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Chosen amount per row, keyed by periodKey; buildPaymentJson sends a row only when its entry
     * here (or computeAmount if absent) is at least 0.01.
     */
    private val customSums: Hashtable<Int, Float> = Hashtable<Int, Float>()
    /**
     * Dialog amounts keyed by "FCODE:PCODE", so two rows with the same company and service share
     * one value.
     */
    private val customAmountsByCode: Hashtable<String, Float> = Hashtable<String, Float>()
    /**
     * Chosen date range per row as UTC milliseconds, keyed by periodKey.
     */
    private val periods: Hashtable<Int, Pair<Long, Long>> = Hashtable<Int, Pair<Long, Long>>()
    /**
     * Checkbox state keyed by bare position, not periodKey; an absent entry means checked.
     */
    private val checkedStates: Hashtable<Int, Boolean> = Hashtable<Int, Boolean>()

    /**
     * Loaded once here and applied to each row's service name in bind.
     */
    private val typeface: Typeface = ServiceStyles.INSTANCE.loadFontAwesome(context)
    /**
     * Parses the JSON amount strings with an English dot decimal, e.g. "150.5" gives 150.5; an
     * empty string throws ParseException, which callers turn into 0.
     */
    private val parseFormat: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
    /**
     * Used for every amount shown to the user and for the dialog's preset buttons.
     */
    private val displayFormat: NumberFormat = InfoStore.INSTANCE.getMoneyFormat()

    // ── RecyclerView.Adapter ───────────────────────────────────────────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ServiceItemBinding.inflate(inflater, parent, false)
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int = codes.size

    // ── Data loading ───────────────────────────────────────────────────────
    fun loadJson(jsonData: String): Boolean {
        var hasData = false
        try {
            // On a parse failure the assignment does not happen, so the previous data and codes
            // stay in place.
            data = JSONObject(jsonData)
        } catch (ex: JSONException) {
            AppLog.logInfo("JSON", ex.toString())
            return false
        }
        allBanks = data!!.optBoolean("allBanks")
        try {
            codes = ArrayList<String>()
            data = JSONObject(jsonData)
            // getString throws when "sid" is absent or not convertible, sending control to the
            // catch below.
            val sidVal: String? = data!!.getString("sid")
            sid = sidVal ?: ""
        } catch (ex: JSONException) {
            AppLog.logInfo("JSON", ex.toString())
            // The codes were emptied above, so the list is told.
            notifyDataSetChanged()
            return false
        }

        data?.keys()?.let { keys ->
            while (keys.hasNext()) {
                val key = keys.next()
                // matches needs the whole key to be digits, so "12a" is skipped.
                if (key.matches("\\d+".toRegex())) {
                    codes.add(key)
                }
            }
            if (codes.size > 0) {
                hasData = true
            }
            sortCodes(codes)
        }
        notifyDataSetChanged()
        computeTotals()
        return hasData
    }

    // ── Data accessors ─────────────────────────────────────────────────────
    private fun readField(i: Int, field: ServiceField): String {
        // The index goes through codes to a key, and the field's ordinal picks the slot in that
        // key's array. A missing key or an array too short for the slot throws JSONException, so
        // the field reads as "".
        try {
            return data?.getJSONArray(codes[i])?.get(field.ordinal) as String
        } catch (e: JSONException) {
            AppLog.logInfo("JSON", e.toString())
        }
        return ""
    }

    /**
     * Same lookup as readField but by code, for use while codes is being sorted, when indexes are
     * not stable.
     */
    private fun readFieldByCode(code: String, field: ServiceField): String {
        try {
            return data?.getJSONArray(code)?.get(field.ordinal) as String
        } catch (e: JSONException) {
            AppLog.logInfo("JSON", e.toString())
        }
        return ""
    }

    /**
     * DLG and NCH add only positive values, while OPL adds as it stands. Example: DLG values
     * "100", "-20" and "" give totalDlg 100.
     */
    private fun computeTotals() {
        var dlg = 0.0
        for (code in codes) {
            dlg += max(
                (readFieldByCode(code, ServiceField.DLG).toDoubleOrNull()
                    ?: 0.0), 0.0)
        }
        totalDlg = dlg

        var nch = 0.0
        for (code in codes) {
            nch += max(
                (readFieldByCode(code, ServiceField.NCH).toDoubleOrNull()
                    ?: 0.0), 0.0)
        }
        totalNch = nch

        var opl = 0.0
        for (code in codes) {
            opl += (readFieldByCode(code, ServiceField.OPL).toDoubleOrNull() ?: 0.0)
        }
        totalOpl = opl
    }

    /**
     * Values from the last computeTotals; 0 before any successful load.
     */
    fun getTotalDlg(): Double = totalDlg
    fun getTotalNch(): Double = totalNch
    fun getTotalOpl(): Double = totalOpl

    /**
     * Spans the first to the last day of the duty month. InfoStore months are 1-based and Calendar
     * months 0-based, hence the -1. The time of day is left at the current time. The days are
     * UTC days, as the date picker's are, and the period is formatted in UTC.
     */
    private fun currentMonthPeriod(): Pair<Long, Long> {
        val duty_year = InfoStore.INSTANCE.getDutyYear()
        val duty_month = InfoStore.INSTANCE.getDutyMonth()
        val cal = Calendar.getInstance(dateFormat.timeZone)
        cal.set(duty_year, duty_month - 1, 1)
        val f = cal.timeInMillis
        cal.set(duty_year, duty_month - 1, daysInMonth(duty_year, duty_month))
        val t = cal.timeInMillis
        return Pair<Long, Long>(f, t)
    }

    /**
     * month is 1-based like InfoStore's and is turned 0-based for Calendar; February of a leap
     * year gives 29.
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        val cal = Calendar.getInstance()
        cal.set(year, month - 1, 1)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Orders by company first (FCODE through getCompanies().compareIndex), then by service (PCODE
     * through getServices().compareIndex). An empty code is compared as "0", and a missing
     * companies or services list makes that step a tie.
     */
    private fun sortCodes(codes: ArrayList<String>) {
        codes.sortWith(Comparator { lhs, rhs ->
            val companies = InfoStore.INSTANCE.getCompanies()
            val compareTo: Int
            var cidLeft: String = readFieldByCode(lhs, ServiceField.FCODE)
            var cidRight: String = readFieldByCode(rhs, ServiceField.FCODE)
            if (cidLeft.isEmpty()) cidLeft = "0"
            if (cidRight.isEmpty()) cidRight = "0"
            compareTo = companies?.compareIndex(cidLeft, cidRight) ?: 0

            if (compareTo == 0) {
                val services = InfoStore.INSTANCE.getServices()
                var sidLeft: String = readFieldByCode(lhs, ServiceField.PCODE)
                var sidRight: String = readFieldByCode(rhs, ServiceField.PCODE)
                if (sidLeft.isEmpty()) sidLeft = "0"
                if (sidRight.isEmpty()) sidRight = "0"
                return@Comparator services?.compareIndex(sidLeft, sidRight) ?: 0
            } else {
                return@Comparator compareTo
            }
        })
    }

    /**
     * A "1" or an absent field both allow overpayment; any other value forbids it.
     */
    private fun isOverpayAllowed(index: Int): Boolean {
        val value: String = readField(index, ServiceField.OVER_PAYM)
        return value == "1" || value.isEmpty()
    }

    /**
     * A "1" or an absent field both count as updated; a row that is not updated owes 0 in
     * computeAmount.
     */
    private fun isUpdated(index: Int): Boolean {
        val value: String = readField(index, ServiceField.UPDATED)
        return value == "1" || value.isEmpty()
    }

    // Taken in doubles, so 152.40 - 40.15 is the 112.25 a user types, not 112.24999.
    private fun difference(a: String, b: String): Float {
        return (a.toDouble() - b.toDouble()).toFloat()
    }

    /**
     * Amount still owed. Example: DLG 150 and OPL 40 give 110; OPL 200 gives 0, never a negative
     * value. An empty or unparsable DLG or OPL counts as 0 in isPositive.
     */
    private fun computeAmount(i: Int): Float {
        if (!isUpdated(i)) return 0f
        val dlg: String = readField(i, ServiceField.DLG)
        if (!isPositive(dlg)) return 0f
        val opl: String = readField(i, ServiceField.OPL)
        if (isPositive(opl)) {
            val diff = difference(dlg, opl)
            if (diff < 0f) return 0f
            return diff
        } else {
            return dlg.toFloat()
        }
    }

    /**
     * Empty or unparsable text counts as 0, so "", "abc" and "-5" are all not positive.
     */
    private fun isPositive(value: String): Boolean {
        return (value.toFloatOrNull() ?: 0f) > 0f
    }

    /**
     * The hiding branch also hides periodBlock; the showing branch leaves periodBlock to
     * applyRowVisibility. bind calls this after applyRowVisibility, so on read-only rows it
     * re-hides platRow and topLabel that applyRowVisibility just showed.
     */
    private fun applyPlatVisibility(show: Boolean, binding: ServiceItemBinding) {
        if (show) {
            binding.checkPlat.setVisibility(View.VISIBLE)
            binding.platRow.setVisibility(View.VISIBLE)
            binding.topLabel.setVisibility(View.VISIBLE)
        } else {
            binding.checkPlat.setVisibility(View.GONE)
            binding.platRow.setVisibility(View.GONE)
            binding.topLabel.setVisibility(View.GONE)
            binding.periodBlock.setVisibility(View.GONE)
        }
    }

    /**
     * needsAction is the row's checked state, or true for read-only rows; canRefresh gates the
     * period picker. Also calls the listener at its end, so the listener fires once per bind as
     * well as per checkbox change.
     */
    private fun applyRowVisibility(
        needsAction: Boolean,
        binding: ServiceItemBinding,
        position: Int,
        canRefresh: Boolean
    ) {
        if (needsAction) {
            val isRowUpdated = isUpdated(position)

            if (isRowUpdated) {
                binding.custRow.setVisibility(View.GONE)
            } else {
                binding.custRow.setVisibility(View.VISIBLE)
            }
            binding.amountRow.setVisibility(View.VISIBLE)

            // In details mode the payment section replaces the custom-sum block, and the payment
            // label and value appear only for updated rows.
            if (InfoStore.INSTANCE.isDetailsEnabled()) {
                binding.customSumBlock.setVisibility(View.GONE)
                binding.paymSection.setVisibility(View.VISIBLE)
                if (isRowUpdated) {
                    binding.paymLabel.setVisibility(View.VISIBLE)
                    binding.paymValue.setVisibility(View.VISIBLE)
                } else {
                    binding.paymLabel.setVisibility(View.GONE)
                    binding.paymValue.setVisibility(View.GONE)
                }
                var paymValue = 0f
                try {
                    // OPL that is empty or unparsable stays 0, which hides layoutPaym below.
                    paymValue = parseFormat.parse(readField(position, ServiceField.OPL))
                        .toFloat()
                } catch (_: ParseException) {
                }
                if (paymValue == 0f) {
                    binding.layoutPaym.setVisibility(View.GONE)
                } else {
                    binding.layoutPaym.setVisibility(View.VISIBLE)
                }
            } else {
                binding.paymSection.setVisibility(View.GONE)
                binding.paymLabel.setVisibility(View.GONE)
                binding.paymValue.setVisibility(View.GONE)
                binding.layoutPaym.setVisibility(View.GONE)
                if (isRowUpdated) {
                    binding.customSumBlock.setVisibility(View.VISIBLE)
                } else {
                    binding.customSumBlock.setVisibility(View.GONE)
                    var paymValue = 0f
                    try {
                        paymValue = parseFormat.parse(readField(position, ServiceField.OPL))
                            .toFloat()
                    } catch (_: ParseException) {
                    }
                    if (paymValue != 0f) {
                        binding.layoutPaym.setVisibility(View.VISIBLE)
                    }
                }
            }

            binding.platRow.setVisibility(View.VISIBLE)
            binding.topLabel.setVisibility(View.VISIBLE)

            // The period block appears only when InfoStore asks for a refresh and the row is
            // payable.
            if (InfoStore.INSTANCE.isNeedsRefresh() && canRefresh) {
                binding.periodBlock.setVisibility(View.VISIBLE)
            } else {
                binding.periodBlock.setVisibility(View.GONE)
            }
        } else {
            // An unchecked row's amount becomes 0, so buildPaymentJson leaves it out of the
            // request.
            customSums[periodKey(position)] = 0f
            binding.amountRow.setVisibility(View.GONE)
            binding.paymSection.setVisibility(View.GONE)
            binding.custRow.setVisibility(View.GONE)
            binding.paymLabel.setVisibility(View.GONE)
            binding.paymValue.setVisibility(View.GONE)
            binding.layoutPaym.setVisibility(View.GONE)
            binding.periodBlock.setVisibility(View.GONE)
            binding.customSumBlock.setVisibility(View.GONE)
            binding.platRow.setVisibility(View.GONE)
            binding.topLabel.setVisibility(View.GONE)

            // Greys the row; bind sets these colors again on every pass, so rechecking restores
            // them.
            binding.custTextOplSum.setText("0")
            val grey = ContextCompat.getColor(context, R.color.grey)
            binding.serviceName.setTextColor(grey)
            binding.labelFirst.setTextColor(grey)
            binding.labelSecond.setTextColor(grey)
        }

        if (listener != null) listener!!.onDataChanged()
    }

    /**
     * Makes per-row keys distinct per month. Example: month 3, row 5 gives 305.
     */
    private fun periodKey(i: Int): Int = InfoStore.INSTANCE.getMonth() * 100 + i

    // ── Bind ───────────────────────────────────────────────────────────────
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    // ── ViewHolder ─────────────────────────────────────────────────────────
    inner class ServiceViewHolder(private val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the row's labels and amounts, then either shows it read-only (allBanks or a past
         * service month) and stops, or sets up the amount, checkbox and period controls.
         */
        fun bind(position: Int) {
            // Cache frequently-used views as local vals
            val serviceName = binding.serviceName
            val labelFirst = binding.labelFirst
            val labelSecond = binding.labelSecond
            val accountNumber = binding.accountNumber
            val checkPlat = binding.checkPlat

            ServiceStyles.INSTANCE.applyTypeface(serviceName, typeface)

            val cid: String = readField(position, ServiceField.FCODE)
            val sid: String = readField(position, ServiceField.PCODE)

            // Name resource and colors are chosen by ServiceStyles from the company and service
            // codes.
            val nameRes = ServiceStyles.INSTANCE.labelResFor(cid, sid)
            serviceName.setText(context.resources.getString(nameRes))
            labelFirst.setTextColor(ServiceStyles.INSTANCE.colorFor(cid, sid, context))
            labelSecond.setTextColor(ServiceStyles.INSTANCE.colorFor(cid, sid, context))

            serviceName.setTextColor(ServiceStyles.INSTANCE.colorFor(cid, sid, context))

            val companies = InfoStore.INSTANCE.getCompanies()
            if (companies != null) {
                labelFirst.setText(companies.getName(cid))
            }

            val services = InfoStore.INSTANCE.getServices()
            val serviceLabel: String = services?.getName(sid) ?: ""
            labelSecond.setText(serviceLabel)

            val account: String = readField(position, ServiceField.ABCOUNT)
            // The account number is shown only through InfoStore.maskNumber.
            accountNumber.setText(InfoStore.INSTANCE.maskNumber(account))

            val textNchSum = binding.textNchSum
            val textDlgSum = binding.textDlgSum
            val textNchValue = binding.textNchValue

            var debt = 0f
            var paid = 0f
            var accrued = 0f

            // Each parse failure leaves its value at 0, so an empty field shows as a zero amount.
            try {
                debt = parseFormat.parse(readField(position, ServiceField.DLG)).toFloat()
            } catch (_: ParseException) {
            }
            try {
                accrued = parseFormat.parse(readField(position, ServiceField.NCH)).toFloat()
            } catch (_: ParseException) {
            }
            textNchSum.setText(displayFormat.format(accrued.toDouble()))
            textNchValue.setText(displayFormat.format(accrued.toDouble()))
            val dlgSumString = displayFormat.format(debt.toDouble())
            try {
                paid = parseFormat.parse(readField(position, ServiceField.OPL)).toFloat()
            } catch (_: ParseException) {
            }

            var amountTextColor = textNchSum.getTextColors().defaultColor
            // Debt with nothing paid takes balanceMinus, a negative debt takes balancePlus, and
            // anything else keeps the text's default color.
            if (debt > 0f && paid == 0f) {
                amountTextColor =
                    ContextCompat.getColor(context, R.color.balanceMinus)
            } else if (debt < 0f) {
                amountTextColor =
                    ContextCompat.getColor(context, R.color.balancePlus)
            }
            textDlgSum.setTextColor(amountTextColor)

            val textOplSum = binding.textOplSum
            textOplSum.setText(displayFormat.format(paid.toDouble()))
            binding.textOplValue.setText(displayFormat.format(paid.toDouble()))
            textDlgSum.setText(dlgSumString)
            binding.textTotal.setText(dlgSumString)
            binding.textTotal.setTextColor(amountTextColor)

            // Year*100+month makes months comparable as integers. Example: year 1 month 12 gives
            // 112 and year 2 month 1 gives 201.
            val currentMonth = InfoStore.INSTANCE.getDutyYear() * 100 + InfoStore.INSTANCE.getDutyMonth()
            val serviceMonth = InfoStore.INSTANCE.getYear() * 100 + InfoStore.INSTANCE.getMonth()
            // A row is payable only for a service month not before the duty month and only at
            // stage 0.
            val canRefresh = serviceMonth >= currentMonth && InfoStore.INSTANCE.getStage() == 0
            // Must be built exactly as buildCodeKey does, or a dialog amount would not be found
            // here.
            val codeKey = (readField(position, ServiceField.FCODE) + ":"
                    + readField(position, ServiceField.PCODE))

            // Read-only path: customSums is not touched, so buildPaymentJson falls back to
            // computeAmount unless an earlier bind stored a value.
            if (allBanks) {
                applyRowVisibility(true, binding, position, false)
                applyPlatVisibility(false, binding)
                return
            }

            if (!canRefresh) {
                applyRowVisibility(true, binding, position, false)
                applyPlatVisibility(false, binding)
                return
            }

            // Starts from the amount owed and then takes a dialog amount when one exists. Example:
            // outstanding 110 and a saved 50 give 50, shown and sent.
            val outstanding = computeAmount(position)
            val pk = periodKey(position)
            customSums[pk] = outstanding

            val cached = customAmountsByCode[codeKey]
            if (cached != null) {
                customSums[pk] = cached
            }

            val amount = customSums[pk] ?: 0f
            val custTextOplSum = binding.custTextOplSum
            custTextOplSum.setText(displayFormat.format(amount.toDouble()))

            checkPlat.setVisibility(View.VISIBLE)

            // Opens the dialog with values captured at this bind and ticks the checkbox, so an
            // edited row counts as chosen.
            custTextOplSum.setOnClickListener {
                buildPaymentDialog(position, serviceLabel, debt, outstanding, amount, accrued)
                checkPlat.setChecked(true)
            }

            binding.topLabel.setOnClickListener {
                custTextOplSum.performClick()
            }

            // Removes the listener left by an earlier bind of this recycled holder, so setChecked
            // below does not call it with another row's position.
            checkPlat.setOnCheckedChangeListener(null)

            // A row seen for the first time starts checked.
            var checked = checkedStates[position]
            if (checked == null) {
                checked = true
                checkedStates[position] = checked
            }
            checkPlat.setChecked(checked)

            applyRowVisibility(checked, binding, position, true)

            // Stores the new state, re-applies visibility and rebinds every row.
            checkPlat.setOnCheckedChangeListener { _, isChecked ->
                checkedStates[position] = isChecked

                applyRowVisibility(isChecked, binding, position, true)

                notifyDataSetChanged()
            }

            // The first bind stores the whole duty month, so buildPaymentJson sends that range
            // even if the picker is never opened.
            var pair: Pair<Long, Long>? = periods[pk]
            if (pair == null) {
                pair = currentMonthPeriod()
                periods[pk] = pair
            }
            val dateFromTv = binding.dateFrom
            val dateToTv = binding.dateTo
            val dateFrom = dateFormat.format(pair.first)
            val dateTo = dateFormat.format(pair.second)

            dateFromTv.setText(dateFrom)
            dateToTv.setText(dateTo)

            // Opens a range picker on the stored period; a row without a stored period does
            // nothing.
            binding.periodBlock.setOnClickListener {
                val current: Pair<Long, Long> = periods[pk] ?: return@setOnClickListener
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                builder.setTheme(R.style.Theme_YourApp_DatePicker)
                val constraints = CalendarConstraints.Builder()
                    .setOpenAt(current.first)
                    .build()
                builder.setCalendarConstraints(constraints)
                builder.setSelection(androidx.core.util.Pair(current.first, current.second))
                val picker = builder.build()
                // The picker's range is in UTC milliseconds, matching dateFormat's zone, so the
                // shown days are the picked days.
                picker.addOnPositiveButtonClickListener { range ->
                    val from = range.first ?: return@addOnPositiveButtonClickListener
                    val to = range.second ?: return@addOnPositiveButtonClickListener
                    val dateFrom: String = dateFormat.format(from)
                    val dateTo: String = dateFormat.format(to)
                    dateFromTv.setText(dateFrom)
                    dateToTv.setText(dateTo)
                    periods[pk] = Pair(
                        from,
                        to
                    )
                    notifyDataSetChanged()
                }
                // Requires the adapter's context to be a FragmentActivity, or this cast throws.
                picker.show((context as FragmentActivity).supportFragmentManager, picker.toString())
            }

            applyPlatVisibility(true, binding)
        }

        /**
         * The dialog's result reaches the request only through customAmountsByCode and the rebind
         * after OK.
         */
        private fun buildPaymentDialog(
            position: Int, serviceName: String,
            debt: Float, outstanding: Float,
            currentSum: Float, accrued: Float
        ) {
            val formattedDebt = displayFormat.format(debt.toDouble())
            val formattedAccrued = displayFormat.format(accrued.toDouble())
            val formattedOutstanding = displayFormat.format(outstanding.toDouble())
            val title = context.getString(R.string.paym_edit_title, serviceName)
            val message = context.getString(R.string.paym_edit_text1, formattedAccrued, formattedDebt)

            val builder = AlertDialog.Builder(context)
            val dialogBinding = PaymentDialogBinding.inflate(LayoutInflater.from(context))
            val editText = dialogBinding.customSumm

            // Prefills only a positive amount and drops whitespace from the formatted text, e.g.
            // group separators.
            if (currentSum > 0f) {
                val sumText = displayFormat.format(currentSum.toDouble())
                editText.setText(Regex("\\s").replace(sumText, ""), TextView.BufferType.EDITABLE)
            }

            dialogBinding.titleText.setText(title)
            dialogBinding.messageText.setText(message)

            // Button: debt
            val btnDlg = dialogBinding.btnDefDuty
            // Preset buttons skip duplicates. Example: debt 150, accrued 150, outstanding 110 show
            // the debt and outstanding buttons and hide the accrued one.
            if (debt > 0f) {
                btnDlg.setText(formattedDebt)
                btnDlg.setOnClickListener { editText.setText(formattedDebt, TextView.BufferType.EDITABLE) }
                btnDlg.setVisibility(View.VISIBLE)
            } else {
                btnDlg.setVisibility(View.GONE)
            }

            // Button: accrued amount
            val btnNach = dialogBinding.btnDefNach
            if (accrued > 0f && accrued != debt) {
                btnNach.setText(formattedAccrued)
                btnNach.setOnClickListener { editText.setText(formattedAccrued, TextView.BufferType.EDITABLE) }
                btnNach.setVisibility(View.VISIBLE)
            } else {
                btnNach.setVisibility(View.GONE)
            }

            // Button: amount due
            val btnOpl = dialogBinding.btnDefPaym
            if (outstanding > 0f && outstanding != debt && outstanding != accrued) {
                btnOpl.setText(formattedOutstanding)
                btnOpl.setOnClickListener { editText.setText(formattedOutstanding, TextView.BufferType.EDITABLE) }
                btnOpl.setVisibility(View.VISIBLE)
            } else {
                btnOpl.setVisibility(View.GONE)
            }

            // Button: zero
            val btnNull = dialogBinding.btnDefNull
            btnNull.setText(context.getString(R.string.zeroes))
            btnNull.setOnClickListener { editText.setText("0", TextView.BufferType.EDITABLE) }

            // EditText setup
            editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // DecimalInputFilter is set with 2 and true.
            editText.setFilters(arrayOf<InputFilter>(DecimalInputFilter(2, true)))

            builder.setView(dialogBinding.root)
            // Normalizes the text, rejects bad input as 0, limits overpayment, stores the value
            // and rebinds.
            builder.setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, which: Int ->
                var text = editText.getText().toString()
                // Example: "1 234,5" becomes "1234.5". Anything that is not digits with at most
                // two decimals, or a lone ".", becomes 0.
                text = text.replace(',', '.')
                text = Regex("\\s").replace(text, "")

                // "12.345" and "1.2.3" fail the pattern and become "0"; a lone "." passes it but
                // toFloatOrNull then gives 0.
                if (text.isEmpty() || !Regex("^\\d*(\\.\\d{0,2})?$").matches(text)) {
                    text = "0"
                }

                val value = text.toFloatOrNull() ?: 0f
                // The limit is recomputed from the row's data, not taken from the dialog's
                // outstanding argument.
                val isForbiddenOverpayment = !isOverpayAllowed(position) && value > computeAmount(position)

                val finalValue: Float
                // A forbidden overpayment shows a warning and keeps the amount owed. Example: owed
                // 110 and typed 200 store 110.
                if (isForbiddenOverpayment) {
                    val warningBuilder = AlertDialog.Builder(builder.context)
                    warningBuilder.setTitle("Увага")
                    warningBuilder.setMessage("Переплата по організації заборонена.")
                    warningBuilder.setPositiveButton(R.string.ok) { _, _ -> }
                    warningBuilder.show()
                    finalValue = computeAmount(position)
                } else {
                    finalValue = value
                }
                // Keyed by company and service, so the value survives rebinding and reaches
                // customSums in bind.
                customAmountsByCode[buildCodeKey(position)] = finalValue
                dialogInterface.dismiss()
                // The rebind copies the new value into customSums and the shown sum.
                this@ServicePaymentAdapter.notifyDataSetChanged()

                if (listener != null) listener!!.onDataChanged()
            }
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }
    }

    /**
     * Same "FCODE:PCODE" format as codeKey in bind; both must match for dialog values to be found.
     */
    private fun buildCodeKey(i: Int): String {
        return readField(i, ServiceField.FCODE) + ":" + readField(i, ServiceField.PCODE)
    }

    // ── Payment accessors ──────────────────────────────────────────────────
    fun buildPaymentJson(): Pair<Float, String> {
        val ret = JSONObject()
        val year = InfoStore.INSTANCE.getDutyYear()
        val month = InfoStore.INSTANCE.getDutyMonth()
        // Fallback period for rows without a stored range. Example: month 3 gives "01.03."
        // followed by the year.
        val monthStart = String.format("01.%02d.%d", month, year)
        val monthEnd =
            String.format("%02d.%02d.%d", daysInMonth(year, month), month, year)

        var fio: String = ""
        var totalAmount = 0f
        val summaJson = JSONObject()
        val dateJson = JSONObject()

        val totalCodes = getItemCount()
        for (i in 0..<totalCodes) {
            // Takes the name from the first row whose FIO has at least 10 characters, or else from
            // the last row.
            if (fio.isEmpty() || fio.length < 10) {
                fio = readField(i, ServiceField.FIO)
            }

            var periodEnd: String
            var periodStart: String

            val pair: Pair<Long, Long>? = periods[periodKey(i)]
            if (pair == null) {
                periodEnd = monthEnd
                periodStart = monthStart
            } else {
                periodStart = dateFormat.format(pair.first)
                periodEnd = dateFormat.format(pair.second)
            }
            val periodObj = JSONObject()
            periodObj.put("f", periodStart)
            periodObj.put("t", periodEnd)

            // A row never bound on the payable path has no entry and sends its full computeAmount.
            var sum = customSums[periodKey(i)]
            if (sum == null) sum = computeAmount(i)
            if (sum >= 0.01f) {
                // Example: FCODE "12", PCODE "3" and account "456" give "12X3X456".
                val key = readField(i, ServiceField.FCODE) + "X" + readField(
                    i,
                    ServiceField.PCODE
                ) + "X" + readField(i, ServiceField.ABCOUNT)
                // Locale.US keeps a dot decimal whatever the device locale, e.g. 110.5 becomes
                // "110.50".
                summaJson.put(
                    key,
                    String.format(Locale.US, "%.2f", sum)
                )
                dateJson.put(key, periodObj)
                totalAmount += sum
            }
        }

        if (summaJson.length() == 0) {
            return Pair(0f, "")
        }

        ret.put("nk_id", InfoStore.INSTANCE.getCurrentAddrId())
        ret.put("fio", fio)
        ret.put("summa", summaJson)
        ret.put("date", dateJson)

        val settings = JSONObject()
        settings.put("bank", "pb")
        ret.put("settings", settings)

        // Logs the full request body, including the name and account codes.
        AppLog.logInfo(this, ret.toString())
        return Pair(totalAmount, "cfgjson=" + ret.toString())
    }

    // ── Inner types ────────────────────────────────────────────────────────
    private enum class ServiceField {
        FIO, FCODE, PCODE, ABCOUNT, NCH, OPL, DLG, UPDATED, OVER_PAYM
    }

    companion object AdapterFactory {
        /**
         * The only way to build an adapter; the listener is set before any binding can call it.
         */
        fun create(context: Context, listener: PaymentListener): ServicePaymentAdapter {
            val adapter = ServicePaymentAdapter(context)
            adapter.listener = listener
            return adapter
        }
    }
}
