// Stand-in for the LitePal library (org.litepal): not served by any registry, so this small
// replacement is written from the app's calls. It keeps every entity in one SQLite file,
// "litepal.db", with a table per class named after the class.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static entry points. Conditions are SQL WHERE fragments with {@code ?} placeholders, followed
 * by their values, which are bound as selection arguments (compared as text).
 */
public final class LitePal {

    private static final String DB_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> READY = new HashSet<>();

    private LitePal() {
    }

    /** Must be called once, from Application.onCreate, before any other call. */
    public static synchronized void initialize(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
                @Override public void onCreate(SQLiteDatabase db) { }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
        }
    }

    /** A query built by {@link #where}. */
    public static final class FluentQuery {
        private final String where;
        private final String[] args;

        FluentQuery(String... conditionAndArgs) {
            where = conditionAndArgs.length == 0 ? null : conditionAndArgs[0];
            args = conditionAndArgs.length <= 1 ? null
                    : Arrays.copyOfRange(conditionAndArgs, 1, conditionAndArgs.length);
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, where, args, "id ASC", null);
        }

        /** The matching row with the highest id, or null. */
        public <T> T findLast(Class<T> modelClass) {
            List<T> list = query(modelClass, where, args, "id DESC", "1");
            return list.isEmpty() ? null : list.get(0);
        }

        public int count(Class<?> modelClass) {
            return (int) DatabaseUtils.queryNumEntries(db(modelClass), table(modelClass), where, args);
        }
    }

    public static FluentQuery where(String... conditionAndArgs) {
        return new FluentQuery(conditionAndArgs);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, "id ASC", null);
    }

    /** Deletes the matching rows (every row without a condition); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditionAndArgs) {
        FluentQuery q = new FluentQuery(conditionAndArgs);
        return db(modelClass).delete(table(modelClass), q.where, q.args);
    }

    /** Sets the given columns on the row with this id; returns the number of rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Saves every object in one transaction, inserting new ones (their id is then set) and
     * replacing the rows of those that already have an id. Returns false if any failed, in which
     * case nothing is kept.
     */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        SQLiteDatabase db = null;
        for (T model : collection) {
            db = db(model.getClass()); // tables are made outside the transaction
        }
        List<Object[]> assigned = new ArrayList<>();
        try {
            db.beginTransaction();
            try {
                for (T model : collection) {
                    Map<String, Field> fields = fields(model.getClass());
                    Field idField = fields.get("id");
                    ContentValues values = new ContentValues();
                    for (Field f : fields.values()) {
                        if (f != idField || idField.getLong(model) > 0) {
                            put(values, f.getName(), f.get(model));
                        }
                    }
                    long rowId = db.insertWithOnConflict(table(model.getClass()), null, values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    if (rowId == -1) {
                        return false;
                    }
                    assigned.add(new Object[]{model, rowId});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            for (Object[] a : assigned) {
                fields(a[0].getClass()).get("id").setLong(a[0], (Long) a[1]);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String[] args,
            String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        Map<String, Field> fields = fields(modelClass);
        Cursor c = db(modelClass).query(table(modelClass), null, where, args, null, null, orderBy, limit);
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    Field f = fields.get(c.getColumnName(i).toLowerCase(Locale.ROOT));
                    if (f != null && !c.isNull(i)) {
                        f.set(model, read(c, i, f.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot build " + modelClass.getName(), e);
        } finally {
            c.close();
        }
        return result;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The database, with the table of this class created (or given missing columns) on first use. */
    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!READY.contains(modelClass)) {
            Map<String, Field> fields = fields(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table(modelClass)
                    + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(\"" + table(modelClass) + "\")", null);
            try {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            } finally {
                c.close();
            }
            for (Field f : fields.values()) {
                if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE \"" + table(modelClass) + "\" ADD COLUMN \""
                            + f.getName() + "\" " + sqlType(f.getType()));
                }
            }
            READY.add(modelClass);
        }
        return db;
    }

    /** Stored fields keyed by lower-case name, from the class up to and including LitePalSupport. */
    private static Map<String, Field> fields(Class<?> modelClass) {
        Map<String, Field> map = new LinkedHashMap<>();
        for (Class<?> k = modelClass; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                        && sqlType(f.getType()) != null && !map.containsKey(f.getName().toLowerCase(Locale.ROOT))) {
                    f.setAccessible(true);
                    map.put(f.getName().toLowerCase(Locale.ROOT), f);
                }
            }
        }
        return map;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static void put(ContentValues v, String key, Object value) {
        if (value == null) v.putNull(key);
        else if (value instanceof String) v.put(key, (String) value);
        else if (value instanceof Integer) v.put(key, (Integer) value);
        else if (value instanceof Long) v.put(key, (Long) value);
        else if (value instanceof Boolean) v.put(key, (Boolean) value ? 1 : 0);
        else v.put(key, (Double) value);
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        return c.getDouble(i);
    }
}
