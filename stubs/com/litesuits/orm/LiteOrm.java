// Stand-in for the LiteOrm library entry point com.litesuits.orm.LiteOrm (a cascade database over
// Android's SQLite), written from its callers and the names they use.
package com.litesuits.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A DataBase over one SQLite file. Each stored class has a table (see TableInfo), created on first
 * use and widened by any column its class has gained. The instance is a cascade one: the objects
 * of a @Mapping(OneToMany) List field are rows of their own class's table carrying the owner's key
 * (its primary key, or its rowid when it has none) in an extra TEXT column named
 * "_OwnerTable_field"; they are saved, read, deleted and dropped together with their owner.
 * Objects of a class without a primary key are remembered, while they live, with the rowid they
 * were read from or written to, so update, delete and save find their row again.
 */
public class LiteOrm implements DataBase {

    /**
     * Maps objects to SQLite rows with its own SQL, without the real library behind it. save,
     * insert, update, delete and dropTable each run their work, child rows included, in one
     * transaction, so a failure rolls it back. Before writing or reading a class's table, the code
     * creates it or adds missing columns. writeChildren, deleteChildren and read go down the
     * OneToMany relations recursively, keyed by the owner-key text column. Key-less objects find
     * their row through RowIds, a static table shared by every instance. It holds weak references
     * keyed by identity hash, and each entry carries the database path and table it belongs to.
     */
    private static final String TAG = "LiteOrm";
    private static final String ROWID = "_lite_rowid_";

    private final String path;
    private final SQLiteDatabase db;

    private LiteOrm(String path) {
        this.path = path;
        this.db = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    /**
     * Opens (creating if needed) the database file dbName: a bare name lives in the app's database
     * folder, an absolute path is used as it is, except that a path under
     * "/data/data/PACKAGE/" is taken relative to the app's own data folder (the same folder on a
     * device, and the one the test runtime gives the app).
     */
    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        String own = "/data/data/" + context.getPackageName() + "/";
        File file;
        if (dbName.startsWith(own)) {
            file = new File(context.getApplicationInfo().dataDir, dbName.substring(own.length()));
        } else if (dbName.startsWith(File.separator)) {
            file = new File(dbName);
        } else {
            file = context.getDatabasePath(dbName);
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        return new LiteOrm(file.getAbsolutePath());
    }

    // ---------------------------------------------------------------- DataBase

    @Override
    public void save(Object entity) {
        TableInfo t = TableInfo.of(entity.getClass());
        db.beginTransaction();
        try {
            ensureTable(t, null);
            Long rowid = t.key == null ? RowIds.get(entity, path, t.table) : null;
            Object stored = t.key == null ? rowid : t.keyUnassigned(entity) ? null : t.get(entity, t.key);
            if (stored != null && android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM "
                    + q(t.table) + " WHERE " + rowCondition(t), new String[]{String.valueOf(stored)}) > 0) {
                // A stored row is updated in place, so a child saved on its own keeps its owner's key.
                update(entity);
            } else {
                long id = writeRow(t, entity, "OR REPLACE", rowid, null, null);
                writeChildren(t, entity, id);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(Object entity) {
        if (entity instanceof Collection) {
            insert((Collection<?>) entity);
            return;
        }
        TableInfo t = TableInfo.of(entity.getClass());
        db.beginTransaction();
        try {
            ensureTable(t, null);
            long id = writeRow(t, entity, "OR IGNORE", null, null, null);
            if (id != -1) {
                writeChildren(t, entity, id);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(Collection<?> entities) {
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                insert(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(Object entity) {
        TableInfo t = TableInfo.of(entity.getClass());
        db.beginTransaction();
        try {
            ensureTable(t, null);
            Long rowid = null;
            if (t.key == null) {
                rowid = RowIds.get(entity, path, t.table);
                if (rowid == null) {
                    // Never read from nor written to this database: there is no row to update.
                    db.setTransactionSuccessful();
                    return;
                }
            }
            List<Field> set = new ArrayList<Field>();
            for (Field f : t.columns) {
                if (f != t.key) {
                    set.add(f);
                }
            }
            int changed = 1;
            if (!set.isEmpty()) {
                StringBuilder sql = new StringBuilder("UPDATE ").append(q(t.table)).append(" SET ");
                for (int i = 0; i < set.size(); i++) {
                    sql.append(i == 0 ? "" : ",").append(q(set.get(i).getName())).append("=?");
                }
                sql.append(" WHERE ").append(rowCondition(t));
                SQLiteStatement st = db.compileStatement(sql.toString());
                try {
                    int i = 1;
                    for (Field f : set) {
                        bind(st, i++, t.get(entity, f));
                    }
                    bind(st, i, t.key != null ? t.get(entity, t.key) : rowid);
                    changed = st.executeUpdateDelete();
                } finally {
                    st.close();
                }
            }
            if (changed > 0) {
                writeChildren(t, entity, rowid != null ? rowid : -1);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(Object entity) {
        TableInfo t = TableInfo.of(entity.getClass());
        db.beginTransaction();
        try {
            ensureTable(t, null);
            Object keyValue;
            if (t.key != null) {
                keyValue = t.get(entity, t.key);
            } else {
                keyValue = RowIds.get(entity, path, t.table);
                if (keyValue == null) {
                    db.setTransactionSuccessful();
                    return;
                }
                RowIds.forget(entity);
            }
            deleteChildren(t, String.valueOf(keyValue));
            db.execSQL("DELETE FROM " + q(t.table) + " WHERE " + rowCondition(t), new Object[]{keyValue});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <T> ArrayList<T> query(QueryBuilder<T> queryBuilder) {
        TableInfo t = TableInfo.of(queryBuilder.getQueryClass());
        StringBuilder order = new StringBuilder();
        for (String column : queryBuilder.getOrderDescColumns()) {
            order.append(order.length() == 0 ? "" : ",").append(q(column)).append(" DESC");
        }
        ArrayList<Object> rows = read(t, queryBuilder.getWhere(), queryBuilder.getWhereArgs(),
                order.length() == 0 ? null : order.toString(), null);
        @SuppressWarnings("unchecked")
        ArrayList<T> result = (ArrayList<T>) rows;
        return result;
    }

    @Override
    public <T> ArrayList<T> queryAll(Class<T> claxx) {
        return query(new QueryBuilder<T>(claxx));
    }

    @Override
    public void dropTable(Object entity) {
        TableInfo t = TableInfo.of(entity.getClass());
        db.beginTransaction();
        try {
            deleteChildren(t, null);
            db.execSQL("DROP TABLE IF EXISTS " + q(t.table));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void close() {
        db.close();
    }

    // ---------------------------------------------------------------- tables

    private static String q(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** "key"=? for a class with a primary key, else rowid=?. */
    private static String rowCondition(TableInfo t) {
        return t.key != null ? q(t.key.getName()) + "=?" : "rowid=?";
    }

    /** Lower-cased column names of a table; empty when the table does not exist. */
    private Set<String> columnsOf(String table) {
        Set<String> names = new HashSet<String>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(table) + ")", null);
        try {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                names.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            c.close();
        }
        return names;
    }

    /** Creates the table if missing and adds any column it lacks (a field added later, or the owner-key column). */
    private void ensureTable(TableInfo t, String parentColumn) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(t.table)).append(" (");
        for (int i = 0; i < t.columns.size(); i++) {
            Field f = t.columns.get(i);
            sql.append(i == 0 ? "" : ",").append(q(f.getName())).append(' ').append(t.columnDefinition(f));
        }
        if (parentColumn != null) {
            sql.append(t.columns.isEmpty() ? "" : ",").append(q(parentColumn)).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = columnsOf(t.table);
        for (Field f : t.columns) {
            if (f != t.key && !existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + q(t.table) + " ADD COLUMN " + q(f.getName()) + " "
                        + TableInfo.sqlType(f.getType()));
            }
        }
        if (parentColumn != null && !existing.contains(parentColumn.toLowerCase(Locale.ROOT))) {
            db.execSQL("ALTER TABLE " + q(t.table) + " ADD COLUMN " + q(parentColumn) + " TEXT");
        }
    }

    // ---------------------------------------------------------------- writing

    /**
     * Inserts one row ("OR REPLACE" / "OR IGNORE" given as conflict). An unassigned AUTO_INCREMENT
     * key is left to the database and written back; rowid, when given, is the row to replace.
     * Returns the rowid written, or -1 when the insert was ignored.
     */
    private long writeRow(TableInfo t, Object entity, String conflict, Long rowid,
                          String parentColumn, String parentKey) {
        List<String> names = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        boolean assignKey = t.keyUnassigned(entity);
        for (Field f : t.columns) {
            if (f == t.key && assignKey) {
                continue;
            }
            names.add(f.getName());
            values.add(t.get(entity, f));
        }
        if (rowid != null) {
            names.add("rowid");
            values.add(rowid);
        }
        if (parentColumn != null) {
            names.add(parentColumn);
            values.add(parentKey);
        }
        StringBuilder sql = new StringBuilder("INSERT ").append(conflict).append(" INTO ").append(q(t.table));
        if (names.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < names.size(); i++) {
                sql.append(i == 0 ? "" : ",").append(q(names.get(i)));
                marks.append(i == 0 ? "?" : ",?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement st = db.compileStatement(sql.toString());
        long id;
        try {
            for (int i = 0; i < values.size(); i++) {
                bind(st, i + 1, values.get(i));
            }
            id = st.executeInsert();
        } finally {
            st.close();
        }
        if (id != -1) {
            if (assignKey) {
                t.setAssignedKey(entity, id);
            }
            if (t.key == null) {
                RowIds.put(entity, path, t.table, id);
            }
        }
        return id;
    }

    /** The key children of this object carry: its primary key, or its rowid. */
    private static String ownerKey(TableInfo t, Object entity, long rowid) {
        return t.key != null ? String.valueOf(t.get(entity, t.key)) : String.valueOf(rowid);
    }

    /** Replaces the stored children of the object (one level per relation, then theirs in turn). */
    private void writeChildren(TableInfo t, Object entity, long rowid) {
        if (t.relations.isEmpty()) {
            return;
        }
        String key = ownerKey(t, entity, rowid);
        for (TableInfo.Relation r : t.relations) {
            TableInfo child = r.child();
            ensureTable(child, r.parentColumn);
            deleteChildren(r, key);
            Object list = t.get(entity, r.field);
            if (list == null) {
                continue;
            }
            for (Object item : (Collection<?>) list) {
                if (item == null) {
                    continue;
                }
                long id = writeRow(child, item, "OR REPLACE", null, r.parentColumn, key);
                writeChildren(child, item, id);
            }
        }
    }

    /** Deletes the children of the owner with the given key, or of every owner when key is null. */
    private void deleteChildren(TableInfo t, String key) {
        for (TableInfo.Relation r : t.relations) {
            deleteChildren(r, key);
        }
    }

    private void deleteChildren(TableInfo.Relation r, String key) {
        TableInfo child = r.child();
        if (!columnsOf(child.table).contains(r.parentColumn.toLowerCase(Locale.ROOT))) {
            return;
        }
        String where = q(r.parentColumn) + (key == null ? " IS NOT NULL" : "=?");
        Object[] args = key == null ? new Object[0] : new Object[]{key};
        if (!child.relations.isEmpty()) {
            String keyColumn = child.key != null ? q(child.key.getName()) : "rowid";
            List<String> childKeys = new ArrayList<String>();
            Cursor c = rawQuery("SELECT " + keyColumn + " FROM " + q(child.table) + " WHERE " + where, args);
            try {
                while (c.moveToNext()) {
                    childKeys.add(c.getString(0));
                }
            } finally {
                c.close();
            }
            for (String childKey : childKeys) {
                deleteChildren(child, childKey);
            }
        }
        db.execSQL("DELETE FROM " + q(child.table) + " WHERE " + where, args);
    }

    // ---------------------------------------------------------------- reading

    /** Reads the matching rows of the class's table into new objects, their children included. */
    private ArrayList<Object> read(TableInfo t, String where, Object[] args, String orderBy, String parentColumn) {
        ensureTable(t, parentColumn);
        StringBuilder sql = new StringBuilder("SELECT *, rowid AS ").append(ROWID).append(" FROM ").append(q(t.table));
        if (where != null && where.length() > 0) {
            sql.append(" WHERE (").append(where).append(')');
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        ArrayList<Object> result = new ArrayList<Object>();
        List<Long> rowids = new ArrayList<Long>();
        Cursor c = rawQuery(sql.toString(), args == null ? new Object[0] : args);
        try {
            Map<String, Integer> index = new HashMap<String, Integer>();
            String[] names = c.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                index.put(names[i].toLowerCase(Locale.ROOT), i);
            }
            int rowidIndex = index.get(ROWID.toLowerCase(Locale.ROOT));
            while (c.moveToNext()) {
                Object entity = t.newInstance();
                for (Field f : t.columns) {
                    Integer i = index.get(f.getName().toLowerCase(Locale.ROOT));
                    if (i != null) {
                        readColumn(t, entity, f, c, i);
                    }
                }
                long rowid = c.getLong(rowidIndex);
                if (t.key == null) {
                    RowIds.put(entity, path, t.table, rowid);
                }
                result.add(entity);
                rowids.add(rowid);
            }
        } finally {
            c.close();
        }
        for (int n = 0; n < result.size(); n++) {
            Object entity = result.get(n);
            String key = ownerKey(t, entity, rowids.get(n));
            for (TableInfo.Relation r : t.relations) {
                TableInfo child = r.child();
                ArrayList<Object> children = read(child, q(r.parentColumn) + "=?", new Object[]{key}, "rowid", r.parentColumn);
                if (r.field.getType().isAssignableFrom(ArrayList.class)) {
                    t.set(entity, r.field, children);
                }
            }
        }
        return result;
    }

    private void readColumn(TableInfo t, Object entity, Field f, Cursor c, int i) {
        Class<?> type = f.getType();
        if (c.isNull(i)) {
            if (!type.isPrimitive()) {
                t.set(entity, f, null);
            }
            return;
        }
        Object v;
        if (type == int.class || type == Integer.class) {
            v = c.getInt(i);
        } else if (type == long.class || type == Long.class) {
            v = c.getLong(i);
        } else if (type == short.class || type == Short.class) {
            v = c.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            v = (byte) c.getInt(i);
        } else if (type == boolean.class || type == Boolean.class) {
            v = c.getLong(i) != 0;
        } else if (type == float.class || type == Float.class) {
            v = c.getFloat(i);
        } else if (type == double.class || type == Double.class) {
            v = c.getDouble(i);
        } else if (type == String.class) {
            v = c.getString(i);
        } else if (type == char.class || type == Character.class) {
            String s = c.getString(i);
            if (s.isEmpty()) {
                return;
            }
            v = s.charAt(0);
        } else if (type == byte[].class) {
            v = c.getBlob(i);
        } else {
            v = deserialize(c.getBlob(i), t.claxx.getClassLoader());
            if (v != null && !type.isInstance(v)) {
                return;
            }
        }
        t.set(entity, f, v);
    }

    /** A query whose arguments are bound with their own types (numbers as numbers, booleans as 1/0). */
    private Cursor rawQuery(String sql, final Object[] args) {
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable,
                                    SQLiteQuery query) {
                for (int i = 0; i < args.length; i++) {
                    bind(query, i + 1, args[i]);
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    // ---------------------------------------------------------------- values

    private static void bind(SQLiteProgram p, int index, Object v) {
        if (v == null) {
            p.bindNull(index);
        } else if (v instanceof Boolean) {
            p.bindLong(index, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            p.bindLong(index, ((Number) v).longValue());
        } else if (v instanceof Float || v instanceof Double) {
            p.bindDouble(index, ((Number) v).doubleValue());
        } else if (v instanceof String) {
            p.bindString(index, (String) v);
        } else if (v instanceof Character) {
            p.bindString(index, String.valueOf(v));
        } else if (v instanceof byte[]) {
            p.bindBlob(index, (byte[]) v);
        } else {
            byte[] bytes = serialize(v);
            if (bytes == null) {
                p.bindNull(index);
            } else {
                p.bindBlob(index, bytes);
            }
        }
    }

    /** Java serialization of a field of another type; null (stored as NULL) when it cannot be serialized. */
    private static byte[] serialize(Object v) {
        if (!(v instanceof Serializable)) {
            Log.w(TAG, "not stored, not Serializable: " + v.getClass().getName());
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(v);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            Log.w(TAG, "not stored: " + v.getClass().getName(), e);
            return null;
        }
    }

    private static Object deserialize(byte[] bytes, final ClassLoader loader) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, loader);
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            };
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.w(TAG, "stored value not readable", e);
            return null;
        }
    }

    // ---------------------------------------------------------------- rowids of key-less objects

    /** The rowid each live object of a key-less class was read from or written to, by object identity. */
    private static final class RowIds {

        private static final class Ref extends WeakReference<Object> {
            final int hash;
            String path;
            String table;
            long rowid;

            Ref(Object referent, ReferenceQueue<Object> queue) {
                super(referent, queue);
                hash = System.identityHashCode(referent);
            }
        }

        private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<Object>();
        private static final Map<Integer, List<Ref>> REFS = new HashMap<Integer, List<Ref>>();

        private static void expunge() {
            Object gone;
            while ((gone = QUEUE.poll()) != null) {
                Ref ref = (Ref) gone;
                List<Ref> list = REFS.get(ref.hash);
                if (list != null) {
                    list.remove(ref);
                    if (list.isEmpty()) {
                        REFS.remove(ref.hash);
                    }
                }
            }
        }

        private static Ref find(Object entity) {
            List<Ref> list = REFS.get(System.identityHashCode(entity));
            if (list != null) {
                for (Ref ref : list) {
                    if (ref.get() == entity) {
                        return ref;
                    }
                }
            }
            return null;
        }

        static synchronized Long get(Object entity, String path, String table) {
            expunge();
            Ref ref = find(entity);
            return ref != null && ref.path.equals(path) && ref.table.equals(table) ? ref.rowid : null;
        }

        static synchronized void put(Object entity, String path, String table, long rowid) {
            expunge();
            Ref ref = find(entity);
            if (ref == null) {
                ref = new Ref(entity, QUEUE);
                List<Ref> list = REFS.get(ref.hash);
                if (list == null) {
                    list = new ArrayList<Ref>();
                    REFS.put(ref.hash, list);
                }
                list.add(ref);
            }
            ref.path = path;
            ref.table = table;
            ref.rowid = rowid;
        }

        static synchronized void forget(Object entity) {
            expunge();
            Ref ref = find(entity);
            if (ref != null) {
                List<Ref> list = REFS.get(ref.hash);
                list.remove(ref);
                if (list.isEmpty()) {
                    REFS.remove(ref.hash);
                }
            }
        }
    }
}
