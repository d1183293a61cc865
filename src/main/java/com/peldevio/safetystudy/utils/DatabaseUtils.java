/*
 * Opens the LiteOrm cascade database at a fixed file path and runs a few queries on it. Each
 * getInstances call opens a new connection instead of reusing one. destroy closes the connection
 * and nulls the handle, so no query method may run after destroy.
 */
package com.peldevio.safetystudy.utils;

import android.content.Context;

import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.model.result.GetimitateResult;
import com.peldevio.safetystudy.model.result.Topic;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class DatabaseUtils {
    public static final String DB_NAME = "/data/data/com.peldevio.safetystudy/files/orm/cascade.db";
    private DataBase mDataBase = null;

    private DatabaseUtils(Context context) {
        mDataBase = LiteOrm.newCascadeInstance(context, DB_NAME);
    }

    public static DatabaseUtils getInstances(Context context) {
        return new DatabaseUtils(context);
    }

    public void destroy() {
        if (mDataBase != null) {
            mDataBase.close();
            mDataBase = null;
        }
    }

    public DataBase getDataBase() {
        return mDataBase;
    }

    /**
     * Newest first: rows are sorted by loginTime in descending order.
     */
    public ArrayList<UserInfo> getUserList() {
        QueryBuilder<UserInfo> queryBuilder = new QueryBuilder(UserInfo.class);
        queryBuilder.appendOrderDescBy("loginTime");
        return mDataBase.query(queryBuilder);
    }

    public GetimitateResult getPracticeGetimitateResult() {
        // Returns only the first stored row; with no rows this throws.
        return mDataBase.queryAll(GetimitateResult.class).get(0);
    }

    public ArrayList<Topic> getPracticeError() {
        QueryBuilder<Topic> queryBuilder = new QueryBuilder(Topic.class);
        // Topics that are done but wrong: isDone 1 and isRight 0, bound as strings.
        queryBuilder.where("isDone=? and isRight=?", new String[]{"1", "0"});
        return mDataBase.query(queryBuilder);
    }

}
