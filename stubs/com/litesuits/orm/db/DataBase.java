// Stand-in for the LiteOrm interface com.litesuits.orm.db.DataBase, written from its callers.
package com.litesuits.orm.db;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stores objects of classes in tables of one SQLite file, a table per class (see
 * com.litesuits.orm.LiteOrm). Tables are created on first use.
 */
public interface DataBase {

    /**
     * Inserts the object, or replaces the stored row with the same primary key. An object without
     * a primary key replaces the row it was read from or last written to, if any.
     */
    void save(Object entity);

    /** Inserts the object as a new row; a row with the same primary key is left as it is. */
    void insert(Object entity);

    /** Inserts each object of the collection, as insert(Object). */
    void insert(Collection<?> entities);

    /** Writes the object over its stored row (found by primary key, or by the row it came from). */
    void update(Object entity);

    /** Deletes the object's stored row (found as for update). */
    void delete(Object entity);

    /** Runs the query and returns new objects read from the matching rows. */
    <T> ArrayList<T> query(QueryBuilder<T> queryBuilder);

    /** Returns new objects read from every row of the class's table. */
    <T> ArrayList<T> queryAll(Class<T> claxx);

    /** Drops the table of the object's class, with the rows related to it. */
    void dropTable(Object entity);

    /** Closes the database file. */
    void close();
}
