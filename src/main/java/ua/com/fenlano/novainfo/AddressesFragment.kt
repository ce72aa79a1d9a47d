/*
 * Lists the user's stored addresses, lets them pick one, remove one with a long press, or open a
 * screen to add one. onCreateView reads the address list from the shared InfoStore singleton,
 * keeps it in addressList for the inner adapter, and wires the click, long-click and button
 * listeners. Picking an address with no stored pin opens PinCodeActivity; otherwise the address
 * becomes current, is saved under "ADDRListID" in default preferences, and the app navigates to
 * the loader destination. The action bar is hidden while the list shows and shown again in
 * onDestroyView.
 */
package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.core.AddressList
import databinding.AddressItemBinding
import app.binding.ButtonListItemBinding

class AddressesFragment : Fragment() {
    private lateinit var binding: ButtonListItemBinding
    private var adapter: AddressAdapter? = null
    private var addressList: AddressList? = null
    private var prefs: SharedPreferences? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val act = requireActivity() as NewMainActivity
        act.supportActionBar?.hide()
        binding = ButtonListItemBinding.inflate(layoutInflater)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The basic-contract title is used when the current id starts with "4", compared
        // case-sensitively.
        binding.titleText.setText(if (InfoStore.INSTANCE.currentAddrId.startsWith("4", false)) getString(R.string.contract_basic) else getString(R.string.contract))
        binding.detailText.setText(getString(R.string.version_formatted, InfoStore.INSTANCE.getAppVersion(requireContext())))
        val addrList = InfoStore.INSTANCE.addrList

        // The adapter reads this field, so rows follow whatever list it holds; if InfoStore has no
        // list, no listeners or adapter are attached.
        this@AddressesFragment.addressList = addrList
        if (addrList != null) {
            // An empty list hides the ListView and shows the subtitle text instead;
            // updateEmptyState repeats this check after a removal.
            if (addrList.size() != 0) {
                binding.itemList.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.itemList.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
            }
            binding.itemList.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val pin = addrList.getAddressAt(position)
                // The pin is stored before branching, so an empty pin is stored too.
                InfoStore.INSTANCE.setPinCode(pin, false)
                // An empty pin means none is saved yet: only the account number is set and the PIN
                // screen opens, leaving currentAddrId unchanged.
                if (pin == "") {
                    InfoStore.INSTANCE.setAccountNumber(addrList.getIdAt(position))
                    val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                    startActivity(intent)
                } else {
                    // The id must be current before navigating and before it is written to
                    // preferences, since both use it.
                    InfoStore.INSTANCE.currentAddrId = addrList.getIdAt(position)
                    findNavController().navigate(R.id.anim_loader_fragment)
                    // The bottom navigation's matching menu item is passed to NavigationUI so the
                    // nav bar selection follows this navigation.
                    val menuItem = act.binding.navView.menu.findItem(R.id.anim_loader_fragment)
                    act.setStatusBarStyle(false)
                    prefs?.edit()?.putString("ADDRListID", InfoStore.INSTANCE.currentAddrId)?.apply()
                    NavigationUI.onNavDestinationSelected(menuItem, findNavController())
                }
            }

            adapter = AddressAdapter(requireContext())
            binding.itemList.adapter = adapter

            // Set long-click listener for the ListView
            binding.itemList.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->
                val dlg = AlertDialog.Builder(requireContext())
                val msg = getString(R.string.remove_address_prompt_text)
                // This shadows the lambda's row id and is captured by the confirm handler, so the
                // removed address is the one that was long-pressed.
                val id = addrList.getIdAt(position)
                dlg.setTitle(InfoStore.INSTANCE.formatAddress(requireContext(), id))
                dlg.setMessage(msg)
                dlg.setPositiveButton(R.string.confirm) { _, _ ->
                    InfoStore.INSTANCE.removeAddress(id)
                    adapter?.notifyDataSetChanged()
                    act.updateBottomNavVisibility()
                    // After removal the current address falls back to the list's last id, or ""
                    // when InfoStore has no list, and the pin is reset from that address.
                    InfoStore.INSTANCE.currentAddrId = InfoStore.INSTANCE.addrList?.lastId?:""
                    prefs?.edit()?.putString("ADDRListID", InfoStore.INSTANCE.currentAddrId)?.apply()
                    InfoStore.INSTANCE.setPinCode(InfoStore.INSTANCE.addrList?.getAddress(InfoStore.INSTANCE.currentAddrId)?:"", false)
                    updateEmptyState()
                }
                dlg.setNegativeButton(R.string.cancel, null)
                dlg.show()
                // Returning true consumes the long press so the item click listener does not also
                // fire.
                true
            }

            binding.actionButton.setOnClickListener {
                val intent = Intent(requireActivity(), AddressDetailsActivity::class.java)
                startActivity(intent)
            }
        }
        return binding.root
    }

    /**
     * Builds one row per id in the outer addressList, showing the formatted address and tinting
     * the icon colorPrimaryDark for the current address and colorAccent for the rest; with a null
     * list it reports zero rows and getItem returns "".
     */
    inner class AddressAdapter(private val context: Context) : BaseAdapter() {
        override fun getCount(): Int {
            return if (addressList != null) addressList!!.size() else 0
        }

        override fun getItem(position: Int): String {
            return if (addressList != null) addressList!!.getIdAt(position) else ""
        }

        override fun getItemId(position: Int): Long {
            val id = if (addressList != null) addressList!!.getIdAt(position) else null
            // The row id is the id string's hash code; a null id hashes to 0.
            return id.hashCode().toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // Use ViewBinding to inflate or reuse the view
            val color: Int
            // A recycled row carries its binding in its tag, so inflation happens only when
            // convertView is null.
            val binding = convertView?.tag as AddressItemBinding?
                ?: AddressItemBinding.inflate(LayoutInflater.from(context))
            val addressTextView = binding.addr
            if (addressList != null) {
                val addressId = addressList!!.getIdAt(position)
                addressTextView.text = InfoStore.INSTANCE.formatAddress(context, addressId)

                // Set color based on whether this address is active
                color = if (InfoStore.INSTANCE.currentAddrId == addressId) {
                    ContextCompat.getColor(context, R.color.colorPrimaryDark)
                } else {
                    // Get color from resources
                    ContextCompat.getColor(context, R.color.colorAccent)
                }

                binding.icon.setColorFilter(color)
            }

            // Store the binding object in the view tag for future reuse
            binding.root.tag = binding

            // Return the root view of the binding object
            return binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the action bar that onCreateView hid.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.show()

    }

    /**
     * Re-checks emptiness against InfoStore's current list rather than the cached field, counting
     * a null list as empty, and toggles the ListView and subtitle the same way onCreateView does.
     */
    private fun updateEmptyState() {
        if ((InfoStore.INSTANCE.addrList?.size()?:0) != 0) {
            binding.itemList.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.itemList.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
        }
    }
}
