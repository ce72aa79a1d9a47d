/*
 * Shows the meter readings of the current address for the year and month held in InfoStore, and
 * sends edited readings back. The first load goes by address id and pin through loadMeterData.
 * Later reloads go by session id through loadMeterValues and fall back to the pin when a reply has
 * no usable sid. Both paths end in onSuccess or onError, which fill the adapter, switch between
 * the list and the empty footer, and hide the progress shown while loading. The month picker and
 * the send dialog both lead back to reloadMeter.
 */
package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import binding.MeterDialogBinding
import app.binding.RefreshListBinding
import app.core.AppLog
import app.core.DialogHelper
import app.core.LocaleProvider
import app.core.OnValueChangedListener
import app.core.ServiceStyles
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as its own callback for the pin request and takes month choices through onValueChanged.
 */
class MeterFragment : Fragment(), HttpRequest.Callback,
    OnValueChangedListener {

    private lateinit var binding: RefreshListBinding
    private lateinit var meterAdapter: MeterAdapter
    private lateinit var mainActivity: NewMainActivity
    private lateinit var dialogHelper: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets reloadMeter as its refresh action and is built before any view exists,
        // so the reattached editor below can share its updateMeters.
        meterAdapter = MeterAdapter(requireContext()) { reloadMeter() }
        // An editor made again after a rotation refreshes this screen's meters, as the adapter's
        // editors do.
        (requireActivity().supportFragmentManager.findFragmentByTag("UpdateMeterDialog") as? EditMeterDialog)
            ?.updateMeters = meterAdapter.updateMeters
        dialogHelper = DialogHelper(requireContext())
        // reloadMeter only sends a request while InfoStore.sessionId is non-null, so refreshes
        // stay local until a session id is set again.
        InfoStore.INSTANCE.clearSessionId()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainActivity = requireActivity() as NewMainActivity
        mainActivity.supportActionBar?.hide()
        binding = RefreshListBinding.inflate(layoutInflater)
        // The progress stays up until onSuccess or the error block hides it; the first request
        // starts in onViewCreated.
        dialogHelper.setProgressVisible(true)
        val font = ServiceStyles.INSTANCE.loadFontAwesome(requireContext())
        ServiceStyles.INSTANCE.applyTypeface(binding.firstLabel, font)
        ServiceStyles.INSTANCE.applyTypeface(binding.subtitleText, font)
        binding.sectionLayout.setOnClickListener { showMonthPicker() }
        // A tap on the caption is passed to the section layout, so both open the month picker.
        binding.captionText.setOnClickListener { binding.sectionLayout.callOnClick() }
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = meterAdapter
        showItems()
        // The button stays hidden until onSuccess sees a valid sid and decides whether it may
        // show.
        binding.actionButton.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener {
            reloadMeter()
            // The swipe spinner stops at once, and the dialogHelper progress marks the load
            // instead; with no session id nothing is loaded.
            binding.refreshLayout.isRefreshing = false
        }
        binding.actionButton.setOnClickListener { showEditDialog() }
        return binding.root

    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        binding.titleText.text = InfoStore.INSTANCE.getCurrentAddress(requireContext())
        // The first load has to use the pin, because onCreate cleared the session id.
        loadMeterData()
        // Tied to viewLifecycleOwner, so the menu is removed with the view and is not added twice
        // when the view is recreated.
        mainActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.options_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.voting_help -> mainActivity.showRateDialog()
                    R.id.help -> dialogHelper.showError(R.string.info)
                    else -> return false
                }
                return true
            }

            override fun onPrepareMenu(menu: Menu) {
                // This check runs again after invalidateOptionsMenu in onSuccess, so the item
                // follows the current stage.
                menu.findItem(R.id.voting_help).isVisible = InfoStore.INSTANCE.stage == 1
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    private fun reloadMeter() {
        // A late editor result for a screen that is gone reloads nothing; the new screen loads its
        // own.
        if (!isAdded) return
        // Hidden again until the reload's reply decides whether editing is allowed.
        binding.actionButton.visibility = View.GONE
        loadMeterValues()
    }

    /**
     * m is 1-based, because getMonthName takes m - 1; m = 1 names entry 0.
     */
    override fun onValueChanged(y: Int, m: Int) {
        InfoStore.INSTANCE.year = y
        InfoStore.INSTANCE.month = m
        binding.captionText.text = getString(R.string.m_month_s_s, InfoStore.INSTANCE.getMonthName(m - 1), y)
        reloadMeter()
    }

    override fun onError(code: Int, desc: String) {
        // A reply to a fragment that is gone (the screen was rotated or left) is dropped, here and
        // in the other reply callbacks; a new screen loads its own.
        if (!isAdded) return
        // Clears the update flag whether or not the error block runs.
        InfoStore.INSTANCE.isUpdateFlag = false
        val activity = requireActivity()
        InfoStore.INSTANCE.handleError(activity, desc) {
            dialogHelper.setProgressVisible(false)
            showEmptyState()
            Toast.makeText(requireActivity(), R.string.no_data_is_received_from_the_server, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onSuccess(data: String) {
        if (!isAdded) return
        val activity = activity
        dialogHelper.setProgressVisible(false)
        InfoStore.INSTANCE.isUpdateFlag = false
        // sid is read only after this reply has been given to the adapter.
        if (meterAdapter.setJsonData(data)) showItems() else showEmptyState()
        val sid = meterAdapter.sid
        // An empty sid and the text "null" both count as no session, and the user is sent back to
        // the pin screen.
        if (sid != "" && sid != "null") {
            InfoStore.INSTANCE.saveAddress(sid)
            binding.captionText.text = getString(R.string.m_month_s_s, InfoStore.INSTANCE.getMonthName(InfoStore.INSTANCE.month - 1), InfoStore.INSTANCE.year)
            // The send button shows only when InfoStore allows the update method and stage is 0.
            if (InfoStore.INSTANCE.isShowUpdatePaymMethod && InfoStore.INSTANCE.stage == 0)
                binding.actionButton.visibility = View.VISIBLE
            else
                binding.actionButton.visibility = View.GONE
        } else {
            Toast.makeText(requireContext(), R.string.your_account_is_no_longer_actual_please_log_in, Toast.LENGTH_LONG).show()
            startActivity(Intent(requireActivity(), PinCodeActivity::class.java))
        }
        // Makes onPrepareMenu run again with the current stage.
        activity?.invalidateOptionsMenu()
    }

    private fun sendValues(adapter: MeterAdapter, data: String) {
        // For data "a=1", the request body becomes "a=1&id=<address id>&pin=<pin>".
        val params = "$data&id=${InfoStore.INSTANCE.currentAddrId}&pin=${InfoStore.INSTANCE.pinCode}"
        val request = HttpRequest(object : HttpRequest.Callback {
            override fun onSuccess(data: String) {
                if (!isAdded) return
                // Only the exact reply "OK" counts as success; any other text shows the error
                // message.
                if (data == "OK") {
                    adapter.clearChanges()
                    showResultDialog(getString(R.string.val_send_success))
                    InfoStore.INSTANCE.isUpdateFlag = false
                } else {
                    showResultDialog(getString(R.string.val_send_error))
                }
                AppLog.logInfo(this, "rc: $data")
            }

            override fun onError(code: Int, desc: String) {
                if (!isAdded) return
                showResultDialog(getString(R.string.val_send_error))
                // An empty block is passed, so the result dialog is the only error the user sees
                // here.
                InfoStore.INSTANCE.handleError(requireContext(), desc) {}
                AppLog.logInfo(this, "rc: $desc")
            }

        }, requireContext())
        request.execute(arrayOf(InfoStore.INSTANCE.apiUrl, "newvals", params))
    }

    private fun showItems() {
        binding.itemList.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE
    }

    private fun loadMeterData() {
        val params = "id=${InfoStore.INSTANCE.currentAddrId}&pin=${InfoStore.INSTANCE.pinCode}" +
                "&yy=${InfoStore.INSTANCE.year}&mm=${InfoStore.INSTANCE.month}"
        HttpRequest(this, requireContext()).execute(arrayOf(InfoStore.INSTANCE.apiUrl, "meter", params))
    }

    private fun loadMeterValues() {
        // With no session id nothing is requested, so no progress is shown.
        val sid = InfoStore.INSTANCE.sessionId ?: return
        val params = "id=${InfoStore.INSTANCE.currentAddrId}&sid=$sid" +
                "&yy=${InfoStore.INSTANCE.year}&mm=${InfoStore.INSTANCE.month}"
        dialogHelper.setProgressVisible(true)
        val request = HttpRequest(object : HttpRequest.Callback {
            override fun onSuccess(data: String) {
                if (!isAdded) return
                // The adapter is filled here and again in the outer onSuccess, which is also where
                // the progress is hidden.
                if (meterAdapter.setJsonData(data)) showItems() else showEmptyState()
                val sid = meterAdapter.sid
                if (sid != "" && sid != "null") {
                    this@MeterFragment.onSuccess(data)
                } else {
                    // Without a valid sid, reload the data by pin
                    loadMeterData()
                }
            }

            override fun onError(code: Int, desc: String) {
                // Forwarded as it is, so the isAdded check and the empty state in the outer
                // onError apply.
                this@MeterFragment.onError(code, desc)
            }

        }, requireContext())
        request.execute(arrayOf(InfoStore.INSTANCE.apiUrl, "meter", params))
    }

    private fun showEditDialog() {
        // An empty result means no reading was changed, so there is nothing to confirm.
        val postData = meterAdapter.buildDataParam()
        val alertAdb = AlertDialog.Builder(requireContext())
        if (postData.isEmpty()) {
            with(alertAdb) {
                setTitle(getString(R.string.m_no_changes))
                setMessage(getString(R.string.m_no_changes_description))
                setNegativeButton(R.string.close, null)
                show()
            }
            return
        }
        // The notice carries today's date in the app's locale, formatted as day.month.year.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", LocaleProvider.INSTANCE.getLocale())
        val format = NumberFormat.getInstance(LocaleProvider.INSTANCE.getLocale())

        val items = ArrayList<String>()
        for ((key, value) in meterAdapter.changedValues) {
            // Each line is the key and the value joined by X. MeterRowAdapter splits the line on X
            // and reads parts 0, 1, 3 and 4, so the value must come out as the fifth part.
            items.add("${key}X${value}")
        }
        val editBinding = MeterDialogBinding.inflate(LayoutInflater.from(requireContext()))
        editBinding.valuesList.adapter = MeterRowAdapter(items, format, requireContext())
        val noticeData = simpleDateFormat.format(Date())
        editBinding.dateText.text = getString(R.string.m_check_values_pp_will_be_transmitted, noticeData)
        alertAdb.setView(editBinding.root)
        alertAdb.setPositiveButton(R.string.send) { dialog, _ ->
            dialog.dismiss()
            // postData was built before the dialog opened, so edits made while it is open are not
            // sent.
            sendValues(meterAdapter, postData)
        }
        alertAdb.setNegativeButton(R.string.close, null)
        alertAdb.show()
    }

    private fun showMonthPicker() {
        val bundle = Bundle()
        bundle.putInt("year", InfoStore.INSTANCE.year)
        // The current year and month go in as arguments, so the picker opens on them.
        bundle.putInt("month", InfoStore.INSTANCE.month)
        val newFragment = MonthPickerDialog.Factory.create(this)
        newFragment.arguments = bundle
        newFragment.show(parentFragmentManager, newFragment.tag)
    }

    private fun showResultDialog(text: String) {
        val alertAdb = AlertDialog.Builder(requireContext())
        with(alertAdb) {
            setTitle(R.string.service_title)
            setMessage(text)
            setPositiveButton(R.string.ok) { dialog, _ ->
                reloadMeter()
                dialog.dismiss()
            }
            show()
        }
    }

    private fun showEmptyState() {
        binding.itemList.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.secondLabel.text = getString(R.string.no_referencing)
    }
}
