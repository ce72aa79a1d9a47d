package ua.com.fenlano.novainfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * The launcher. Loads the server config and the reference tables, then opens the main screen.
 * A failed load shows an error with a retry; technical works open MaintenanceActivity instead.
 */
class StartActivity : AppCompatActivity(), HttpRequest.Callback, ErrorFragment.ErrorListener {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, "uk"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        InfoStore.INSTANCE.init(this)
        loadData()
    }

    private fun loadData() {
        // A retry clears the error shown by the previous attempt.
        supportFragmentManager.findFragmentById(R.id.error_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        ActivityCompat.requireViewById<View>(this, R.id.start_progress).visibility = View.VISIBLE
        InfoStore.INSTANCE.loadData(this, this)
    }

    override fun onSuccess(data: String) {
        if (isFinishing) return
        startActivity(Intent(this, NewMainActivity::class.java))
        finish()
    }

    override fun onError(rcServer: Int, msg: String) {
        if (isFinishing) return
        ActivityCompat.requireViewById<View>(this, R.id.start_progress).visibility = View.GONE
        InfoStore.INSTANCE.handleError(this, msg) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.error_container, ErrorFragment.newInstance(getString(R.string.error_msg), this))
                .commitAllowingStateLoss()
        }
    }

    override fun onRetry() {
        loadData()
    }
}
