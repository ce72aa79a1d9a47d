package app.core

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

class StreetCatalog(jsonData: String) {
    private var catalogJson: JSONObject? = null
    var version: String = ""
        private set(version) {
            field = version
        }
    private val namesComparator: Comparator<String> =
        Comparator<String> { lhs, rhs -> describeStreet(lhs).compareTo(describeStreet(rhs)) }

    init {
        version = ""
        try {
            catalogJson = JSONObject(jsonData)
            version = catalogJson!!.optString("version") ?: ""
        } catch (e: JSONException) {
            AppLog.logException("JSON2", e.toString())
        }
    }

    fun filterByName(query: String, listStreets: ArrayList<String>): ArrayList<String> {
        val matchedStreets = ArrayList<String>()
        for (ss in listStreets) {
            val name = describeStreet(ss).lowercase(LocaleProvider.INSTANCE.locale)
            // Only the name is lowercased, so the query must already be lowercase to match.
            if (name.contains(query)) {
                matchedStreets.add(ss)
            }
        }
        return matchedStreets
    }

    enum class StreetField {
        STR_NAME, STR_TYPE, IS_TOWN_STR, STR_EINFO, CODEC
    }

    fun findCodes(cityCode: Int, sortByName: Boolean): ArrayList<String> {
        val codeList = ArrayList<String>()
        if (catalogJson == null) return codeList
        val keys: Iterator<String> = catalogJson!!.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Only all-digit keys are street codes, which skips "version".
            if (!Regex("\\d+").matches(key)) continue
            var isTown = ""
            var codec = ""
            try {
                val streetArray = catalogJson!!.getJSONArray(key)
                // Entries are arrays indexed by StreetField ordinals, so the enum order must match
                // the array layout.
                isTown = streetArray[StreetField.IS_TOWN_STR.ordinal] as String
                codec = streetArray[StreetField.CODEC.ordinal] as String
            } catch (e: JSONException) {
                AppLog.logException("JSON4", e.toString())
            }
            // With cityCode 101, a key passes only if its town flag is not "1" and its codec is
            // "1". Any other value must equal the codec as text, so 2 matches "2".
            val isAccepted = if (cityCode == 101) isTown != "1" && codec == "1" else codec == cityCode.toString()
            if (!isAccepted) continue
            // With cityCode 1, the town flag must also be "1", so codec "1" alone is not
            // enough.
            if (cityCode == 1 && isTown != "1") continue
            codeList.add(key)
        }
        if (sortByName) Collections.sort(codeList, namesComparator)
        return codeList
    }

    fun describeStreet(code: String): String {
        // A missing field is formatted as "null" by %s.
        return String.format("%s %s", getField(code, StreetField.STR_NAME), getField(code, StreetField.STR_TYPE))
    }

    fun getField(code: String, field: StreetField): String? {
        if (catalogJson == null) return null

        var fieldValue: String? = null
        try {
            val streetArray = catalogJson!!.getJSONArray(code)
            fieldValue = streetArray[field.ordinal] as String
        } catch (e: JSONException) {
            AppLog.logException("JSON3", e.toString())
        }

        return fieldValue
    }

}
