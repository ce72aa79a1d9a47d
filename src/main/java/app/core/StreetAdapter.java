/*
 * Lists a city's streets from a StreetCatalog and narrows the list as the user types. filter picks
 * the source list: it narrows the current list when the query grows and goes back to the full list
 * otherwise. Then it asks the catalog to match names and refreshes the view. Row text, item
 * descriptions and codes are all read from the current filtered list by position.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.binding.ItemStreetBinding;

import ua.com.fenlano.novainfo.R;

/**
 * Адаптер для список вулиць-код вулиці
 */
public final class StreetAdapter extends BaseAdapter {
   @NonNull
   private final Context context;
   @NonNull
    private final StreetCatalog streets;
    /**
     * Read only by the constructor to load the city's street codes.
     */
    private int cityId;
   @NonNull
    private ArrayList listStreets;
   @NonNull
    private ArrayList allStreets;
    /**
     * Length of the previous non-empty query. It is not reset when the query is cleared.
     */
    private int lastQueryLength = 0;
   private boolean filtering = false;

    public StreetAdapter(@NonNull Context context, @NonNull StreetCatalog streets, int cityId) {
       this.context = context;
       this.streets = streets;
        this.cityId = cityId;
        // Both lists start as the same object; filtering replaces listStreets with whatever
        // filterByName returns.
        this.allStreets = streets.findCodes(cityId, true);
        this.listStreets = allStreets;
    }

   private String getStreetField(int ndx, StreetCatalog.StreetField attr){
        return streets.getField((String) listStreets.get(ndx), attr);
    }
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
       ItemStreetBinding binding = (ItemStreetBinding) (convertView != null ? convertView.getTag() : null);
       if (binding == null) {
           binding = ItemStreetBinding.inflate(LayoutInflater.from(context));
       }
        TextView textView = binding.text1;
        // Row text is the name, type and extra info joined by single spaces.
        String einfo = getStreetField(position, StreetCatalog.StreetField.STR_EINFO);
        textView.setText(String.format("%s %s %s",
                getStreetField(position, StreetCatalog.StreetField.STR_NAME),
                getStreetField(position, StreetCatalog.StreetField.STR_TYPE),
                einfo));
        textView.setTextColor(ContextCompat.getColor(context, R.color.street_text));
        // Padding is in pixels, not dp.
        textView.setPadding(10, 20, 10, 20);
       binding.getRoot().setTag(binding);
       return binding.getRoot();
    }
    @NonNull
    @Override
    public String getItem(int position) {
        // Returns the description from describeStreet, not the street code; getCodeAt gives the code
        // for the same position.
        return streets.describeStreet((String) listStreets.get(position));
    }
    @Override
    public long getItemId(int position) {
        // Derived from the street code, so an item keeps its id when filtering moves it to another
        // position.
        return listStreets.get(position).hashCode();
    }
    public int getCount() {
        return listStreets.size();
    }

    /**
     * Встановити фільтр для пошуку
     *
     * @param charText - рядок пошуку
     */
    public void filter(@NonNull String charText) {
        if (charText.equals("")) {
            listStreets = allStreets;
            filtering = false;
            notifyDataSetChanged();
        } else {
            int queryLength = charText.length();
            // For example, "Ше" then "Шев" filters the previous result, while going back to "Ше"
            // filters the full list again. A query of equal length also starts from the full list.
            listStreets = (queryLength > lastQueryLength)
                    ? streets.filterByName(charText, listStreets)
                    : streets.filterByName(charText, allStreets);
            lastQueryLength = queryLength;
            filtering = true;
            notifyDataSetChanged();
        }
    }
    /**
     * Indexes the current filtered list, so positions from the visible rows give the matching
     * code.
     */
    public String getCodeAt(int position) {
        return (String) listStreets.get(position);
    }

    public String getNameByCode(@NonNull String code) {
        return streets.describeStreet(code);
    }

}
