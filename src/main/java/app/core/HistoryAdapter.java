/*
 * Fills an Android list with payment history rows. loadHistory parses JSON shaped {"hist": [[...],
 * ...]}, sorts the new rows newest first with DateComparator, appends them and asks the view to
 * refresh. getView reads each row's fields by HistoryColumn position and binds amount, date,
 * source and error message into a reused HistoryRowBinding. Field order in each data row must
 * match the enum order.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.binding.HistoryRowBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ua.com.fenlano.novainfo.R;

/**
 * Кастомный BaseAdapter для заполнения списка записями истории платежей
 */
public final class HistoryAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Holds the JSONArray rows; loadHistory only appends, so repeated loads accumulate rows.
     */
    private ArrayList history = new ArrayList();

    /**
     * Конструктор класса
     */
    public HistoryAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Читает указанное поле записи
     * @param position Позиция записи
     * @param index Индекс поля
     * @return Значение поля
     *
     */
    private String readField(int position, HistoryColumn index) {
        String res = "";
        try {
            JSONArray row = getItem(position);
            // A row shorter than the requested column yields "" instead of an error.
            if (index.ordinal() < row.length()) {
                res = row.getString(index.ordinal());
            }
        } catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
        }
        return res;
    }

    // Возвращает строку истории по позиции
    @Override
    public JSONArray getItem(int position) {
        return (JSONArray) history.get(position);
    }

    /**
     * Читает список транзакций из JSONString
     * @param jsonData JSONString
     * @return Успешно или нет
     */
    public final boolean loadHistory(String jsonData) {
        JSONArray histObject;
        try {
            histObject = new JSONObject(jsonData).getJSONArray("hist");
        }
        catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
            // If parsing fails or "hist" is absent, the list stays as it was and false is
            // returned.
            return false;
        }
        ArrayList sorted = new ArrayList();
        int othersSize = histObject.length();
        try {
            for (int row=0;row < othersSize; row++) {
                sorted.add(histObject.getJSONArray(row));
            }
        } catch (JSONException e) {
            // A non-array element aborts the load before anything is added, since history is
            // updated only after this loop.
            throw rethrow(e);
        }
        Comparator comparator = DateComparator.INSTANCE;
        // Only the new batch is sorted; it is appended after any rows already held without
        // re-sorting the combined list.
        Collections.sort(sorted, comparator);
        history.addAll(sorted);
        notifyDataSetChanged();
        return true;
    }

    // Размер списка истории
    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public long getItemId(int position) {
        return history.get(position).hashCode();
    }

    @Override
    public View getView(int pos, View view, ViewGroup container) {

        // получаем используемый ранее виджет из пула
        HistoryRowBinding binding   = (HistoryRowBinding) (view != null
                ? view.getTag()
                : null);

        // Inflates a new row when there is no view or its tag holds no binding; the binding is set
        // as the root's tag before returning so later calls can reuse it.
        if (binding == null) {
            binding = HistoryRowBinding.inflate(LayoutInflater.from(context));
        }

        String src;
        String msg;
        NumberFormat nFormat = NumberFormat.getInstance(LocaleProvider.INSTANCE.getLocale());
        boolean hideMsg;

        // стоимость
        String cost = readField(pos, HistoryColumn.PCOUNT);
        // PCOUNT must hold a number; a missing field reads "" and Float.parseFloat then throws.
        float costValue = Float.parseFloat(cost);
        binding.textSum.setText(nFormat.format(costValue));

        // Дата
        String date = readField(pos,HistoryColumn.DATE);
        // DATE holds epoch milliseconds, shown as dd.MM.yyyy in the uk-UA locale.
        long dateValue = Long.parseLong(date);
        DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", LocaleProvider.INSTANCE.getLocale());
        String docDate = formatter.format(new Date(dateValue));
        binding.textDate.setText(docDate);

        // источник операции
        src = readField(pos,HistoryColumn.SOURCE);

        // An unknown source leaves text and icon as they were on a reused view.
        switch (src) {
            case "user": {
                binding.textSource.setText(R.string.user_text);
                binding.imageSource.setImageResource(R.drawable.ic_person_blue_24dp);
                break;
            }
            case "firm": {
                binding.textSource.setText(R.string.firm_text);
                binding.imageSource.setImageResource(R.drawable.ic_provider_black_24dp);
                break;
            }
            case "paym": {
                binding.textSource.setText(R.string.payment_text);
                binding.imageSource.setImageResource(R.drawable.ic_payment_brown_24dp);
                break;
            }
            default: {}
        }

        TextView errorText = binding.textError;
        msg = readField(pos, HistoryColumn.MSG_ERROR);
        // The cost variable is reused for the error code; "0" paints the message green, anything
        // else red.
        cost = readField(pos,HistoryColumn.CODE_ERR);
        if ("0".equals(cost)) {
            errorText.setTextColor(Color.parseColor("#28a745"));
        } else {
            errorText.setTextColor(Color.parseColor("#dc3545"));
        }
        // An empty message hides the error line completely; GONE also frees its space.
        hideMsg = msg.length() == 0;
        if (hideMsg) {
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(msg);
        }
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Перечисление для индексации полей в записи истории
     */
    enum HistoryColumn {

        /**
         * Ordinals are the array positions of each field in a history row: PCOUNT is 0, MSG_ERROR
         * is 4.
         */
        PCOUNT, //  сумма платежа
        DATE, // дата платежа в миллисекундах
        SOURCE, // источник: user, paym, firm
        CODE_ERR, // код ошибки, "0" - без ошибки
        MSG_ERROR // текст сообщения об ошибке
    }

}
