// Part of the stand-in for LiteOrm (com.litesuits.orm): how one stored class maps onto its table.
// Written from the callers and the annotation names.
package com.litesuits.orm;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The table of a stored class: its name (from @Table, else the simple class name), a column per
 * non-static, non-transient, non-final field of the class and its superclasses (@Ignore fields
 * left out, a subclass field hiding a superclass field of the same name), the @PrimaryKey field if
 * any, and the @Mapping(OneToMany) List fields, which are not columns: their objects are rows of
 * the element class's table carrying the owner's key in an extra TEXT column.
 */
final class TableInfo {

    final Class<?> claxx;
    final String table;
    /** Every column field, the key included. */
    final List<Field> columns = new ArrayList<Field>();
    /** The primary key field, or null: rows are then known by their SQLite rowid. */
    final Field key;
    final boolean autoKey;
    final List<Relation> relations = new ArrayList<Relation>();

    /** A one-to-many field: its element class and the column of the element table holding the owner's key. */
    static final class Relation {
        final Field field;
        final Class<?> childClass;
        final String parentColumn;

        Relation(Field field, Class<?> childClass, String parentColumn) {
            this.field = field;
            this.childClass = childClass;
            this.parentColumn = parentColumn;
        }

        TableInfo child() {
            return of(childClass);
        }
    }

    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<Class<?>, TableInfo>();

    static synchronized TableInfo of(Class<?> claxx) {
        TableInfo info = CACHE.get(claxx);
        if (info == null) {
            info = new TableInfo(claxx);
            CACHE.put(claxx, info);
        }
        return info;
    }

    private TableInfo(Class<?> claxx) {
        this.claxx = claxx;
        Table t = claxx.getAnnotation(Table.class);
        table = t != null ? t.value() : claxx.getSimpleName();
        Field keyField = null;
        boolean auto = false;
        Set<String> seen = new HashSet<String>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod)
                        || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                // Column names are compared without case, as SQLite does.
                if (!seen.add(f.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                f.setAccessible(true);
                Mapping mapping = f.getAnnotation(Mapping.class);
                if (mapping != null) {
                    if (mapping.value() == Mapping.Relation.OneToMany) {
                        relations.add(new Relation(f, elementClass(f), "_" + table + "_" + f.getName()));
                    }
                    continue;
                }
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && keyField == null) {
                    keyField = f;
                    auto = pk.value() == PrimaryKey.AssignType.AUTO_INCREMENT && isWholeNumber(f.getType());
                }
                columns.add(f);
            }
        }
        key = keyField;
        autoKey = auto;
    }

    private static Class<?> elementClass(Field f) {
        Type type = f.getGenericType();
        if (type instanceof ParameterizedType && Collection.class.isAssignableFrom(f.getType())) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        throw new IllegalArgumentException("@Mapping field " + f + " must be a List of a stored class");
    }

    static boolean isWholeNumber(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    /** The SQLite column type for a field type; types not listed are stored serialized, as a BLOB. */
    static String sqlType(Class<?> t) {
        if (isWholeNumber(t) || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return "BLOB";
    }

    String columnDefinition(Field f) {
        if (f == key) {
            return autoKey ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(f.getType()) + " PRIMARY KEY";
        }
        return sqlType(f.getType());
    }

    Object get(Object entity, Field f) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object entity, Field f, Object value) {
        try {
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when an AUTO_INCREMENT key is still unassigned (0 or null), so the database picks it. */
    boolean keyUnassigned(Object entity) {
        if (!autoKey) {
            return false;
        }
        Object v = get(entity, key);
        return v == null || ((Number) v).longValue() == 0;
    }

    /** Writes a key the database assigned back into the object. */
    void setAssignedKey(Object entity, long id) {
        Class<?> t = key.getType();
        Object v;
        if (t == int.class || t == Integer.class) {
            v = (int) id;
        } else if (t == short.class || t == Short.class) {
            v = (short) id;
        } else if (t == byte.class || t == Byte.class) {
            v = (byte) id;
        } else {
            v = id;
        }
        set(entity, key, v);
    }

    Object newInstance() {
        try {
            java.lang.reflect.Constructor<?> c = claxx.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + claxx.getName() + " without arguments", e);
        }
    }
}
