/*
 * Turns JSON text into objects using a Gson instance whose primitive int, long and double fields
 * accept numbers written either as JSON numbers or as strings. Each decode call builds a fresh
 * Gson with the three primitive adapters registered. Those adapters read every numeric token
 * through nextString, parse it, and fall back to zero when parsing fails. Nullable Kotlin numbers
 * compile to boxed types, which these registrations do not match, so those fields keep Gson's
 * default handling.
 */
package com.ixsara.basic.data.source.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import org.apache.commons.lang3.math.NumberUtils

class JsonDecoder {
    companion object {
        /**
         * Deserializes value into the given Type, which can be parameterized, such as a TypeToken
         * type for BaseListBean<T>.
         */
        fun decodeType(value:String?,type: Type?): Any {
            val gson = GsonBuilder()
                    .registerTypeAdapter(Int::class.javaPrimitiveType,IntTypeAdapter())
                    .registerTypeAdapter(Double::class.javaPrimitiveType,DoubleTypeAdapter())
                    .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
                    .create()
            return gson.fromJson(value,type)
        }

        /**
         * Same as decodeType but takes a raw Class, so the target's generic type arguments are
         * lost.
         */
        fun decodeClass(value:String?,tClass: Class<*>?): Any {
            val gson = GsonBuilder()
                    .registerTypeAdapter(Int::class.javaPrimitiveType,IntTypeAdapter())
                    .registerTypeAdapter(Double::class.javaPrimitiveType,DoubleTypeAdapter())
                    .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
                    .create()
            return gson.fromJson<Any>(value,tClass)
        }

        /**
         * Reads a number token or a string as a Number: JSON null stays null, an empty string
         * becomes 0, and other text goes through NumberUtils.createNumber, whose format errors
         * surface as JsonSyntaxException rather than a default.
         */
        class NumberTypeAdapter : TypeAdapter<Number>() {
            override fun read(jsonReader: JsonReader): Number? {
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }
                try {
                    val value = jsonReader.nextString()
                    return if ("" == value) 0 else NumberUtils.createNumber(value)
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }

            override fun write(jsonWriter: JsonWriter, value: Number?) {
                // Writes a JSON number, unlike the three primitive adapters, which write quoted
                // strings.
                if (value == null) jsonWriter.nullValue()
                else jsonWriter.value(value)
            }
        }

        class IntTypeAdapter : TypeAdapter<Int>() {

            override fun write(jsonWriter: JsonWriter, value: Int?) {
                if (value == null) jsonWriter.nullValue()
                else jsonWriter.value(value.toString())
            }

            /**
             * 将后台参数格式的Int转换成Int
             */
            override fun read(jsonReader: JsonReader): Int? {
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }
                try {
                    // nextString accepts both NUMBER and STRING tokens, so 12 and "12" both give
                    // 12, while "1.5", "" or "abc" throw NumberFormatException and become 0.
                    // Objects and arrays make nextString throw IllegalStateException, which is not
                    // caught here.
                    val value = jsonReader.nextString()
                    return value.toInt()
                } catch (e: NumberFormatException) {
                    return 0
                }

            }
        }

        class LongTypeAdapter : TypeAdapter<Long>() {

            override fun write(jsonWriter: JsonWriter, value: Long?) {
                if (value == null) jsonWriter.nullValue()
                else jsonWriter.value(value.toString())
            }

            /**
             * 将后台参数格式的Int转换成long
             */
            override fun read(jsonReader: JsonReader): Long? {
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }
                try {
                    val value = jsonReader.nextString()
                    // As with Int, 123 or "123" gives 123L, while decimals, empty text or
                    // non-numeric text fall back to 0L.
                    return value.toLong()
                } catch (e: NumberFormatException) {
                    return "0".toLong()
                }

            }
        }

        class DoubleTypeAdapter : TypeAdapter<Double>() {

            override fun write(jsonWriter: JsonWriter, value: Double?) {
                if (value == null) jsonWriter.nullValue()
                else jsonWriter.value(value.toString())
            }

            /**
             * 将后台参数格式的Int转换成double
             */
            override fun read(jsonReader: JsonReader): Double? {
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }
                return try {
                    val value = jsonReader.nextString()
                    value.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }

            }
        }
    }
}
