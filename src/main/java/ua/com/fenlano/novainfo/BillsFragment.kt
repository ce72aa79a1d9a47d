/*
 * Shows the meter readings of a payment's bills in a list and, when the action button is pressed,
 * opens the payment confirmation screen with the entered readings. newInstance stores the payment,
 * the bills and the name pairs as JSON strings in the arguments. onCreate decodes them and builds
 * the adapter, which onCreateView then attaches. The pay click copies the payment with the
 * adapter's current values and passes it, with the same bills and pairs, to ConfirmPaymentFragment
 * through a back-stack transaction.
 */
package ua.com.fenlano.novainfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.binding.ListButtonBinding
import app.core.CounterAdapter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.com.fenlano.novainfo.data.Bill
import ua.com.fenlano.novainfo.data.PaymentJson
import ua.com.fenlano.novainfo.data.Pcounts

class BillsFragment : Fragment() {

    private lateinit var binding: ListButtonBinding

    private lateinit var paymentJson: PaymentJson
    private lateinit var bills: List<Bill>
    private lateinit var listFio: List<Pair<String, String>>
    private lateinit var metersAdapter: CounterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        (activity as? AppCompatActivity)?.let {
            it.setTitle(it.getString(R.string.bills_title))
        }

        binding = ListButtonBinding.inflate(inflater, container, false)

        // metersAdapter is already set here because onCreate runs before onCreateView in the
        // fragment lifecycle.
        binding.itemList.adapter = metersAdapter
        binding.actionButton.setOnClickListener { onPayClicked(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is active only while the view lifecycle is at least RESUMED and is removed
        // with the view, so recreating the view does not add duplicate providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for any other id leaves that item to other menu providers and
                // the activity.
                return when(menuItem.itemId) {
                    // Нажатие на кнопку стрелочки назад в тулбаре
                    android.R.id.home -> {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        hideKeyboard(activity)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val json = Json
            // The keys must match those written by newInstance; a missing key fails at the !! with
            // a NullPointerException.
            paymentJson = json.decodeFromString<PaymentJson>(it.getString("jsonPaymInfo")!!)
            bills = json.decodeFromString<List<Bill>>(it.getString("billsInfo")!!)
            listFio = json.decodeFromString<List<Pair<String, String>>>(it.getString("listFio")!!)
        }
        // Only bills with pcountsExists equal to 1 contribute readings. Each bill's readings are
        // sorted separately, and the groups are joined in bill order.
        metersAdapter = CounterAdapter(
            bills.filter { it.pcountsExists == 1 }.map {
                it.pcounts.values.sortedWith { o1, o2 -> comparePcounts(o1, o2) }
            }.flatten(),
            bills,
            requireContext()
        )
    }

    /**
     * Compares readings by the fourth X-separated part of their ids, using "0" when an id has
     * fewer than four parts: "aXbXcX7" gives "7", and "aXb" gives "0". With no sites loaded it
     * returns 0, and because sortedWith is stable the readings then keep their map order.
     */
    private fun comparePcounts(o1: Pcounts, o2: Pcounts): Int {
        return InfoStore.INSTANCE.sites?.compareIndex(
            o1.id.split("X").getOrElse(3) { "0" },
            o2.id.split("X").getOrElse(3) { "0" }
        ) ?: 0
    }

    companion object {

        /**
         * The three values travel as JSON strings in the arguments bundle, so they survive
         * fragment recreation; onCreate reads them back under the same keys.
         */
        fun newInstance(jsonPay: PaymentJson, bills: List<Bill>, listProposeFio: List<Pair<String, String>>): BillsFragment {
            val fragment = BillsFragment()
            val args = Bundle()
            val json = Json
            args.putString("jsonPaymInfo", json.encodeToString<PaymentJson>(jsonPay))
            args.putString("billsInfo", json.encodeToString<List<Bill>>(bills))
            args.putString("listFio", json.encodeToString<List<Pair<String, String>>>(listProposeFio))
            fragment.arguments = args
            return fragment
        }
    }

    private fun onPayClicked(v: View?) {
        hideKeyboard(activity)
        // Only pcounts is replaced with the current input. All other payment fields pass through
        // unchanged.
        openPaymentForm(paymentJson.copy(pcounts = metersAdapter.getUserValues() as Map<String, String>), bills, listFio)
    }

    /**
     * addToBackStack lets back navigation return to this list, playing the popEnter and popExit
     * animations.
     */
    private fun openPaymentForm(jsonPaym: PaymentJson, bills: List<Bill>, listFio: List<Pair<String, String>>) {
        val transaction = parentFragmentManager.beginTransaction()
        val fragment = ConfirmPaymentFragment.newInstance(jsonPaym, bills, listFio)

        transaction.setCustomAnimations(
            R.anim.slide_in,  // enter
            R.anim.slide_out,  // exit
            R.anim.pop_enter,  // popEnter
            R.anim.pop_exit // popExit
        )

        transaction.replace(R.id.fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * activity must not be null, because the !! throws otherwise.
     */
    private fun hideKeyboard(activity: Activity?) {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
