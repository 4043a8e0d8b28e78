// Stand-in for LitePal's entry point (org.litepal:core is not served): a small ORM over the
// platform SQLiteDatabase. Database name, version and model classes come from assets/litepal.xml
// (<dbname value>, <version value>, <list><mapping class/></list>), as with LitePal.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collection;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private LitePal() {
    }

    public static void initialize(Context context) {
        Tables.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static SQLiteDatabase getDatabase() {
        return Tables.db();
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = Tables.db();
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return Tables.db().delete(Tables.ensure(modelClass), where, args);
    }
}
