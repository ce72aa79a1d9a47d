package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ua.com.fenlano.novainfo.InfoStore;

/**
 * Список адресов, хранимый в json-объекте {id: pcode}
 */
public final class AddressList {

    /**
     * The source of truth: ids only mirrors the keys of this object so the list can be used by
     * index.
     */
    private JSONObject jsonAddrs;
    private ArrayList ids;

    /**
     * Конструктор класса: читает список адресов из переданной аргументом json-строки
     * @param addrLst JSON-строка со списком адресов {id: pcode}
     */
    public AddressList(String addrLst) {
        jsonAddrs = new JSONObject();
        ids = new ArrayList();

        try {
            // If parsing fails, the empty object from the line above is kept, so the list starts
            // empty instead of null.
            jsonAddrs = new JSONObject(addrLst);
        } catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
        }

        ids = readKeys();
        Comparator<String> comparator = AddressList::compareIds;
        // The id order comes from compareIds, so getIdAt and getLastId follow the street-name
        // order.
        Collections.sort(ids, comparator);

    }

    // Сравнивает идентификаторы по названию из справочника (символы 1..4),
    // при совпадении названий - по числу после 6-го символа
    private static int compareIds(String lhid, String rhid) {
        // Ids must have digits at characters 1..4 and a number from character 6 on. Otherwise
        // parseInt or parseLong throws and the whole sort fails.
        String lhsName;
        String rhsName;

        // With no street catalog loaded, ids are sorted as plain strings.
        if (InfoStore.INSTANCE.getStreets() == null) {
            return lhid.compareTo(rhid);
        }

        // Leading zeros are dropped before the lookup. For an id like "A0012-345", the catalog is
        // asked for "12".
        int lhis  = Integer.parseInt(lhid.substring(1, 5));
        StreetCatalog street = InfoStore.INSTANCE.getStreets();
        if (street == null) {
            lhsName = "";
        } else {
            String desc = street.describeStreet(String.valueOf(lhis));
            // A code with no description sorts as "", which puts it before every named street.
            lhsName = desc == null ? "" : desc;
        }

        int rhis  = Integer.parseInt(rhid.substring(1, 5));
        if (street == null) {
            rhsName = "";
        } else {
            String rhsDesc = street.describeStreet(String.valueOf(rhis));
            rhsName = rhsDesc == null ? "" : rhsDesc;
        }

        int result = lhsName.compareTo(rhsName);
        if (result == 0) {
            // The suffix is compared as a number, so "...-9" comes before "...-10", unlike string
            // order.
            long lho = Long.parseLong(lhid.substring(6));
            long rho = Long.parseLong(rhid.substring(6));
            result = Long.compare(lho, rho);
        }

        return result;
    }

    private ArrayList readKeys() {
        ArrayList keys = new ArrayList();
        if (jsonAddrs.length() == 0) {
            return keys;
        }
        Iterator iterator = jsonAddrs.keys();
        while(iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }



    /**
     * Добавляет адрес с указанным идентификатором в json-объект
     * @param id Идентификатор
     * @param pcode Значение pcode для адреса
     */
    public final void setAddress(String id, String pcode) {
        try {
            jsonAddrs.put(id,pcode);
        } catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
        }
        // Rebuilds ids from the object's keys so a new id shows up in size(), contains() and
        // getIdAt(), in the constructor's order.
        ids = readKeys();
        Collections.sort(ids, (Comparator<String>) AddressList::compareIds);
    }

    /**
     * Возвращает идентификатор адреса по индексу
     * @param position Индекс адреса в списке
     * @return Идентификатор адреса
     */
    public final String getIdAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size()-1.
        return (String) ids.get(position);
    }

    /**
     * Возвращает идентификатор последнего адреса в списке
     * @return Идентификатор
     */
    public final String getLastId () {
        // An empty list gives "" rather than throwing.
        return (size() == 0 ? "" : getIdAt(size() - 1));
    }

    /**
     * Возвращает данные адреса по индексу
     * @param position Индекс записи
     * @return Значение pcode для адреса
     */
    public final String getAddressAt(int position) {
        String id = getIdAt(position);
        String pcode;
        try {
            // A missing id is logged and gives "", the same as getAddress.
            pcode = jsonAddrs.getString(id);
        } catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
            return "";
        }
        return pcode;
    }

    /**
     * Возвращает значение pcode для адреса с указанным идентификатором
     * @param id Идентификатор адреса
     * @return Значение pcode
     */
    public final String getAddress(String id) {
        String pcode;
        try {
            pcode = jsonAddrs.getString(id);
        } catch (JSONException e) {
            AppLog.logInfo("JSON", e.toString());
            return "";
        }
        return pcode;
    }

    /**
     * Возвращает список адресов в виде JSON-строки
     * @return JSONString
     */
    public final String toJsonString () {
        return jsonAddrs.toString();
    }

    /**
     * Проверяет наличие адреса с указанным идентификатором в списке
     */
    public final boolean contains(String id) {
        return ids.contains(id);
    }

    /**
     * Удаляет адрес из списка
     */
    public final void remove(String id) {
        // Removes from both ids and the object to keep them in step. An unknown id changes
        // nothing.
        if (ids.contains(id)) {
            ids.remove(id);
            jsonAddrs.remove(id);
        }
    }

    /**
     * Возвращает количество адресов в списке
     * @return Размер списка
     */
    public final int size() {
        return ids.size();
    }
}
