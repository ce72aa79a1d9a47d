/*
 * Shows the payments for the current address and month, loaded with the "paym" API call and
 * filtered by a status spinner. The first load, from onViewCreated, sends the pin. Its reply in
 * onSuccess either saves the session id it returns or, when there is none, sends the user to
 * PinCodeActivity. Later loads from swipe-refresh or a month change go through reloadPaym with the
 * session id, and fall back to the pin request when a reply has no session id. onCreate must run
 * first, because onCreateView and every reply use the adapter and dialog helper it creates.
 */
package ua.com.fenlano.novainfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPaymBinding
import app.binding.ItemPaymStatusBinding
import app.core.DialogHelper
import app.core.OnValueChangedListener
import app.core.ServiceStyles

class PaymFragment : Fragment(), HttpRequest.Callback,
    OnValueChangedListener, AdapterView.OnItemSelectedListener {

    /**
     * Created in onCreate. It holds the loaded payments, the category filter and the session id
     * read from the last reply.
     */
    private lateinit var paymAdapter: PaymentsAdapter
    private lateinit var dialogView: DialogHelper
    private lateinit var binding: FragmentPaymBinding
    /**
     * Set in onCreateView and used for the action bar, the menu provider and the rate dialog.
     */
    private lateinit var mainActivity: NewMainActivity

    private fun reloadPaym() {
        requestPaymBySid()
    }

    private fun showList() {
        binding.paymentsList.visibility = View.VISIBLE
        binding.emptyState.visibility = View.GONE
    }

    /**
     * Builds a query such as id=7&pin=…&yy=…&mm=3 from InfoStore and passes this fragment as the
     * callback, so the reply lands in onSuccess or onError below.
     */
    private fun requestPaym() {

        var query = "id=" + InfoStore.INSTANCE.currentAddrId
        query += "&pin=" + InfoStore.INSTANCE.pinCode
        query += "&yy=" + InfoStore.INSTANCE.year
        query += "&mm=" + InfoStore.INSTANCE.month

        HttpRequest(this, requireContext()).execute(
            arrayOf(InfoStore.INSTANCE.apiUrl, "paym", query)
        )

    }

    private fun requestPaymBySid() {

        // With no session id there is nothing to send, so reloadPaym does nothing until one is
        // set.
        val sId = InfoStore.INSTANCE.sessionId ?: return

        var query = "id=" + InfoStore.INSTANCE.currentAddrId
        query += "&sid=" + sId
        query += "&yy=" + InfoStore.INSTANCE.year
        query += "&mm=" + InfoStore.INSTANCE.month

        dialogView.setProgressVisible(true)

        val callback = object : HttpRequest.Callback {
            // Errors go to the fragment's onError, which hides the progress and shows the empty
            // state.
            override fun onError(i: Int, s: String) {

                this@PaymFragment.onError(i, s)
            }

            // When the reply has no session id (empty or the text "null"), the load is retried
            // with the pin request and the progress stays visible until that reply arrives.
            // Otherwise the fragment's onSuccess loads the same result again and saves the session
            // id.
            override fun onSuccess(result: String) {
                if (!isAdded) return

                if (paymAdapter.loadPayments(result))
                    showList()
                else
                    showEmptyState()

                if (paymAdapter.sessionId == "" || paymAdapter.sessionId == "null") {

                    requestPaym()
                } else
                    this@PaymFragment.onSuccess(result)

            }
        }

        HttpRequest(callback, requireContext()).execute(
            arrayOf(InfoStore.INSTANCE.apiUrl, "paym", query)
        )

    }

    /**
     * The picker is created with this fragment, which implements OnValueChangedListener;
     * onValueChanged stores the picked month and reloads.
     */
    private fun showDatePicker() {
        val arguments = Bundle()

        arguments.putInt("year", InfoStore.INSTANCE.year)
        arguments.putInt("month", InfoStore.INSTANCE.month)

        MonthPickerDialog.Factory.create(this).apply {
            this.arguments = arguments
        }.also {
            it.show(childFragmentManager, it.tag)
        }
    }

    private fun showEmptyState() {
        binding.paymentsList.visibility = View.GONE
        binding.emptyState.visibility = View.VISIBLE

        // isErroneous selects the no-data text; otherwise the reply loaded but held no payments.
        binding.emptyText.text =
            if (paymAdapter.isErroneous) getString(R.string.payments_noData_text) else
                getString(R.string.payments_empty_text)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainActivity = requireActivity() as NewMainActivity

        mainActivity.supportActionBar?.hide()

        binding = FragmentPaymBinding.inflate(layoutInflater)

        // dialogView already exists here because onCreate runs before onCreateView. The progress
        // stays on until onSuccess or onError hides it.
        dialogView.setProgressVisible(true)

        val fontAwesome = ServiceStyles.INSTANCE.loadFontAwesome(requireContext())

        ServiceStyles.INSTANCE.applyTypeface(binding.titleText, fontAwesome)
        ServiceStyles.INSTANCE.applyTypeface(binding.footerText, fontAwesome)

        binding.dateButton.setOnClickListener { showDatePicker() }
        binding.monthText.setOnClickListener { binding.dateButton.callOnClick() }
        binding.paymentsList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.paymentsList.adapter = paymAdapter
        showList()

        // A refresh goes through reloadPaym, and requestPaymBySid shows progress through
        // dialogView, so the swipe indicator is cleared right away.
        binding.swipeRefresh.setOnRefreshListener {
            reloadPaym()
            binding.swipeRefresh.isRefreshing = false // Hide swipe to refresh icon animation
        }

        binding.statusSpinner.apply {
            adapter = StatusAdapter(
                requireContext(),
                PaymentsAdapter.Companion.getLabels(),
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            // Spinner positions are used as PaymentCategory indexes, so getLabels() must list
            // labels in enum order.
            onItemSelectedListener = this@PaymFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.addressText.text = InfoStore.INSTANCE.getCurrentAddress(requireContext())

        // The filter is offered only when either month has a duty flag. onSuccess checks this
        // again and also requires isAllPayments.
        if (InfoStore.INSTANCE.isCurrentMonthDuty || InfoStore.INSTANCE.isPreviousMonthDuty) {
            binding.statusSpinner.visibility = View.VISIBLE
        } else {
            binding.statusSpinner.visibility = View.GONE
        }

        requestPaym()

        // Tied to viewLifecycleOwner at RESUMED, so the menu exists only while this view is
        // resumed and is removed along with the view.
        mainActivity.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_report, menu)
            }

            override fun onPrepareMenu(menu: Menu) {

                // The rate action appears only at stage 1. onSuccess calls invalidateOptionsMenu,
                // which runs this check again after each load.
                val showRateButton = InfoStore.INSTANCE.stage == 1

                menu.findItem(R.id.action_rate).isVisible =
                    showRateButton
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                return when (menuItem.itemId) {
                    R.id.action_order -> {
                        // Returning true marks the item as handled; unknown items return false so
                        // other handlers may take them.
                        dialogView.showError(R.string.menu_worker_call)
                        true
                    }

                    R.id.action_rate -> {
                        mainActivity.showRateDialog()
                        true
                    }

                    else -> {

                        false
                    }
                }

            }
        },
            viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Creates the adapter and dialog helper that onCreateView and the reply callbacks rely on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymAdapter = PaymentsAdapter(requireContext())
        dialogView = DialogHelper(requireContext())
        // Starting without a session id keeps refreshes from using a sid left from an earlier
        // screen.
        InfoStore.INSTANCE.clearSessionId()
    }

    /**
     * month is 1-based: month 3 is shown with getMonthName(2). Writing to InfoStore first means
     * the reload query carries the new yy and mm.
     */
    override fun onValueChanged(year: Int, month: Int) {

        InfoStore.INSTANCE.year = year
        InfoStore.INSTANCE.month = month

        binding.monthText.text =
            getString(
                R.string.date_and_month_format,
                InfoStore.INSTANCE.getMonthName(month - 1), year
            )

        reloadPaym()
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // The spinner position is used directly as an index into PaymentCategory.values().
        paymAdapter.setCategory(PaymentsAdapter.PaymentCategory.values()[position])

        // An empty filter result shows the empty state only while dialogView is not showing;
        // otherwise the list stays visible.
        if (paymAdapter.itemCount == 0)
            if (!dialogView.isShowing)
                showEmptyState()
            else
                showList()
        else
            showList()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onError(code: Int, desc: String) {
        // A reply to a fragment that is gone (the screen was rotated or left) is dropped, here and
        // in the other reply callbacks; a new screen loads its own.
        if (!isAdded) return

        // The block passed to handleError hides the progress, shows the empty state and shows a
        // short generic error toast.
        InfoStore.INSTANCE.handleError(requireActivity(), desc) {
            dialogView.setProgressVisible(false)
            showEmptyState()
            Toast.makeText(
                requireActivity(),
                R.string.serv_error_common, Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onSuccess(result: String) {
        if (!isAdded) return
        dialogView.setProgressVisible(false)

        if (paymAdapter.loadPayments(result))
            showList()
        else
            showEmptyState()

        // With no session id in the reply, the user is sent to PinCodeActivity. Otherwise the
        // session id is saved and the month label is updated, e.g. month 1 is shown with
        // getMonthName(0).
        if (paymAdapter.sessionId == "" || paymAdapter.sessionId == "null") {

            Toast.makeText(requireContext(), R.string.payments_set_date, Toast.LENGTH_LONG).show()
            startActivity(Intent(requireActivity(), PinCodeActivity::class.java))
        } else {
            InfoStore.INSTANCE.saveAddress(paymAdapter.sessionId)
            binding.monthText.text = getString(
                R.string.date_and_month_format, InfoStore.INSTANCE.getMonthName(InfoStore.INSTANCE.month - 1),
                InfoStore.INSTANCE.year
            )
        }

        binding.statusSpinner.apply {

            // Each load resets the filter to SUCCESS; a selection change reaches onItemSelected,
            // which filters the adapter.
            setSelection(PaymentsAdapter.PaymentCategory.SUCCESS.ordinal)
            // The spinner stays visible only when the adapter reports isAllPayments and either
            // duty flag is set.
            visibility = if (paymAdapter.isAllPayments)
                if (InfoStore.INSTANCE.isCurrentMonthDuty || InfoStore.INSTANCE.isPreviousMonthDuty)
                    View.VISIBLE
                else
                    View.GONE
            else
                View.GONE
        }

        // Makes the menu run onPrepareMenu again, so the rate button follows the current stage.
        activity?.invalidateOptionsMenu()
    }

    private class StatusAdapter(context: Context, labels: List<String>) :
        ArrayAdapter<String>(context, R.layout.item_paym_status, labels) {

        /**
         * Reuses convertView by binding to it when given, and inflates item_paym_status only when
         * there is none. The dropdown rows use the platform layout set in onCreateView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val binding =
                if (convertView == null) ItemPaymStatusBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                else ItemPaymStatusBinding.bind(convertView)

            binding.label.text = getItem(position)

            return binding.root
        }

    }
}
