/*
 * Shows the debt breakdown for the current address and chosen month, and lets the user pay it.
 * onCreate builds the adapter and dialog helper and clears the session id. onCreateView wires the
 * list, refresh, pay button and totals panel, and onViewCreated sets up the toggles and menu and
 * sends the first PIN-based load. Replies arrive through the HttpRequest callbacks: onSuccess
 * feeds the JSON to the adapter, switches between content and empty state, saves the returned sid
 * and chooses the pay button mode. The chosen year and month live in InfoStore.INSTANCE, and month
 * picks come back through onValueChanged.
 */
package ua.com.fenlano.novainfo

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.binding.SettingsPanelBinding
import app.core.DialogHelper
import app.core.OnValueChangedListener
import app.core.ServiceStyles

/**
 * UI Фрагмент для отображения информации о задолженности.
 */
class DutyFragment : Fragment(), HttpRequest.Callback, ServicePaymentAdapter.PaymentListener, OnValueChangedListener {
    /**
     * Assigned in onCreateView; the lateinit throws if anything reads it before the view exists.
     */
    private lateinit var binding: SettingsPanelBinding
    private lateinit var mainActivity: NewMainActivity
    /**
     * Created in onCreate, which runs before onCreateView, where setProgressVisible is first
     * called.
     */
    private lateinit var dialogView: DialogHelper
    /**
     * Created in onCreate; it parses the server JSON and supplies allBanks, sid, the totals and
     * the payment data.
     */
    private lateinit var dutyAdapter: ServicePaymentAdapter
    /**
     * Shared money formatter used for every amount shown on this screen.
     */
    private val numberFormat = InfoStore.INSTANCE.moneyFormat

    /**
     * The button stays hidden until the next reply reaches onSuccess and decides its state again.
     */
    private fun reloadDuty() {
        binding.actionButton.visibility = View.GONE
        loadDutyWithSession()
    }

    /**
     * Открывает страницу онлайн оплаты
     */
    private fun openPaymentPage(paymJson: String) {
        // HTMLActivity receives two extras: "url", the payment page, and "data", the payment JSON
        // built by the adapter.
        val intent = Intent(requireContext(), HTMLActivity::class.java).apply {
            // The payment host is chosen by InfoStore.isHpAddress.
            putExtra("url", if (InfoStore.INSTANCE.isHpAddress){
                "https://alt-portal.example/agent/payment/pb.html"
            } else {
                "https://portal.example/agent/payment/pb.html "
            })
            putExtra("data", paymJson)
        }
        startActivity(intent)
    }

    /**
     * Показывает основной контент задолженности, скрывает пустое состояние
     */
    private fun showDutyContent() {
        binding.optionList.visibility = View.VISIBLE
        binding.optionsLayout.visibility = View.VISIBLE  // нижняя панель
        binding.toolbarLayout.visibility = View.GONE // пустое состояние
    }

    private fun updateToggleVisibility() {
        // Year and month are packed as year*100+month so that one integer comparison orders them:
        // year Y month 12 gives Y*100+12, which is below Y*100+101 for month 1 of year Y+1.
        val paymMonth = InfoStore.INSTANCE.dutyYear * 100 + InfoStore.INSTANCE.dutyMonth
        val curMonth = InfoStore.INSTANCE.year * 100 + InfoStore.INSTANCE.month
        // In all-banks mode the toggle is hidden whatever the month.
        if (dutyAdapter.allBanks) {
            binding.enableToggle.visibility = View.GONE
            return
        }
        // Shown only when the chosen month is at or after the duty month and stage is 0.
        if (curMonth >= paymMonth && InfoStore.INSTANCE.stage == 0) binding.enableToggle.visibility = View.VISIBLE
        else binding.enableToggle.visibility = View.GONE
    }

    private fun setupToggles() {
        // The listener writes the flag back to InfoStore and redraws every row so they pick up the
        // new value.
        binding.enableToggle.isChecked = InfoStore.INSTANCE.isNeedsRefresh
        binding.enableToggle.setOnCheckedChangeListener { _, isChecked ->
            InfoStore.INSTANCE.isNeedsRefresh = isChecked
            dutyAdapter.notifyDataSetChanged()
        }
        // detailsToggle
        val sett = requireContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        // Read from the "DutyViewMode" preference, default true, each time the toggles are set up.
        InfoStore.INSTANCE.isDetailsEnabled = sett.getBoolean("DutyViewMode", true)
        binding.detailsToggle.isChecked = InfoStore.INSTANCE.isDetailsEnabled
        binding.detailsToggle.setOnCheckedChangeListener { _, isChecked ->
            InfoStore.INSTANCE.isDetailsEnabled = isChecked
            // Saved so the next setupToggles restores the same mode.
            sett.edit {
                putBoolean("DutyViewMode", isChecked)
            }
            dutyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Загружает данные о задолженности с сервера
     */
    private fun loadDuty() {
        // PIN-based request: address id, PIN and chosen year and month; the reply goes to this
        // fragment's onSuccess or onError.
        val request = "id=${InfoStore.INSTANCE.currentAddrId}" +
                "&pin=${InfoStore.INSTANCE.pinCode}" +
                "&yy=${InfoStore.INSTANCE.year}" +
                "&mm=${InfoStore.INSTANCE.month}"
        // The array holds the base URL, the endpoint name "duty" and the query string.
        HttpRequest(this, requireContext()).execute(arrayOf(InfoStore.INSTANCE.apiUrl, "duty", request))
    }


    /**
     * Загружает данные о задолженности с сервера по интернет сессии (sid)
     */
    private fun loadDutyWithSession() {
        // Without a session id no request is sent and the progress indicator is never shown.
        val sessionId = InfoStore.INSTANCE.sessionId?: return
        // Same query as loadDuty, but with the session id in place of the PIN.
        val request = "id=${InfoStore.INSTANCE.currentAddrId}" +
                "&sid=$sessionId" +
                "&yy=${InfoStore.INSTANCE.year}" +
                "&mm=${InfoStore.INSTANCE.month}"
        dialogView.setProgressVisible(true)
        // Errors are passed straight to the fragment. On success the data is loaded and shown
        // here; if the reply's sid is empty or the text "null", it falls back to the PIN load,
        // otherwise the fragment's onSuccess parses the same data again and finishes the screen
        // update.
        HttpRequest(object : HttpRequest.Callback {
            override fun onError(status: Int, desc: String) = this@DutyFragment.onError(status, desc)
            override fun onSuccess(data: String) {
                if (!isAdded) return
                if (dutyAdapter.loadJson(data))  showDutyContent()
                else  showEmptyState()
                val requestSid = dutyAdapter.sid
                if (requestSid == "" || requestSid == "null") loadDuty() else this@DutyFragment.onSuccess(data)
            }
        }, requireContext()).execute(arrayOf(InfoStore.INSTANCE.apiUrl, "duty", request))
    }

    /**
     * Показывает диалог подтверждения платежа
     */
    private fun showPaymentConfirm(paymJson: Pair<Float, String>) {
        // first is the amount to pay, second is the JSON passed to the payment page.
        val amount = paymJson.first
        val amountFormatted = numberFormat.format(amount)

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.go_to_payment)
            .setMessage(getString(R.string.paym_confirm_text, amountFormatted))

        // Below 0.01 the dialog has only Cancel, so a zero amount shows the message with no way to
        // pay.
        if (amount >= 0.01f) {
            builder.setPositiveButton(R.string.pay) { dialog, _ ->
                dialog.dismiss()
                openPaymentPage(paymJson.second)
            }
        }

        builder.setNegativeButton(R.string.Cancel, null)
        builder.show()
    }

    /**
     * Показывает состояние "нет данных" - скрывает список, показывает hint
     */
    private fun showEmptyState() {
        binding.optionList.visibility = View.GONE  // Скрыть список
        binding.optionsLayout.visibility = View.GONE  // Скрыть нижнюю панель
        binding.toolbarLayout.visibility = View.VISIBLE  // Показать пустое состояние
        binding.secondLabel.text = getString(R.string.no_data_period)
    }

    /**
     * Анимирует отображение итоговых сумм
     */
    private fun animateTotals(expand: Boolean) {
        // Expanding shows the totals panel and hides hintOne; collapsing does the reverse.
        if (expand) {
            binding.hintOne.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.hintOne.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        }

        // Y goes from one own height below to 0 when expanding, and from 0 to one height below
        // when collapsing.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (expand) 1f else 0f,
            Animation.RELATIVE_TO_SELF, if (expand) 0f else 1f
        )
            .apply {
                duration = 300
            }
        binding.bottomLayout.startAnimation(anim)

        // One 300 ms transition animates the next layout changes in both refreshLayout and
        // optionsLayout.
        val transition = AutoTransition()
        transition.setDuration(300L)
        TransitionManager.beginDelayedTransition(binding.refreshLayout, transition)
        TransitionManager.beginDelayedTransition(binding.optionsLayout, transition)


        // The arrow turns from 270 to 90 degrees on expand and back on collapse, so its final
        // angle shows the panel state.
        ObjectAnimator.ofFloat(
            binding.iconImage,
            View.ROTATION,
            if (expand) 270f else 90f,
            if (expand) 90f else 270f
        ).apply {
        duration = 300
        }.start()
    }

    /**
     * Whether the totals panel is expanded; loaded from the "showAllTotalSums" preference in
     * onCreateView and saved on each tap.
     */
    private var showAllTotalSums = false

    /**
     * Создает View фрагмента и настраивает базовые компоненты
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the fragment is hosted by any other activity.
        mainActivity = requireActivity() as NewMainActivity
        mainActivity.supportActionBar?.show()

        binding = SettingsPanelBinding.inflate(layoutInflater)
        // Progress stays visible until onSuccess or onError hides it.
        dialogView.setProgressVisible(true)

        // Загружаем ServiceStyle шрифт
        val typeface = ServiceStyles.INSTANCE.loadFontAwesome(requireContext())
        ServiceStyles.INSTANCE.applyTypeface(binding.captionText, typeface)
        ServiceStyles.INSTANCE.applyTypeface(binding.summaryText, typeface)

        // Выбор месяца
        binding.sectionLayout.setOnClickListener {  showMonthPicker() }
        // Tapping the period text acts like tapping the section, opening the month picker.
        binding.detailText.setOnClickListener { binding.sectionLayout.callOnClick() }

        binding.optionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dutyAdapter
        }
        // showDutyContent makes the bottom panel visible; the next two lines hide it and the
        // button again until data arrives.
        showDutyContent()
        binding.actionButton.visibility = View.GONE // пока данные не получены
        binding.optionsLayout.visibility = View.GONE

        // The swipe spinner is cleared at once; loading progress is shown by dialogView.
        binding.refreshLayout.setOnRefreshListener {
            reloadDuty()
            binding.refreshLayout.isRefreshing = false
        }

        binding.actionButton.setOnClickListener(View.OnClickListener {
            // In all-banks mode the button opens PayByAllBanksActivity and skips the confirmation
            // dialog.
            if (dutyAdapter.allBanks){
                startActivity(Intent(requireActivity(), PayByAllBanksActivity::class.java))
                return@OnClickListener
            }
            // Returns the amount and the payment JSON as a pair.
            val paymJson = dutyAdapter.buildPaymentJson()
            showPaymentConfirm(paymJson)
        })

        // First label only; onDataChanged and onSuccess set the text again later.
        binding.actionButton.text = if (dutyAdapter.allBanks) getString(R.string.OPEN) else getString(R.string.payment)
        val prefs = requireContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        showAllTotalSums = prefs.getBoolean("showAllTotalSums", false)
        binding.iconImage.setOnClickListener {
            showAllTotalSums = !showAllTotalSums
            animateTotals(showAllTotalSums)
            prefs.edit { putBoolean("showAllTotalSums", showAllTotalSums) }
        }
        // Run once at start so the panel matches the saved state, which also plays the animation.
        animateTotals(showAllTotalSums)
        return binding.root
    }

    /**
     * Настраивает переключатели, загружает данные и настраивает меню
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = InfoStore.INSTANCE.getCurrentAddress(requireContext())
        // The toggles are set before the first load so the adapter sees the current flags when
        // data arrives.
        setupToggles()
        updateToggleVisibility()
        // The first load uses the PIN path, since onCreate cleared the session id.
        loadDuty()
        // Tied to viewLifecycleOwner at RESUMED, so the menu is active only while this view is
        // resumed and is removed with it.
        mainActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.duty_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // The donate item is visible only at stage 1; onSuccess calls
                // invalidateOptionsMenu so this check runs again after each reply.
                val visibleOption = InfoStore.INSTANCE.stage == 1
                menu.findItem(R.id.action_donate).isVisible = visibleOption
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_donate -> {
                        mainActivity.showRateDialog()
                        return true
                    }
                    R.id.action_rate_back -> {
                        dialogView.showError(R.string.rate_back_url)
                        return true
                    }
                    else -> return false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    //region  OnValueChangedListener
    override fun onValueChanged(year: Int, month: Int) {
        // Stored globally, so the next request and the month comparisons use the new period.
        InfoStore.INSTANCE.year = year
        InfoStore.INSTANCE.month = month
        // The month is 1-based here and getMonthName is given month - 1.
        binding.detailText.text = getString(R.string.duty_period,  InfoStore.INSTANCE.getMonthName(month - 1), year)
        updateToggleVisibility()
        // The reload goes through the session path, so it does nothing without a session id.
        reloadDuty()
    }
    /**
     * Called by the adapter when its data changes; the label carries the sum from
     * buildPaymentJson.
     */
    override fun onDataChanged() {
        if (dutyAdapter.allBanks) binding.actionButton.text = getString(R.string.OPEN)
        else {
            val strSum = numberFormat.format(dutyAdapter.buildPaymentJson().first)
            binding.actionButton.text = getString(R.string.payment_for_period,  strSum)
        }
    }
    //endregion

    //region Callback
    override fun onError(status: Int, desc: String) {
        // A reply to a fragment that is gone (the screen was rotated or left) is dropped, here and
        // in the other reply callbacks; a new screen loads its own.
        if (!isAdded) return
        // handleError receives a block that hides progress, shows the empty state and a toast;
        // when that block runs is decided by handleError.
        InfoStore.INSTANCE.handleError(requireActivity(), desc) {
            dialogView.setProgressVisible(false)
            showEmptyState()
            Toast.makeText(requireActivity(), R.string.json_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(data: String) {
        if (!isAdded) return
        dialogView.setProgressVisible(false)

        if (dutyAdapter.loadJson(data)) { //  Показываем данные
            showDutyContent()
        } else {
            showEmptyState()
        }
        val paramsSid = dutyAdapter.sid
        // An empty or "null" sid stops the update here: the user is sent to PinCodeActivity and
        // the rest of the screen is left as it was.
        if (paramsSid == "" || paramsSid == "null") {
            Toast.makeText(requireContext(), R.string.addr_error1, Toast.LENGTH_LONG).show()
            startActivity(Intent(requireActivity(), PinCodeActivity::class.java))
            return
        }
        // The returned sid is saved for the current address.
        InfoStore.INSTANCE.saveAddress(paramsSid) // сохранить актуальный sid адреса
        mainActivity.updateBottomNavVisibility()

        binding.detailText.text = getString(R.string.duty_period,  InfoStore.INSTANCE.getMonthName(InfoStore.INSTANCE.month -1), InfoStore.INSTANCE.year)
        // Same year*100+month packing as in updateToggleVisibility.
        val paymMonth = InfoStore.INSTANCE.dutyYear * 100 + InfoStore.INSTANCE.dutyMonth
        val curMonth = InfoStore.INSTANCE.year * 100 + InfoStore.INSTANCE.month

        // Fills the totals panel texts from the adapter's sums.
        binding.hintOne.text = numberFormat.format(dutyAdapter.getTotalDlg())
        binding.hintTwo.text = numberFormat.format(dutyAdapter.getTotalDlg())
        binding.hintThree.text = numberFormat.format(dutyAdapter.getTotalNch())
        binding.footnoteText.text = numberFormat.format(dutyAdapter.getTotalOpl())
        // Checked in order: stage 1 hides the button, then all-banks shows OPEN, then Pay when the
        // chosen month is at or after the duty month; with stage 0, not all banks, duty Y*100+5
        // and chosen Y*100+4, the button is hidden.
        if(InfoStore.INSTANCE.stage == 1 ) {
            binding.actionButton.visibility = View.GONE
        } else if (dutyAdapter.allBanks) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = getString(R.string.OPEN)
        } else if (curMonth >= paymMonth) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = getString(R.string.pay)
        } else {
            binding.actionButton.visibility = View.GONE
        }
        updateToggleVisibility()
        // Makes onPrepareMenu run again so the donate item follows the new stage.
        activity?.invalidateOptionsMenu()
    }
    //endregion HttpRequest.Callback

    //region UI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is passed as the adapter's PaymentListener.
        dutyAdapter = ServicePaymentAdapter.create(requireContext(), this)
        dialogView = DialogHelper(requireContext())

        // Cleared on each creation, so session reloads return early until InfoStore.sessionId
        // is set again.
        InfoStore.INSTANCE.clearSessionId()
    }

    /**
     * The picker starts on the current year and month, and its choice comes back through
     * onValueChanged.
     */
    private fun showMonthPicker() {
        val bundle = Bundle().apply{
            putInt("year", InfoStore.INSTANCE.year)
            putInt("month", InfoStore.INSTANCE.month)
        }

        MonthPickerDialog.Factory.create(this@DutyFragment).apply {
            arguments = bundle
            // Shown with the child fragment manager, so the dialog belongs to this fragment.
            show(this@DutyFragment.childFragmentManager, tag)
        }
    }
    //endregion
}
