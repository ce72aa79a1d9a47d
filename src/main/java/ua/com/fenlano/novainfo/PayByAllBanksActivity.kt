package ua.com.fenlano.novainfo

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

/**
 * Payment through any bank: hosts BanksFragment, which then replaces itself in the same container
 * with the bill list, the bills and the payment confirmation.
 */
class PayByAllBanksActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, "uk"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_by_all_banks)
        setSupportActionBar(ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar))

        // After re-creation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, BanksFragment())
                .commit()
        }
    }
}
