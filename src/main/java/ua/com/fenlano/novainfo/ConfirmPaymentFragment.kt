/*
 * Shows a payment confirmation form with a name field, an optional drop-down of proposed names, a
 * bill list and four money totals, then sends the payment and opens the payment page the server
 * returns. newInstance packs the payment data, bills and name pairs into the arguments as JSON.
 * onCreate decodes them, builds the bill adapter and reads the saved footer state, and it must run
 * before onCreateView, which reads those lateinit fields. Submitting posts a copy of the payment
 * data with the typed name through HttpRequest. Its onSuccess or onError reply then opens the
 * payment URL and finishes the activity, or shows a message in ErrorFragment.
 */
package ua.com.fenlano.novainfo

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import databinding.FioItemBinding
import app.binding.FormPanelBinding
import app.core.BillAdapter
import app.core.ServiceStyles

import java.text.NumberFormat

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

import ua.com.fenlano.novainfo.data.Bill
import ua.com.fenlano.novainfo.data.PaymentJson
import ua.com.fenlano.novainfo.data.PaymentUrl

class ConfirmPaymentFragment : Fragment(), HttpRequest.Callback, ErrorFragment.ErrorListener {
    private lateinit var binding: FormPanelBinding
    private lateinit var paymentJson: PaymentJson
    private lateinit var bills: List<Bill>
    /**
     * Each pair fills both labels of a drop-down row, and only its first part is copied into the
     * input field when the row is picked.
     */
    private lateinit var listProposedFio: List<Pair<String, String>>
    /**
     * Formats all four totals; it is taken once, when the fragment object is constructed.
     */
    private var amountFormat: NumberFormat = InfoStore.INSTANCE.getMoneyFormat()
    private lateinit var confirmPayAdapter: BillAdapter
    private lateinit var sharedPreferences: android.content.SharedPreferences
    /**
     * Whether the name drop-down is open; secondaryButton flips it, and picking a row resets it to
     * false.
     */
    private var isSecondListVisible = false
    /**
     * Starts as true but is replaced in onCreate by the saved "showDetailSum" value, so the footer
     * state carries over between openings.
     */
    private var isFooterVisible = true

    companion object {
        /**
         * The argument keys written here must match the ones onCreate reads back, because a
         * missing key fails there at the !! operator.
         */
        fun newInstance(
            jsonPay: PaymentJson,
            bills: List<Bill>,
            listProposeFio: List<Pair<String, String>>
        ): ConfirmPaymentFragment {
            return ConfirmPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("jsonPaymInfo", Json.encodeToString(jsonPay))
                    putString("billsInfo", Json.encodeToString(bills))

                    putString(
                        "listFio",
                        Json.encodeToString(listProposeFio)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The safe cast skips the title and Up-button setup when the host is not an
        // AppCompatActivity.
        val appCompatActivity = activity as? AppCompatActivity

        // Устанавливаем заголовок и включаем кнопку "Назад"
        if (appCompatActivity != null) {
            appCompatActivity.title = appCompatActivity.getString(R.string.label_push_pay)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding = FormPanelBinding.inflate(inflater, container, false)
        binding.titleText.text = InfoStore.INSTANCE.getCurrentAddress(requireContext())
        // Устанавливаем иконку
        val fontAwesome = ServiceStyles.INSTANCE.loadFontAwesome(requireContext())
        ServiceStyles.INSTANCE.applyTypeface(binding.hintText, fontAwesome)
        // paymentJson is already decoded here, because onCreate runs before onCreateView.
        binding.inputField.setText(paymentJson.fio, TextView.BufferType.EDITABLE)
        // Disable suggestions (FLAG_NO_SUGGESTIONS)
        binding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // The watcher is added after the prefilled text is set, so it only reacts to later edits;
        // the check further down sets the button's first state.
        binding.inputField.addTextChangedListener(FioTextWatcher(binding))
        // The toggle button appears only when there are at least two proposed names; with zero or
        // one it is hidden.
        if (listProposedFio.size > 1) {
            binding.secondaryButton.visibility = View.VISIBLE

            binding.secondaryButton.setOnClickListener {
                isSecondListVisible = !isSecondListVisible
                toggleFioList(isSecondListVisible)
            }
        } else
            binding.secondaryButton.visibility = View.GONE

        // Создаем адаптер для второго списка
        val adapter = object : ArrayAdapter<Pair<String, String>>(
            requireContext(),
            R.layout.fio_item,
            listProposedFio
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val itemBinding = (parent.tag as? FioItemBinding) ?: FioItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )

                // Each row is filled by position straight from listProposedFio, the same list
                // given to the adapter.
                val item = listProposedFio[position]
                itemBinding.firstLabel.text = item.first
                itemBinding.secondLabel.text = item.second

                return itemBinding.root
            }
        }
        binding.secondList.setAdapter(adapter)
        // Обработчик выбора элемента
        binding.secondList.setOnItemClickListener { _, _, position, _ ->
            val selectedFio = listProposedFio[position].first
            // Setting the text fires FioTextWatcher, so picking a name of four or more characters
            // enables the pay button.
            binding.inputField.setText(selectedFio, TextView.BufferType.EDITABLE)
            // Закрываем список после выбора
            hideKeyboard(activity)
            isSecondListVisible = false
            toggleFioList(isSecondListVisible)
        }

        // This adapter was built in onCreate from the decoded bills and payment data.
        binding.itemList.setAdapter(confirmPayAdapter)

        // Each tap flips the detail block, animates it and saves the new state at once; apply()
        // writes the preference asynchronously.
        binding.footerLayout.setOnClickListener {
            isFooterVisible = !isFooterVisible // переключаем состояние
            toggleDetails(isFooterVisible) // отобразить или скрыть "detail"
            // Сохраняем состояние в SharedPreferences
            val editor = sharedPreferences.edit()
            editor.putBoolean("showDetailSum", isFooterVisible)
            editor.apply()
        }

        // Applies the saved state when the view is built, so the slide and icon rotation also play
        // when the form opens.
        toggleDetails(isFooterVisible) // обновляем поля в зависимости от сохраненного состояния

        // The four labels show, in order, the sum, the okp fee, the fee and the grand total, each
        // wrapped in the amount_format string.
        binding.firstLabel.setText(
            requireContext().getString(
                R.string.amount_format,
                amountFormat.format(summaTotal())
            )
        )
        binding.secondLabel.setText(
            requireContext().getString(
                R.string.amount_format,
                amountFormat.format(feeOkpTotal())
            )
        )
        binding.thirdLabel.setText(
            requireContext().getString(
                R.string.amount_format,
                amountFormat.format(feeTotal())
            )
        )
        binding.fourthLabel.setText(
            requireContext().getString(
                R.string.amount_format,
                amountFormat.format(grandTotal())
            )
        )
        val button = binding.primaryButton
        // Same four-character rule as FioTextWatcher, applied here to the prefilled name, which
        // the watcher did not see.
        if (binding.inputField.text.length >= 4) {
            button.isEnabled = true
            button.alpha = 1.0f
        } else {
            button.isEnabled = false
            button.alpha = 0.4f
        }

        binding.primaryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The length is checked again on click, so a press on the disabled-looking button
                // while the name is short does nothing.
                if (binding.inputField.text.length >= 4) {
                    hideKeyboard(requireActivity())
                    submitPayment()
                }
            }
        })

        return binding.root
    }

    /**
     * Hides the keyboard using the window token of the focused view; when nothing has focus, a new
     * View is used in its place.
     */
    private fun hideKeyboard(activity: Activity?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Находим текущий фокус и скрываем клавиатуру
        val view = activity?.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * When showing, topLayout slides up from one own height below into place; when hiding, it
     * slides down from 0 to 1. The icon turns from 270 to 90 degrees when showing and back from 90
     * to 270 when hiding, and all three animations last 300 ms.
     */
    private fun toggleDetails(isVisible: Boolean) {
        // Анимация скрытия/отображения списка
        val slideUpAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (isVisible) 1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isVisible) 0f else 1f
        ).apply {
            duration = 300
        }

        binding.topLayout.startAnimation(slideUpAnimation)
        binding.topLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Применяем анимацию для overlay_layout
        val transition: Transition = AutoTransition()
        transition.setDuration(300)
        // Lets AutoTransition animate the layout changes inside overlayLayout over the same 300
        // ms.
        TransitionManager.beginDelayedTransition(binding.overlayLayout, transition)

        // Анимация изменения изображения
        val imageViewAnimator = ObjectAnimator.ofFloat(
            binding.iconImage,
            View.ROTATION,
            if (isVisible) 270f else 90f,
            if (!isVisible) 270f else 90f
        )
        imageViewAnimator.duration = 300 // Продолжительность анимации
        imageViewAnimator.start()
    }

    /**
     * Mirrors toggleDetails for the name drop-down. The list slides down from one own height above
     * when it opens and back up when it closes. secondaryButton turns from -90 to 0 degrees on
     * opening and from 0 to -90 on closing.
     */
    private fun toggleFioList(isVisible: Boolean) {
        // Анимация скрытия/отображения списка
        val slideUpAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (isVisible) -1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isVisible) 0f else -1f
        ).apply {
            duration = 300
        }

        binding.secondList.startAnimation(slideUpAnimation)
        binding.secondList.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Применяем анимацию для формы
        val transition: Transition = AutoTransition()
        transition.setDuration(300)
        TransitionManager.beginDelayedTransition(binding.formLayout, transition)

        // Анимация изменения изображения
        val imageViewAnimator = ObjectAnimator.ofFloat(
            binding.secondaryButton,
            View.ROTATION,
            if (isVisible) -90f else 0f,
            if (!isVisible) -90f else 0f
        )
        imageViewAnimator.duration = 300 // Продолжительность анимации
        imageViewAnimator.start()
    }

    override fun onRetry() {
    }

    /**
     * The error code and description are not shown; the user always sees the generic error_msg
     * text.
     */
    override fun onError(code: Int, desc: String) {
        // A reply to a fragment that is gone (the user went back or rotated the screen) is
        // dropped, here and in onSuccess.
        if (!isAdded) return
        // показать сообщение об ошибке
        showMessageFragment(getString(R.string.error_msg))
    }

    /**
     * Expects a JSON object with a "result" field. For "ok", the "data" field holds a JSON string
     * that is decoded into PaymentUrl. Any other result reads the "error_msg" array, so ["a","b"]
     * is shown as "a" and "b" on separate lines. Missing fields or bad JSON throw, and the catch
     * shows the generic message.
     */
    override fun onSuccess(data: String) {
        if (!isAdded) return

        try {
            val jo = JSONObject(data)
            when (jo.getString("result")) {
                "ok" -> {
                    // Unknown fields in the reply are ignored, and coerceInputValues replaces a
                    // null or unknown enum value with the property's default where one exists.
                    val json = Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }
                    val paymentUrl = json.decodeFromString<PaymentUrl>(jo.getString("data"))
                    openPaymentUrl(paymentUrl)
                    // Closes the hosting activity right after the payment page is launched, so the
                    // form is not on screen when the user returns.
                    activity?.finish()
                }

                else -> {
                    // Обработка ошибки
                    val errors = jo.getJSONArray("error_msg")
                    // Преобразуем JSONArray в List<String>
                    val errorMessages = mutableListOf<String>()
                    for (i in 0 until errors.length()) {
                        errorMessages.add(errors.getString(i))
                    }

                    // Объединяем сообщения об ошибках в одну строку с разделителем
                    val errorMessage =
                        errorMessages.joinToString(separator = "\n")

                    showMessageFragment(errorMessage)
                }
            }
        } catch (e: Exception) {
            // показать сообщение об ошибке
            showMessageFragment(getString(R.string.error_msg))
        }

    }

    /**
     * Replaces the main container and adds to the back stack, so Back returns to this form. A
     * reply may come after the state was saved (the app went to the background); the message is
     * still shown when it comes back.
     */
    private fun showMessageFragment(message: String) {
        // Passing this makes the fragment the ErrorListener, so the message screen calls back into
        // onRetry.
        ErrorFragment.newInstance(message, this)
            .let { fragment ->
                parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
    }


    // Класс-обертка для реализации TextWatcher
    private class FioTextWatcher(private val binding: FormPanelBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Reads the field itself rather than s. For example, "Ivan" has four characters and
         * enables the button at full opacity, while "Iva" disables it and dims it to 0.4.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val button = binding.primaryButton
            if (binding.inputField.text.length >= 4) {
                button.isEnabled = true
                button.alpha = 1.0f
            } else {
                button.isEnabled = false
                button.alpha = 0.4f
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * The menu provider is tied to viewLifecycleOwner at RESUMED, so it is active only while the
     * view is resumed and is removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                // The toolbar Up arrow is routed to the back dispatcher, and the keyboard is then
                // hidden; any other item is left to other handlers by returning false.
                if (item.itemId == android.R.id.home) {
                    // Обработка нажатия на кнопку "Назад"
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    hideKeyboard(activity)
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The fragment must be created through newInstance: without arguments the lateinit fields stay
     * unset and the adapter line below throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Получаем аргументы
        arguments?.let { bundle ->
            paymentJson = Json.decodeFromString<PaymentJson>(bundle.getString("jsonPaymInfo")!!)
            bills = Json.decodeFromString<List<Bill>>(bundle.getString("billsInfo")!!)
            listProposedFio = Json.decodeFromString<List<Pair<String, String>>>(bundle.getString("listFio")!!)
        }

        confirmPayAdapter = BillAdapter(bills, paymentJson, requireContext())
        // Проверка сохраненного состояния
        sharedPreferences = requireContext().getSharedPreferences("MyPrefsForConfirm", Context.MODE_PRIVATE)
        isFooterVisible = sharedPreferences.getBoolean("showDetailSum", true)

    }

    /**
     * Builds the page address from the server's URL and a query. For example, orderId 42, no
     * "bank" setting and address id 7 give "order_id=42&bankAlias=&nk_id=7&src=1&verApp=121" after
     * the "?".
     */
    private fun openPaymentUrl(paymentUrl: PaymentUrl) {
        val query: String = "order_id=" + paymentUrl.orderId +
                "&bankAlias=" + (paymentJson.settings["bank"] ?: "") +
                "&nk_id=" + InfoStore.INSTANCE.getCurrentAddrId() + "&src=1" + "&verApp=121"
        val url = "${paymentUrl.url}?${query}"
        //если есть браузер с поддержкой Custom Tabs
        if (hasBrowser()) {

            //цвет панели
            val params = CustomTabColorSchemeParams.Builder()
            // The tab toolbar takes the app's colorPrimary.
            val colorInt = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            params.setToolbarColor(colorInt)

            // Sharing is off, the URL bar hides on scroll, and the page title is shown.
            val urlIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(params.build())
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .setUrlBarHidingEnabled(true)
                .setShowTitle(true)
                .build()

            //Запуск вкладки
            context?.let { urlIntent.launchUrl(it, Uri.parse(url)) }

        } else { //в противном случае
            // Without a Custom Tabs browser, the page opens in the app's own HTMLActivity, which
            // gets the full URL in the "url" extra.
            val intent = Intent(requireContext(), HTMLActivity::class.java)

            intent.putExtra("url", url)
            startActivity(intent)
        }

    }

    /**
     * First asks CustomTabsClient whether the default browser supports Custom Tabs. If not, it
     * collects every package that handles an http VIEW intent and checks them, this time ignoring
     * the default. The result is true when either step finds a package.
     */
    private fun hasBrowser(): Boolean {
        //браузер с поддержкой Custom Tabs
        var defaultBrowser = CustomTabsClient.getPackageName(requireContext(), emptyList())

        if (defaultBrowser == null) {    //ищем среди установленных браузеров

            val openURLIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.provider.example"))

            //список   установленных браузеров
            val browsers = requireContext().packageManager
                .queryIntentActivities(openURLIntent, 0)
                .map { it.activityInfo.packageName }

            defaultBrowser = CustomTabsClient.getPackageName(requireContext(), browsers, true)
        }
        return defaultBrowser != null
    }

    /**
     * Sends a copy of the payment data with the name currently typed; paymentJson itself stays
     * unchanged. The request goes to payment.html on the site URL, with the JSON, the address id
     * and the stored pin code. Its reply arrives in onSuccess or onError, because this fragment is
     * the callback.
     */
    private fun submitPayment() {
        val paymentJsonCopy = paymentJson.copy(fio = binding.inputField.text.toString())
        val pJson = Json.encodeToString(paymentJsonCopy)

        val infoStore = InfoStore.INSTANCE
        val fPayParams =
            "cfgjson=$pJson&nk_id=${infoStore.getCurrentAddrId()}&pcode=${infoStore.pinCode}"

        HttpRequest(this, requireContext()).execute(
            arrayOf(
                //базовый адрес для всех запросов
                InfoStore.INSTANCE.getSiteUrl(),
                //файл-обработчик
                "payment.html",
                //параметры запроса
                fPayParams
            )
        )
    }

    /**
     * Fee values are stored as strings; any value that does not parse counts as 0. For example,
     * {"a":"1.5","b":"x"} gives 1.5, and an empty map gives 0.0.
     */
    private fun feeTotal(): Double {
        return paymentJson.summa_fee.values.sumOf { it ->
            it.toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * Same parsing rule as feeTotal, applied to the okp fee map.
     */
    private fun feeOkpTotal(): Double {
        return paymentJson.summa_fee_okp.values.sumOf { it ->
            it.toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * e.g. summa 100.0 + okp fee 1.5 + fee 2.0 = 103.5, shown in fourthLabel.
     */
    private fun grandTotal(): Double {
        return summaTotal() + feeOkpTotal() + feeTotal()
    }

    /**
     * Same parsing rule as the fee totals, applied to the payment sums; the result feeds
     * firstLabel and grandTotal.
     */
    private fun summaTotal(): Double {
        return paymentJson.summa.values.sumOf { it ->
            it.toDoubleOrNull() ?: 0.0
        }
    }
}
