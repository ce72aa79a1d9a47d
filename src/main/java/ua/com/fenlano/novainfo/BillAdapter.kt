/*
 * Shows a list of bills in which the user enters a payment sum for each bill, and works out the
 * fees added on top of it. Two tables keyed by bill id hold the state: `userSums` holds each
 * entered amount as a string, and `dates` holds each billing period. The row binder reads both
 * tables. The payment dialog, the date-range picker and the bulk setters write to them, then
 * redraw the list and fire `TotalListener` so the host can recompute totals. `updateBills` loads a
 * new list, fills every sum with its balance and sets each period. The getters then turn the
 * tables into fee maps, filtered lists and a grand total.
 */
package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import binding.BillItemBinding
import binding.PaymentDialogBinding
import app.core.DecimalInputFilter
import app.core.LocaleProvider
import app.core.NumberUtils
import app.core.ServiceStyles
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import ua.com.fenlano.novainfo.data.Bill
import ua.com.fenlano.novainfo.data.PeriodBill

/**
 * `context` must be a `FragmentActivity`, because the date picker casts it to one to reach its
 * fragment manager. `updateTotal` is called after every change to the entered sums.
 */
class BillAdapter(
    private var bills: List<Bill>,
    private val context: Context,
    private val updateTotal: TotalListener,
) : BaseAdapter() {
    /**
     * The period picker stays hidden on every row until `setShowPeriods(true)` is called.
     */
    private var showPeriods: Boolean = false

    /** Показывать ли строки ОКП/доп. услуги. */
    private var showFees: Boolean = true

    /**
     * Fired after each change to the entered sums, so the host can read `getTotalWithFees` again.
     */
    interface TotalListener { fun onTotalChanged() }

    /**
     * Bill id to entered amount. The dialog writes values in `Double.toString` form, such as
     * "1234.5" or "0.0". The bulk setters copy the bill's own `rst`/`nch` strings. A `Hashtable`
     * rejects null keys and values.
     */
    private val userSums = Hashtable<String, String>()
    /**
     * Bill id to period, with both ends as `dd.MM.yyyy` strings. It is rebuilt by `updateBills`
     * and replaced per bill by the date picker.
     */
    private val dates = Hashtable<String, PeriodBill>()

    /**
     * Reads numbers written with a dot decimal and optional comma grouping, so "1,234.5" parses to
     * 1234.5.
     */
    private val englishFormat = NumberFormat.getInstance(Locale.ENGLISH)
    /** Fee amounts go to the server as plain numbers, with no grouping comma. */
    private val plainFormat = NumberFormat.getInstance(Locale.ENGLISH).apply { isGroupingUsed = false }
    /**
     * Used only to show numbers; its output is never parsed again in this class except through the
     * dialog's comma-to-dot clean-up.
     */
    private val localFormat = InfoStore.INSTANCE.getMoneyFormat()
    private val typeface: Typeface = ServiceStyles.INSTANCE.loadFontAwesome(context)
    /**
     * UTC matches the UTC-midnight millis that `MaterialDatePicker` returns, so a chosen day
     * formats as that same day in any device zone.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", LocaleProvider.INSTANCE.getLocale()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // ── ViewHolder ────────────────────────────────────────────────────

    override fun getView(pos: Int, convertView: View?, container: ViewGroup): View {
        // ViewBinding с ViewHolder-пattern через tag
        val b: BillItemBinding = (convertView?.tag as BillItemBinding?)
            ?: BillItemBinding.inflate(android.view.LayoutInflater.from(context))

        // The view is reused through the binding kept in its tag, so every branch below must set
        // both visibility states. Otherwise a recycled row keeps the last bill's state.
        val bill = bills[pos]
        val nch = englishFormat.parse(bill.nch)?.toDouble() ?: 0.0
        val rst = englishFormat.parse(bill.rst)?.toDouble() ?: 0.0
        val rstFee = englishFormat.parse(bill.feeOkpPercent)?.toDouble() ?: 0.0
        val extFee = englishFormat.parse(bill.feeExtPercent)?.toDouble() ?: 0.0

        ServiceStyles.INSTANCE.applyTypeface(b.firmeLabel, typeface)
        b.firmeLabel.text = context.getString(
            ServiceStyles.INSTANCE.labelResFor(bill.codeFirme, bill.codePlat)
        )
        b.nameFirme.text   = bill.nameFirme
        b.namePlat.text    = bill.namePlat
        b.accountMask.text = InfoStore.INSTANCE.maskNumber(bill.abc)

        // A muted bill shows no charged amount, no balance and no quick buttons.
        if (bill.isMuted) {
            b.valuesLayout.visibility  = View.GONE
            b.buttonsLayout.visibility = View.GONE
        } else {
            b.valuesLayout.visibility  = View.VISIBLE
            b.nchValue.text            = localFormat.format(nch)
            b.buttonsLayout.visibility = View.VISIBLE

            // Цвет суммы РСТ
            val rstView = b.rstValue
            rstView.text = localFormat.format(rst)
            val defaultColor = rstView.textColors.defaultColor
            // The debt flag is checked first, so a bill with both flags set gets the debt colour.
            when {
                bill.isPositive == 1 ->
                    rstView.setTextColor(ContextCompat.getColor(rstView.context, R.color.accent_debt))
                bill.isNegative == 1 ->
                    rstView.setTextColor(ContextCompat.getColor(rstView.context, R.color.accent_overpay))
                else -> rstView.setTextColor(defaultColor)
            }
        }

        // A bill that forbids overpayment and has nothing owed gets no sum entry or period picker,
        // only the label. For example, `rst` of 0 or −15 with `isNoOverPaym` gives this case.
        if (bill.isNoOverPaym && (bill.isMuted || rst <= 0.0)) {
            b.zeroSumTrigger.visibility = View.GONE
            b.periodPicker.visibility   = View.GONE
            b.noOverPaymLabel.visibility = View.VISIBLE
        } else {
            b.zeroSumTrigger.visibility = View.VISIBLE
            // Even when entry is allowed, the period picker shows only after
            // `setShowPeriods(true)`.
            b.periodPicker.visibility   = if (showPeriods) View.VISIBLE else View.GONE
            b.noOverPaymLabel.visibility = View.GONE
        }

        // Введённая пользователем сумма
        val userSum = userSums[bill.id]?.toDoubleOrNull() ?: 0.0
        b.userSumText.apply {
            // No amount entered (missing, "0.0" or unparsable) shows the empty placeholder instead
            // of the sum.
            if (userSum == 0.0) {
                text       = ""
                visibility = View.GONE
                b.emptySumLabel.visibility = View.VISIBLE
            } else {
                text       = localFormat.format(userSum)
                visibility = View.VISIBLE
                b.emptySumLabel.visibility = View.GONE
            }
            // Listeners are set again on each bind, so a recycled row opens the dialog for its
            // current bill.
            setOnClickListener { showPaymentDialog(bill) }
        }
        // The trigger reuses the sum text's click, so both open the same dialog.
        b.zeroSumTrigger.setOnClickListener { b.userSumText.callOnClick() }

        // Gives null, and so an empty text, when no period is stored for this bill.
        b.periodFrom.text = dates[bill.id]?.f
        b.periodTo.text   = dates[bill.id]?.t
        b.periodPicker.setOnClickListener { openDateRangePicker(bill) }

        // ОКП (только если fees включены и процент задан)
        if (showFees && rstFee != 0.0) {
            b.okpFeeRow.visibility   = View.VISIBLE
            b.okpFeeLabel.text       = context.getString(R.string.rst_fee_percentage,
                                            localFormat.format(rstFee))
            b.okpFeeValue.apply {
                visibility = if (userSum == 0.0) View.GONE else View.VISIBLE
                text       = "+ ${localFormat.format(calcFee(userSum, rstFee))}"
            }
        } else {
            b.okpFeeRow.visibility = View.GONE
        }

        // Дополнительные услуги
        if (showFees && extFee != 0.0) {
            b.extFeeRow.visibility  = View.VISIBLE
            b.extFeeLabel.text      = context.getString(R.string.ext_fee_percentage,
                                            localFormat.format(extFee))
            b.extFeeValue.apply {
                visibility = if (userSum == 0.0) View.GONE else View.VISIBLE
                text       = "+ ${localFormat.format(calcFee(userSum, extFee))}"
            }
        } else {
            b.extFeeRow.visibility = View.GONE
        }

        // Keeping the binding in the tag lets the `convertView` branch above skip inflating.
        b.root.tag = b  // сохраняем binding для переиспользования
        return b.root
    }

    // ── Диалог ввода оплаты ───────────────────────────────────────────

    private fun showPaymentDialog(bill: Bill) {
        val dialogBuilder = AlertDialog.Builder(context)
        val factory: LayoutInflater = LayoutInflater.from(context)
        val dialogBinding: PaymentDialogBinding = PaymentDialogBinding.inflate(factory)

        dialogBinding.nameFirme.text = bill.nameFirme
        dialogBinding.namePlat.text  = bill.namePlat
        dialogBinding.overPaymBadge.visibility =
            if (bill.isNoOverPaym) View.VISIBLE else View.GONE

        val userSum = userSums[bill.id]?.toDoubleOrNull() ?: 0.0
        val rstFee  = bill.feeOkpPercent.toDoubleOrNull() ?: 0.0
        val extFee  = bill.feeExtPercent.toDoubleOrNull() ?: 0.0
        // Shown in place of an amount while the field is zero or empty.
        val rstFeeMessage = "${localFormat.format(rstFee)}%"
        val extFeeMessage = "${localFormat.format(extFee)}%"

        // The field is filled with the current sum, with whitespace removed so that space grouping
        // from the local format does not stay in the text.
        dialogBinding.sumInput.apply {
            setText(
                if (userSum == 0.0) "" else localFormat.format(userSum).replace("\\s".toRegex(), ""),
                TextView.BufferType.EDITABLE
            )
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            filters   = arrayOf<InputFilter>(DecimalInputFilter(2, true))

            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Text that does not parse, such as a comma decimal, counts as 0 and shows the
                    // percent message. "100" at 1% shows "+1 грн.".
                    val v = s.toString().toDoubleOrNull() ?: 0.0
                    dialogBinding.okpFeeText.text = if (v == 0.0) rstFeeMessage
                        else "+${localFormat.format(calcFee(v, rstFee))} грн."
                    dialogBinding.extFeeText.text = if (v == 0.0) extFeeMessage
                        else "+${localFormat.format(calcFee(v, extFee))} грн."
                }
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Кнопка нулевой суммы — подставляет её в поле ввода
        dialogBinding.zeroButton.apply {
            // The zero button inserts this resource text. On OK, any text that fails the pattern
            // is stored as 0.0.
            val msg = context.getString(R.string.zero_sum)
            text = msg
            setOnClickListener { dialogBinding.sumInput.setText(msg, TextView.BufferType.EDITABLE) }
        }

        // Кнопка «РСТ» — подставляет остаток
        val rst = bill.rst.toDoubleOrNull() ?: 0.0
        val rstStr = localFormat.format(rst)
        dialogBinding.rstButton.apply {
            // The balance button appears only for a bill that is not muted and has a positive
            // balance.
            visibility = if (!bill.isMuted && rst > 0.0) View.VISIBLE else View.GONE
            text       = rstStr
            setOnClickListener { dialogBinding.sumInput.setText(rstStr, TextView.BufferType.EDITABLE) }
        }

        // Кнопка «Нач» — подставляет начислено
        val nch = bill.nch.toDoubleOrNull() ?: 0.0
        val nchStr = localFormat.format(nch)
        dialogBinding.nchButton.apply {
            // The button is hidden when the charged amount equals the balance, to avoid a second
            // button with the same value.
            visibility = if (!bill.isMuted && nch > 0.0 && nch != rst) View.VISIBLE else View.GONE
            text       = nchStr
            setOnClickListener { dialogBinding.sumInput.setText(nchStr, TextView.BufferType.EDITABLE) }
        }

        // Показ/скрытие блока комиссий
        dialogBinding.okpFeeRow.visibility   = if (rstFee == 0.0) View.GONE  else View.VISIBLE
        // The field was filled before the watcher was added, so the watcher never ran for it.
        // These lines set the first fee texts in the same way.
        dialogBinding.okpFeeText.text        = if (userSum == 0.0) rstFeeMessage
            else "+${localFormat.format(calcFee(userSum, rstFee))} грн."

        dialogBinding.extFeeRow.visibility   = if (extFee == 0.0) View.GONE  else View.VISIBLE
        dialogBinding.extFeeText.text        = if (userSum == 0.0) extFeeMessage
            else "+${localFormat.format(calcFee(userSum, extFee))} грн."

        // Скрываем весь блок если нет ни одной комиссии
        dialogBinding.feesLayout.visibility = if (rstFee == 0.0 && extFee == 0.0)
            View.GONE else View.VISIBLE

        dialogBuilder
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val raw = dialogBinding.sumInput.text.toString()
                    .replace(',', '.').replace("\\s".toRegex(), "")
                var value = when {
                    // Commas were turned into dots and whitespace was removed above, so "1 234,50"
                    // is accepted. Anything else that fails the pattern, such as "12.345", or a
                    // lone ".", silently becomes 0.0 rather than raising an error.
                    raw.isEmpty() || !"^\\d*(\\.\\d{0,2})?$".toRegex().matches(raw) -> 0.0
                    else -> raw.toDoubleOrNull() ?: 0.0
                }
                // Caps the amount at the balance: with 500 entered and `rst` of 320, 320 is
                // stored.
                if (bill.isNoOverPaym) {
                    val rstVal = bill.rst.toDoubleOrNull() ?: 0.0
                    if (value > rstVal) value = rstVal
                }
                // Stored as `Double.toString`, so a zero becomes "0.0". That is the exact string
                // `getBillsWithSums` and `hasCountedSums` treat as no payment.
                userSums[bill.id] = value.toString()
                dialog.dismiss()
                // Redraws first, then notifies, so the host reads the new sum.
                this.notifyDataSetChanged()
                updateTotal.onTotalChanged()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // ── Расчёт комиссии ───────────────────────────────────────────────

    fun calcFee(amount: Double, percent: Double): Double {
        // Zero amount or zero percent means no fee, which is why empty sums add nothing to totals.
        if (amount == 0.0 || percent == 0.0) return 0.0
        // `NumberUtils.round` with 8 is applied here and to the cent value below, before cents are
        // taken. Any fee under 0.01, including a negative result, becomes 0.01; for example, 0.5
        // at 1% is 0.005, which gives 0.01.
        var result = NumberUtils.round(amount * percent / 100.0, 8)
        if (result < 0.01) return 0.01
        result *= 100.0
        // `Math.rint` rounds half to even, so 185.175 cents gives 185 and a fee of 1.85, while 0.5
        // cents gives 0.
        result  = Math.rint(NumberUtils.round(result, 8))
        return result / 100.0
    }

    // ── Date picker ───────────────────────────────────────────────────

    private fun openDateRangePicker(bill: Bill) {
        // Opens only for a bill that has a stored period, and returns without any message
        // otherwise.
        val bo = dates[bill.id] ?: return
        val start: Long = dateFormat.parse(bo.f)?.time ?: return
        val end:   Long = dateFormat.parse(bo.t)?.time ?: return

        // The calendar opens on the month of the current start day.
        val constraints = CalendarConstraints.Builder()
            .setOpenAt(start)
            .build()

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setCalendarConstraints(constraints)
            .setSelection(androidx.core.util.Pair(start, end))
            .build()

        // If either end of the selection is null, the stored period is left unchanged.
        picker.addOnPositiveButtonClickListener { sel ->
            val first = sel.first  ?: return@addOnPositiveButtonClickListener
            val second = sel.second  ?: return@addOnPositiveButtonClickListener
            dates[bill.id] = PeriodBill(
                dateFormat.format(first),
                dateFormat.format(second),
            )
            notifyDataSetChanged()
        }
        // The cast is what requires the adapter's context to be a `FragmentActivity`.
        picker.show(
            (context as androidx.fragment.app.FragmentActivity).supportFragmentManager,
            picker.toString()
        )
    }

    // ── Публичные методы ──────────────────────────────────────────────

    fun setAllToRst() {
        // Clears every entry first, so bills that are muted or have nothing owed end up with no
        // sum. The rest get their raw `rst` string, for example "320.50".
        clearSums()
        bills.filter { !it.isMuted && (it.rst.toDoubleOrNull() ?: 0.0) > 0.0 }
             .forEach {
                 userSums[it.id] = it.rst
             }
        this.notifyDataSetChanged()
        updateTotal.onTotalChanged()
    }

    fun setAllToNch() {
        clearSums()
        bills.filter { !it.isMuted && (it.nch.toDoubleOrNull() ?: 0.0) > 0.0 }
             .forEach { bill ->
                 var sum = bill.nch
                 // Applies the same cap as the payment dialog: the charged amount is replaced by
                 // the balance whenever it is larger. A balance of zero or less leaves nothing to
                 // pay, so such a bill gets no sum, as its row offers no entry.
                 if (bill.isNoOverPaym) {
                     val rst = bill.rst.toDoubleOrNull() ?: 0.0
                     // Returning from `forEach` skips only this bill.
                     if (rst <= 0.0) return@forEach
                     if ((bill.nch.toDoubleOrNull() ?: 0.0) > rst) sum = bill.rst
                 }
                 userSums[bill.id] = sum
             }
        this.notifyDataSetChanged()
        updateTotal.onTotalChanged()
    }

    /**
     * The order matters: the list is replaced first so `setAllToRst` fills sums for the new bills.
     * Then each period comes from the given map or falls back to the duty month.
     */
    fun updateBills(bills: List<Bill>, dates: Map<String, PeriodBill>) {
        this.bills = bills
        setAllToRst()
        this.dates.clear()
        bills.forEach { bill ->
            this.dates[bill.id] = dates[bill.id] ?: currentMonthPeriod()
        }
        this.notifyDataSetChanged()
        updateTotal.onTotalChanged()
    }

    override fun getCount() = bills.size
    override fun getItem(pos: Int): Bill = bills[pos]
    /**
     * The id is the row position, not a bill value.
     */
    override fun getItemId(pos: Int): Long = pos.toLong()

    /**
     * Zeros come only from the dialog, always as "0.0", because both bulk setters store positive
     * amounts only.
     */
    fun getBillsWithSums(): List<Bill> =
        bills.filter { userSums.containsKey(it.id) && userSums[it.id] != "0.0" }
    /** id счёта → сумма комиссии ОКП по введённой сумме платежа. */
    fun getOkpFeeAmounts(): Map<String, String> =
        userSums.filterValues { (it.toDoubleOrNull() ?: 0.0) != 0.0 }
            .map { (id, sum) ->
                val bill = bills.first { id == it.id }
                val percent = bill.feeOkpPercent.toDoubleOrNull() ?: 0.0
                // `englishFormat` reads both the dialog's "1234.5" form and the bill's own
                // strings.
                val amount = englishFormat.parse(sum)?.toDouble() ?: 0.0
                // `plainFormat` writes no grouping and, by `NumberFormat` default, at most three
                // fraction digits; the fee itself has two.
                id to plainFormat.format(calcFee(amount, percent))
            }
            .toMap()

    /** id счёта → сумма комиссии доп. услуг по этой сумме платежа. */
    fun getExtFeeAmounts(): Map<String, String> =
        userSums.filterValues { (it.toDoubleOrNull() ?: 0.0) != 0.0 }
            .map { (id, sum) ->
                val bill = bills.first { id == it.id }
                // Mirrors `getOkpFeeAmounts`, using the extra-service percent instead.
                val percent = bill.feeExtPercent.toDoubleOrNull() ?: 0.0
                val amount = englishFormat.parse(sum)?.toDouble() ?: 0.0
                id to plainFormat.format(calcFee(amount, percent))
            }
            .toMap()

    /**
     * Clearing also redraws and notifies, so callers that refill sums trigger both twice.
     */
    fun clearSums() {
        userSums.clear()
        notifyDataSetChanged()
        updateTotal.onTotalChanged()
    }

    /**
     * Returns the live table itself, so later edits show through this map.
     */
    fun getUserSums(): Map<String, String> = userSums

    /**
     * Keeps periods for every bill with an entry, including entries of "0.0".
     */
    fun getFilteredDates(): Map<String, PeriodBill> =
        dates.filterKeys { userSums.containsKey(it) }

    /**
     * True when any non-zero entry belongs to a bill whose `pcountsExists` is 1.
     */
    fun hasCountedSums(): Boolean = userSums.any { (key, s) ->
        bills.first { key == it.id }.pcountsExists == 1 && s != "0.0"
    }

    /**
     * Payments plus both fees. For example, 100 with 1% and 0.5% fees gives 101.5.
     */
    fun getTotalWithFees(): Double {
        // With no entries the total is 0.0. Otherwise each sum adds its two fees, each rounded on
        // its own by `calcFee`.
        if (userSums.isEmpty()) return 0.0
        var total = 0.0
        userSums.forEach { (id, sumStr) ->
            val sum    = sumStr.toDoubleOrNull() ?: 0.0
            val bill   = bills.first { id == it.id }
            val rstFee = bill.feeOkpPercent.toDoubleOrNull() ?: 0.0
            val extFee = bill.feeExtPercent.toDoubleOrNull() ?: 0.0
            total += sum + calcFee(sum, rstFee) + calcFee(sum, extFee)
        }
        return total
    }

    /**
     * Redraws so rows pick up the new picker visibility.
     */
    fun setShowPeriods(show: Boolean) {
        showPeriods = show
        notifyDataSetChanged()
    }

    /**
     * Redraws so the fee rows appear or hide on every row.
     */
    fun setShowFees(show: Boolean) {
        showFees = show
        notifyDataSetChanged()
    }

    // ── Helpers ───────────────────────────────────────────────────────

    private fun currentMonthPeriod(): PeriodBill {
        val year  = InfoStore.INSTANCE.getDutyYear()
        // The stored duty month is 1-based, and `Calendar` months start at 0, so a duty month of 2
        // becomes 1 (February).
        val month = InfoStore.INSTANCE.getDutyMonth() - 1
        // In dateFormat's zone (UTC), so the days formatted are the days set.
        val cal   = Calendar.getInstance(dateFormat.timeZone)
        // The day is set to 1 in UTC. The maximum then follows the month, for example 29 days for
        // February in a leap year.
        cal.set(year, month, 1)
        val first = dateFormat.format(cal.timeInMillis)
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val last  = dateFormat.format(cal.timeInMillis)
        return PeriodBill(first, last)
    }
}
