// Stand-in for the LiteOrm class com.litesuits.orm.db.assit.QueryBuilder, written from its callers.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a query on the table of one stored class: an optional where clause with "?"
 * placeholders and its values, and an optional ordering. It is run by DataBase.query.
 */
public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private String where;
    private Object[] whereArgs;
    private final List<String> orderDesc = new ArrayList<String>();

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    /**
     * Sets the where clause, e.g. "isDone=? and isRight=?", replacing an earlier one. The values
     * are bound to the placeholders in order; they are never written into the SQL.
     */
    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    /**
     * Orders the result by the given column, highest first. Columns added later order within
     * equal values of the earlier ones.
     */
    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderDesc.add(column);
        return this;
    }

    // Read by the database that runs the query.

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhere() {
        return where;
    }

    public Object[] getWhereArgs() {
        return whereArgs;
    }

    public List<String> getOrderDescColumns() {
        return orderDesc;
    }
}
