/*
 * Sets up process-wide services when the app starts and uploads locally stored watch-time records.
 * onCreate opens the "loginconfig" preferences and the database, installs the crash handler, calls
 * NdkTest.StartDefaultService and starts push messaging. sendHistory then drains the current
 * user's WatchTimeRequest rows one request at a time: it sends the first row, deletes that row on
 * success, and calls itself again until the query returns nothing.
 */
package com.peldevio.safetystudy.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.safetystudy.http.BaseRequestClient;
import com.peldevio.safetystudy.model.request.WatchTimeRequest;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.peldevio.safetystudy.utils.ICECrashHandler;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.oy.addsofile.NdkTest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ElectricApplication extends BaseApplication {

    /**
     * Null until onCreate runs, so getSp and updateLoginExit must only be called after application
     * start.
     */
    private SharedPreferences sp;
    public static String mUrl = "http://exam-service.example/WebService/ApkService.asmx/GetServiceHelper";
    public static String paltformUrl = "http://platform-service.example/jzWebService_common/AgAppInterface.asmx/GetServiceHelper";//调用平台提供的访问地址的url

    public static final boolean isDebug = false;


    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("loginconfig", Context.MODE_PRIVATE);
        //初始化数据库
        DatabaseUtils.getInstances(ElectricApplication.this).getDataBase();
        //初始化崩溃日志收集
        ICECrashHandler crashHandler = ICECrashHandler.getInstance();
        crashHandler.init();
        NdkTest test = new NdkTest();
        test.StartDefaultService();
        //极光消息推送
        JPushInterface.init(this);
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public void updateLoginExit(boolean state) {
        // commit writes synchronously and returns only once the value is stored under the key
        // "isExit".
        sp.edit().putBoolean("isExit", state).commit();
    }

    /**
     * BaseInfo's user must already be set, because the query matches the userId column against
     * that user's phone number. Only the first row returned is sent per call, so an empty result
     * ends the chain without a request.
     */
    public void sendHistory(final Activity context) {
        DataBase dataBase = DatabaseUtils.getInstances(getApplicationContext()).getDataBase();
        QueryBuilder queryBuilder = new QueryBuilder(WatchTimeRequest.class);
        queryBuilder.where("userId=?", new String[]{BaseInfo.getUserInfo().getUserPhone()});
        final ArrayList<WatchTimeRequest> datas = dataBase.query(queryBuilder);
        if (datas != null && datas.size() > 0) {
            BaseRequestClient client = new BaseRequestClient(context);
            final WatchTimeRequest request = datas.get(0);
            client.httpPostByJsonNewPlatform("AddWatchTime", BaseInfo.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                // A failed upload leaves the row in the database and stops the chain; the same row
                // is sent again the next time sendHistory is called.
                @Override
                public void failed(BaseResult result) {
                }

                @Override
                public void loading(long count, long current) {
                }


                @Override
                public void callBack(BaseResult response) {
                    //删除list里的已经发送成功的第一个
                    DataBase dataBase = DatabaseUtils.getInstances(getApplicationContext()).getDataBase();
                    // The sent row is looked up again by its Id instead of reusing the earlier
                    // list, and deletion is skipped if the row is already gone.
                    QueryBuilder queryBuilder = new QueryBuilder(WatchTimeRequest.class);
                    queryBuilder.where("Id=?", new String[]{request.getId()});
                    ArrayList<WatchTimeRequest> list = dataBase.query(queryBuilder);
                    if (list != null && list.size() > 0) {
                        dataBase.delete(list.get(0));
                    }
                    // The study time changed: the study tasks (VideoProjectFragment) reload.
                    EventBus.getDefault().post("update");
                    // Recursing only from the success path keeps uploads strictly sequential, with
                    // at most one request in flight.
                    sendHistory(context);
                }
            });
        }
    }

}
