/*
 * An ObjectBox property converter that stores a List<String> as one JSON string through Gson and
 * parses it back.
 */
package studio.rallato.coffee.data.common.converter

import app.network.typeadapter.StringListTypeToken
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class StringsConverter : PropertyConverter<List<String>, String> {

    val gson = Gson()

    override fun convertToDatabaseValue(value: List<String>?): String {
        return gson.toJson(value)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String> {
        // The token supplies the full generic type, which a plain List class would lose to
        // erasure.
        return gson.fromJson(databaseValue, StringListTypeToken().type)
    }

}
