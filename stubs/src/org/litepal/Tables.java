// Stand-in for LitePal's table management (org.litepal:core is not served): maps model classes to
// tables (one column per stored field, "id" the row id), creates missing tables and columns, and
// moves field values in and out of rows. Values always go through ContentValues or bind arguments.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

public final class Tables {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final List<String> mappings = new ArrayList<>();
    private static final Set<String> ensured = new HashSet<>();

    private Tables() {
    }

    static synchronized void init(Context ctx) {
        if (ctx == context) return;
        // A new application (a new test run in the same process) opens its own database.
        if (helper != null) helper.close();
        helper = null;
        mappings.clear();
        ensured.clear();
        context = ctx;
    }

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String name = "litepal";
            int version = 1;
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                    if ("version".equals(parser.getName())) version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    if ("mapping".equals(parser.getName())) mappings.add(parser.getAttributeValue(null, "class"));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            helper = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // This stub does nothing when litepal.xml names a higher version. Only ensure
                // changes the schema, and it only adds columns, so columns of removed fields and
                // tables of classes no longer mapped stay. LitePal's upgrade removes them.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            for (String mapping : mappings) {
                try {
                    ensure(Class.forName(mapping));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml maps a missing class " + mapping, e);
                }
            }
        }
        return helper.getWritableDatabase();
    }

    /** Creates the class's table, or adds the columns it lacks; returns the table name. */
    public static synchronized String ensure(Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        if (ensured.contains(table)) return table;
        SQLiteDatabase db = db();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field f : fields(modelClass)) {
            if (existing.contains(f.getName().toLowerCase())) continue;
            Column col = f.getAnnotation(Column.class);
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
            if (col != null && col.unique()) {
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + table + "_" + f.getName() + " ON " + table + "(" + f.getName() + ")");
            }
        }
        ensured.add(table);
        return table;
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy) {
        String table = ensure(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query(table, null, where, args, null, null, orderBy)) {
            List<Field> fields = fields(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(model, read(c, i, f.getType()));
                }
                if (model instanceof LitePalSupport) ((LitePalSupport) model).assignBaseObjId(id);
                setId(model, id);
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return result;
    }

    public static long insert(Object model) {
        return db().insert(ensure(model.getClass()), null, values(model, false));
    }

    /** Updates row id; with skipDefaults, fields holding null, 0 or false are left as they are. */
    public static int update(Object model, long id, boolean skipDefaults) {
        ContentValues values = values(model, skipDefaults);
        if (values.size() == 0) return 0;
        return db().update(ensure(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the row id into the model's own "id" field, if it has one. */
    public static void setId(Object model, long id) {
        for (Class<?> k = model.getClass(); k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!f.getName().equalsIgnoreCase("id") || Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) f.set(model, (int) id);
                    else if (t == long.class || t == Long.class) f.set(model, id);
                } catch (IllegalAccessException ignored) {
                }
                return;
            }
        }
    }

    private static ContentValues values(Object model, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (v == null) {
                    if (!skipDefaults) values.putNull(f.getName());
                    continue;
                }
                if (skipDefaults && (Boolean.FALSE.equals(v) || (v instanceof Number && ((Number) v).doubleValue() == 0))) continue;
                if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Double || v instanceof Float) values.put(f.getName(), ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Stored fields: instance, not transient, not @Column(ignore = true), of a simple type, not "id". */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                Column col = f.getAnnotation(Column.class);
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if ((col != null && col.ignore()) || sqlType(f.getType()) == null) continue;
                if (f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        // Fields of other types, such as java.util.Date or byte[], get no column here. They are
        // left out of every insert, update and query without an error, while LitePal stores Date
        // and byte[] fields.
        return null;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == char.class || t == Character.class) return c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        return c.getInt(i);
    }
}
