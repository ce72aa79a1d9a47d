/*
 * Handles PIN entry for the current account screen: a locale-forced setup, keypad buttons that
 * edit an in-memory PIN of up to four digits, and an Enter action that hashes and stores it. In
 * onCreate the keypad is sized from the screen height, and one listener per button is attached.
 * Digit and delete presses change pinCode and then redraw the dots. Enter runs trySavePin, which
 * needs 3 or 4 digits, sets the current address to the account number and saves an MD5 hex string.
 * Back, both hardware and toolbar, restores the previously selected address and its stored value
 * before closing.
 */
package ua.com.fenlano.novainfo

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.MenuItem
import android.view.View
import android.widget.GridLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import binding.ActivityPinCodeBinding
import app.core.ServiceStyles
import android.preference.PreferenceManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import android.os.Bundle

class PinCodeActivity : AppCompatActivity() {

    /**
     * Holds only the digits typed so far; appendDigit caps it at four characters.
     */
    private var pinCode = ""
    private lateinit var binding: ActivityPinCodeBinding

    override fun attachBaseContext(newBase: Context) {
        // Принудительно ставим украинский язык для этой активности
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, "uk"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinCodeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val typeFaceAwesome = ServiceStyles.INSTANCE.loadFontAwesome(this)
        ServiceStyles.INSTANCE.applyTypeface(binding.iconView, typeFaceAwesome)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // When config is missing, onCreate returns before any listener or the back callback is
        // attached, so this screen has a dead keypad behind StartActivity.
        if (InfoStore.INSTANCE.isConfigMissing()) {
            val intentStart = Intent(this, StartActivity::class.java)
            startActivity(intentStart)
            return
        }
        binding.addressText.text = InfoStore.INSTANCE.getAccountAddress(this)
        updatePinDots()

        val screenHeight = getScreenHeight(this)

        // Example with a 2000 px screen: height 900.0, cellSize 675.0, button width 202, gap 20,
        // button height 198, vertical gap 18.
        val height = 0.45 * screenHeight; // высота GridLayout = 45% от высоты экрана

        val cellSize = 3 * height / 4;

        val smallCellSize = (0.3 * cellSize).toInt() // ширина кнопки

        val smallGap = (0.03 * cellSize).toInt() // расстояние между маленькими ячейками по горизонтали

        val smallCellHeight = (0.22 * height).toInt() // высота маленькой ячейки

        val smallVerticalGap = (0.02 * height).toInt() // расстояние между маленькими ячейками по вертикали

        // Margins go on every grid child, including Enter. Width and height are only set on digits
        // and Delete, so Enter keeps its layout size.
        for (i in 0 until binding.keypadGrid.childCount) {
            val child = binding.keypadGrid.getChildAt(i)
            val params = child.layoutParams as GridLayout.LayoutParams
            params.setMargins(
                smallGap,
                smallVerticalGap,
                smallGap,
                smallVerticalGap
            ) // отступы между ячейками
            child.layoutParams = params
        }

        setViewSize(binding.button0, smallCellSize, smallCellHeight)
        binding.button0.setOnClickListener { appendDigit("0") }

        setViewSize(binding.button1, smallCellSize, smallCellHeight)
        binding.button1.setOnClickListener { appendDigit("1") }

        setViewSize(binding.button2, smallCellSize, smallCellHeight)
        binding.button2.setOnClickListener { appendDigit("2") }

        setViewSize(binding.button3, smallCellSize, smallCellHeight)
        binding.button3.setOnClickListener { appendDigit("3") }

        setViewSize(binding.button4, smallCellSize, smallCellHeight)
        binding.button4.setOnClickListener { appendDigit("4") }

        setViewSize(binding.button5, smallCellSize, smallCellHeight)
        binding.button5.setOnClickListener { appendDigit("5") }

        setViewSize(binding.button6, smallCellSize, smallCellHeight)
        binding.button6.setOnClickListener { appendDigit("6") }

        setViewSize(binding.button7, smallCellSize, smallCellHeight)
        binding.button7.setOnClickListener { appendDigit("7") }

        setViewSize(binding.button8, smallCellSize, smallCellHeight)
        binding.button8.setOnClickListener { appendDigit("8") }

        setViewSize(binding.button9, smallCellSize, smallCellHeight)
        binding.button9.setOnClickListener { appendDigit("9") }

        setViewSize(binding.buttonDelete, smallCellSize, smallCellHeight)
        binding.buttonDelete.setOnClickListener { deleteLastDigit() }

        binding.buttonEnter.setOnClickListener {
            if (trySavePin()) {
                val intent = Intent(this, NewMainActivity::class.java)
                // CLEAR_TOP with NEW_TASK removes activities above an existing NewMainActivity, so
                // this screen does not stay reachable by Back.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("MOVE_TO_DUTY", true)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, resources.getString(R.string.pincode_fail), Toast.LENGTH_LONG).show()
            }
        }

        // Registered only here, after the config check, so the callback is never active when the
        // early return was taken.
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    /**
     * Picks the address id in order: the saved "ADDRListID" if the list still contains it, else
     * the first list entry, else "". The value stored for that id goes back in as the PIN, with
     * the save flag false.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Восстановление ADDR
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val savedId = prefs?.getString("ADDRListID", "")
            val addressList = InfoStore.INSTANCE.getAddrList()

            var id = when {
                savedId != null && addressList?.contains(savedId) == true -> savedId
                addressList != null && addressList.size() != 0 -> addressList.getIdAt(0) ?: ""
                else -> ""
            }

            InfoStore.INSTANCE.setCurrentAddrId(id)
            val pin = InfoStore.INSTANCE.getAddrList()?.getAddress(id) ?: ""

            // Восстановление ID абонента и пин кода к нему
            InfoStore.INSTANCE.setPinCode(pin, false)

            finish()
        }
    }

    /**
     * Extra presses past the fourth digit are ignored without feedback.
     */
    private fun appendDigit(digit: String) {
        if (pinCode.length < 4) {
            pinCode += digit
            updatePinDots()
        }
    }

    private fun deleteLastDigit() {
        if (pinCode.isNotEmpty()) {
            pinCode = pinCode.substring(0, pinCode.length - 1)
            updatePinDots()
        }
    }

    /**
     * Shows as many dots as digits typed; for example, length 2 shows dots 1 and 2 and hides 3 and
     * 4.
     */
    private fun updatePinDots() {
        val pinLength = pinCode.length

        binding.pinDot1.visibility = if (pinLength >= 1) View.VISIBLE else View.GONE
        binding.pinDot2.visibility = if (pinLength >= 2) View.VISIBLE else View.GONE
        binding.pinDot3.visibility = if (pinLength >= 3) View.VISIBLE else View.GONE
        binding.pinDot4.visibility = if (pinLength >= 4) View.VISIBLE else View.GONE
    }

    private fun trySavePin(): Boolean {

        // matches needs the whole string to be 3 or 4 digits, so "12" or an empty PIN fails here
        // before any store change.
        if (!pinCode.matches(Regex("\\d{3,4}"))) {
            return false
        }

        try {
            val md = MessageDigest.getInstance("MD5")

            // Сконвертировать строку в байты
            val byteArrayBuffer = pinCode.toByteArray(Charsets.UTF_8)
            // Получить hash буфер байтов
            val buffer = md.digest(byteArrayBuffer)
            // The current address is switched to the account number only after the PIN is known to
            // be valid.
            InfoStore.INSTANCE.setCurrentAddrId(InfoStore.INSTANCE.getAccountNumber())
            val hex = formatHex(buffer)
            // The checkbox decides whether the hash is saved persistently.
            InfoStore.INSTANCE.setPinCode(hex, binding.savePinCheckBox.isChecked)
        } catch (e: NoSuchAlgorithmException) {
            return false
        }
        return true;
    }

    companion object {

        /**
         * Each byte becomes two uppercase hex characters; for a Byte argument the formatter adds
         * 256 to negative values, so -1 gives "FF". A 16-byte MD5 gives 32 characters.
         */
        private fun formatHex(bytes: ByteArray): String {
            var s = ""
            for (b in bytes) {
                s += String.format("%02X", b)
            }
            return s
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Обработка ActionBar Back (стрелка)
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getScreenHeight(context: Context): Int {
        // Uses the system display metrics, not the context argument, so the height comes from the
        // whole display rather than this window.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        // The params object is reassigned so the view takes the new size on the next layout pass.
        view.layoutParams = params
    }
}
