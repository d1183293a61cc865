/*
 * Fetches one page of 50 exam topics from the platform endpoint and numbers them across pages. It
 * then stores them in the local database on a background thread and reports the page and total
 * count through CallBack. Which endpoint and ids are sent depends on BaseInfo's topic type. The
 * static specialType, and courseId for project topics, must be set before GetQustion is called.
 */
package com.peldevio.safetystudy.http;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricApplication;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.request.GetCourseTopicRequest;
import com.peldevio.safetystudy.model.result.GetTopicResult;
import com.peldevio.safetystudy.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

/**
 * 题目请求工具类
 */
public class HttpGetTopics {

    /**
     * Static, so shared by every instance and read on each request.
     */
    public static String specialType;
    public static String courseId;
    private ElectricApplication application;

    public HttpGetTopics(ElectricApplication app) {
        this.application = app;
    }

    /**
     * page is 1-based, since numbering starts from (page - 1) * 50.
     */
    public <T extends BaseRequest> void GetQustion(final int page, FragmentActivity mContext, final CallBack mCallBack, int topicType) {
        final GetCourseTopicRequest request = new GetCourseTopicRequest();
        request.setPageNum(page);
        request.setPageSize(50);
        request.setTopicType(topicType);
        request.setSpecialType(specialType);
        final String action;
        // Type 0 asks for course topics using the current course. Any other value asks for project
        // topics using courseId and the current project's id.
        if (BaseInfo.getGettopicType()==0){
            action = "GetCourseTopic";
            request.setCourseId(BaseInfo.getCourseInfo().getCourseId());
        }else {
            action = "GetProjectTopic";
            request.setCourseId(courseId);
            request.setProjectid(BaseInfo.getProject().getTgetid());
        }

        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform(action,
                BaseInfo.getUserInfo(), request, GetTopicResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetTopicResult>() {
                    @Override
                    public void callBack(GetTopicResult result) {
                        // A missing or empty topic list reports failure with a total of 0.
                        if (result.getData().getTopics() == null || result.getData().getTopics().size() == 0) {
                            ToastUtils.showToast("没有内容");
                            mCallBack.callBack(false, page, 0);
                        } else {
                            //给题目编号
                            for (int i = 0; i < result.getData().getTopics().size(); i++) {
                                // Serial numbers continue across pages; for example, the third
                                // topic of page 2 gets (2 - 1) * 50 + 2 + 1 = 53.
                                result.getData().getTopics().get(i).setSerialNumber((page - 1) * 50 + i + 1);
                            }
                            // A new task is created for each page because an AsyncTask can run
                            // only once.
                            new Mytask().execute(result, page, mCallBack);
                        }
                    }

                    @Override
                    public void failed(GetTopicResult result) {
                        // Request failures report false with a total of 0; the login-expiry branch
                        // calls neither method, so this callback is not reached then.
                        mCallBack.callBack(false, page, 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });

    }

    /**
     * 将题目存入数据库后回调
     */
    class Mytask extends AsyncTask<GetTopicResult, Integer, Void> {

        private int pageNum;
        private CallBack mCallBack;
        private int total;

        /**
         * Runs off the main thread: it inserts the page's topics and keeps the server's total
         * count for onPostExecute.
         */
        @Override
        protected Void doInBackground(GetTopicResult... params) {
            DataBase mdb = DatabaseUtils.getInstances(application).getDataBase();
            mdb.insert(params[0].getData().getTopics());
            total = params[0].getData().getTotalCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mCallBack.callBack(true, pageNum, total);
        }

        /**
         * Stores the page and callback before starting, since onPostExecute reports them once the
         * insert finishes.
         */
        public void execute(GetTopicResult result, int pageNum, CallBack mCallBack) {
            this.pageNum = pageNum;
            this.mCallBack = mCallBack;
            execute(result);
        }
    }

    public interface CallBack {
        void callBack(boolean isSuccess, int pageNum, int total);
    }

}
