package ua.com.fenlano.novainfo

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.core.FunctionWrapper
import binding.ActivityNewMainBinding

/**
 * Main screen: bottom navigation over the addresses, duty, meters and payments screens. The
 * three address-bound tabs are shown only while an address is current.
 */
class NewMainActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, "uk"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The destination ids are the ids of the bottom_nav_menu items.
        navController.graph = navController.createGraph(startDestination = R.id.navigation_addresses) {
            fragment<AddressesFragment>(R.id.navigation_addresses) { label = getString(R.string.title_addresses) }
            fragment<DutyFragment>(R.id.anim_loader_fragment) { label = getString(R.string.title_duty) }
            fragment<MeterFragment>(R.id.navigation_meter) { label = getString(R.string.title_meter) }
            fragment<PaymFragment>(R.id.navigation_paym) { label = getString(R.string.title_paym) }
        }
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.navigation_addresses, R.id.anim_loader_fragment, R.id.navigation_meter, R.id.navigation_paym)
        ).setFallbackOnNavigateUpListener(FunctionWrapper { false }).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)
        updateBottomNavVisibility()

        // Sent by PinCodeActivity after a PIN is entered for the chosen address.
        if (savedInstanceState == null && intent.getBooleanExtra("MOVE_TO_DUTY", false)) {
            NavigationUI.onNavDestinationSelected(binding.navView.menu.findItem(R.id.anim_loader_fragment), navController)
        }
    }

    override fun onResume() {
        super.onResume()
        // An address may have been added or chosen in another activity.
        if (::binding.isInitialized) updateBottomNavVisibility()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Light status bar (dark icons) when isLight is true, otherwise light icons.
     */
    fun setStatusBarStyle(isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    /**
     * Duty, meters and payments belong to the current address, so they are hidden while there is
     * no current address or the address list is empty.
     */
    fun updateBottomNavVisibility() {
        val addrList = InfoStore.INSTANCE.addrList
        val hasAddress = InfoStore.INSTANCE.currentAddrId.isNotEmpty() && addrList != null && addrList.size() > 0
        val menu = binding.navView.menu
        menu.findItem(R.id.anim_loader_fragment).isVisible = hasAddress
        menu.findItem(R.id.navigation_meter).isVisible = hasAddress
        menu.findItem(R.id.navigation_paym).isVisible = hasAddress
    }

    /**
     * Asks the user to rate the app and opens its store page on consent.
     */
    fun showRateDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_text)
            .setPositiveButton(R.string.ok) { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
