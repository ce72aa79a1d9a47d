/*
 * Lets the user pick a street for a city, passed in as "CODE_CITY", from the streets held in
 * InfoStore, with an action-bar SearchView that filters the list as the user types. onCreate
 * builds a StreetAdapter and keeps it in streetAdapter. The search listener reads that field, so
 * filtering does nothing when no adapter was built. A tap stores the city code, street code and
 * name through setArea and closes the activity.
 */
package ua.com.fenlano.novainfo

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import binding.ActivityStreetSelectBinding
import app.core.LocaleProvider
import app.core.StreetAdapter

class StreetSelectActivity : AppCompatActivity() {

    private var streetAdapter: StreetAdapter? = null
    private lateinit var binding: ActivityStreetSelectBinding

    override fun attachBaseContext(newBase: Context) {
        // Принудительно ставим украинский язык для этой активности
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, "uk"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreetSelectBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A search intent skips all setup, so streetAdapter stays null and the list stays empty.
        if (Intent.ACTION_SEARCH == intent.action) {
            // search intent
        } else {
            if (InfoStore.INSTANCE.isConfigMissing()) {
                val intentStart = Intent(this, StartActivity::class.java)
                startActivity(intentStart)
                finish()
                return
            }
            // Defaults to 1 when the extra is absent. It is a var because the click handler
            // rewrites it.
            var codeCity = intent.getIntExtra("CODE_CITY", 1)
            val streets = InfoStore.INSTANCE.getStreets()

            // When InfoStore has no streets, no adapter is set and the list stays empty.
            if (streets != null) {
                val adapter = StreetAdapter(this, streets, codeCity)

                // Передаем адаптер в список в контейнере
                binding.content.streetList.adapter = adapter

                binding.content.streetList.setOnItemClickListener { parent, view, position, id ->
                    val codeStreet = adapter.getCodeAt(position)
                    val name = adapter.getNameByCode(codeStreet)
                    // Код 101 сохраняется как 1
                    if (codeCity == 101) codeCity = 1
                    InfoStore.INSTANCE.setArea(codeCity, codeStreet, name)
                    // Закрыть активити
                    finish()
                }

                streetAdapter = adapter // Сохраняю, чтобы через поиск иметь доступ
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.options_menu, menu)

        // Get the SearchView and set the searchable configuration
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView.setOnQueryTextListener(SearchQueryListener())
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Iconify the widget by default
        searchView.setIconifiedByDefault(true)
        // Без кнопки отправки запроса
        searchView.isSubmitButtonEnabled = false
        return true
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

    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled, so SearchView does not fire its own search
         * action.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            // Когда пользователь нажимает "искать"
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            val adapter = streetAdapter
            if (adapter != null) {
                // The list is filtered on every keystroke with lowercased text in the app's
                // locale.
                val filterValue = newText.lowercase(LocaleProvider.INSTANCE.getLocale())
                adapter.filter(filterValue)
            }
            return true
        }
    }

    companion object
}
