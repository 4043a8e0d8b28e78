/*
 * Stores user data as key/value entries in a private SharedPreferences file named "ZXJY_". Each
 * setter writes one key, and each getter returns a fixed default when the key is absent.
 */
package app.storage

import android.content.Context
import androidx.core.content.edit
import com.ixsara.basic.data.storage.UserStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 使用 SharedPreferences 实现用户数据存储
 */
class PrefsUserStorage @Inject constructor(
    @ApplicationContext context: Context
) : UserStorage {

    private val prefs = context.getSharedPreferences("ZXJY_", Context.MODE_PRIVATE)

    override fun setString(key: String, value: String) {
        prefs.edit { putString(key, value) }
    }

    override fun getString(key: String): String {
        return prefs.getString(key, "")!!
    }

    override fun setInt(key: String, value: Int) {
        prefs.edit { putInt(key, value) }
    }

    override fun getInt(key: String): Int {
        // Absent keys read as -1, so a stored -1 cannot be told apart from a missing value.
        return prefs.getInt(key, -1)
    }

    override fun setBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    override fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }
}
