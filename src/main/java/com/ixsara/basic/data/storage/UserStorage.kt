/*
 * Declares the typed key/value store for user data; getters return a value for any key, and each
 * setter writes one.
 */
package com.ixsara.basic.data.storage

interface UserStorage {

    fun getInt(key: String): Int

    fun setInt(key: String, value: Int)

    fun getBoolean(key: String): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getString(key: String): String

    fun setString(key: String, value: String)

}
