/*
 * Sends JSON-encoded requests by HTTP POST through FinalHttp and turns each reply into a typed
 * result that goes to a RequestClientNewCallBack, showing toasts for failures. The three entry
 * points differ in the target address and in which request fields they fill. The two that take a
 * UserInfo treat reply code 2 as an expired session and return to the login screen. The platform
 * variant treats code 100 as a forced update: goUpdate asks the user, downLoadApk fetches the
 * package while showUpdateDialog shows progress, and installApk checks the archive against the
 * installed app before handing it to the system installer.
 */
package com.peldevio.safetystudy.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.activity.LoginActivity;
import com.peldevio.safetystudy.base.BaseInfo;
import com.peldevio.safetystudy.base.ElectricApplication;
import com.peldevio.safetystudy.databinding.DownloadDialogBinding;
import com.peldevio.safetystudy.model.request.BaseRequest;
import com.peldevio.safetystudy.model.request.SaveRequest;
import com.peldevio.safetystudy.model.request.UserInfo;
import com.peldevio.safetystudy.model.result.BaseResult;
import com.peldevio.safetystudy.utils.DeviceUtil;
import com.peldevio.safetystudy.utils.MyFileProvider;
import com.peldevio.safetystudy.utils.Tools;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class BaseRequestClient {

    /**
     * Used for everything that needs the host screen: the device id, starting activities, building
     * dialogs, reading the window size and querying the package manager.
     */
    private Activity mContext;
    /**
     * Created on the first showUpdateDialog call and reused afterwards; dialogBinding is set at
     * the same moment, and the download callbacks rely on it being non-null.
     */
    private Dialog updateDialog;
    private DownloadDialogBinding dialogBinding;

    public BaseRequestClient(Activity context) {
        mContext = context;
    }

    /**
     * Base address for httpPostByJson only; the action name is appended directly after the
     * trailing slash.
     */
    private static String url = "http://service.example/WebService/ApkService.asmx/";



    /**
     * Fills the shared request fields, posts the whole entity to ElectricApplication.mUrl and
     * dispatches the reply. Code 0 goes to callBack, code 2 logs the user out without calling
     * either callback method, and any other code, an empty body or a parse error goes to failed.
     */
    public <T extends BaseRequest, U extends BaseResult> void httpPostByJsonNew(final String action, final UserInfo userInfo,
                                                                                final T entity, final Class<U> clazz,
                                                                                final RequestClientNewCallBack<U> callback) {
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        entity.setBusiness(action);
        entity.setDeviceId(DeviceUtil.getDeviceId(mContext));
        // The version code sent is always the constant 17, not a value read from the installed
        // package.
        entity.setVersionCode(String.valueOf(17));
        // With a null userInfo, the account, plan and token fields keep whatever the entity
        // already holds.
        if (userInfo != null) {
            entity.setUserAccount(userInfo.getUserAccount());
            entity.setPlanId(userInfo.getPlanid());
            entity.setTokenId(userInfo.getTokenId());
        }
        try {
            // The entire entity is serialized into one form parameter named json.
            params.put("json", JSON.toJSONString(entity));
            finalHttp.post(ElectricApplication.mUrl, params,
                    new AjaxCallBack<String>() {
                        @Override
                        public void onSuccess(String t) {
                            // A null or empty body counts as failure with a null result, so
                            // callers must handle failed(null).
                            if (null != t && t.length() > 0) {
                                try {
                                    U result = JSON.parseObject(t, clazz);

                                    if (result.getCode() == 0) {
                                        callback.callBack(result);
                                    } else if(result.getCode()==2){
                                        BaseInfo.userInfo=null;
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        intent.putExtra("isHaveUser",true);
                                        intent.putExtra("logout",true);
                                        mContext.startActivity(intent);
                                        ToastUtils.showToast("身份验证失败，请重新登录！");
                                        AppManager.getInstance().killExceptActivity(LoginActivity.class);//退出到登录
                                    }else
                                    {
                                        callback.failed(result);
                                        ToastUtils.showToast(result.getInfo());
                                    }

                                } catch (JSONException e) {
                                    // An unparseable body reaches failed with null rather than a
                                    // partial result.
                                    callback.failed(null);
                                    ToastUtils.showToast("json序列化出错");
                                }
                            } else {
                                callback.failed(null);
                                ToastUtils.showToast("服务器返回数据为空");
                            }

                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo, String strMsg) {
                            // Transport errors also deliver failed(null); the error number and
                            // message are not passed on.
                            callback.failed(null);
                            ToastUtils.showToast("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onLoading(long count, long current) {
                            // Transfer progress is forwarded unchanged to the caller.
                            callback.loading(count, current);
                        }
                    });
        } catch (Exception e) {
            // Reached if serialization or the post call throws before the request starts; no
            // callback method runs in that case, so the caller gets no completion signal.
            ToastUtils.showToast("数据格式错误");
        }

    }

    /**
     * Posts to the fixed base url plus the action name and fills no shared fields. The entity is
     * serialized, parsed back as a JSON object, and only its json property is sent, so the request
     * must carry its payload under that key. If that property is absent, get returns null and
     * toString throws, which the outer catch turns into a toast. Every non-zero code goes to
     * failed; code 2 gets no special handling here.
     */
    public <T extends SaveRequest, U extends BaseResult> void httpPostByJson(final String action,
                                                                             final T entity,
                                                                             final Class<U> clazz,
                                                                             final RequestClientNewCallBack<U> callback) {
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        try {
            params.put("json", JSON.parseObject(JSON.toJSONString(entity))
                    .get("json").toString());
            finalHttp.post(url + action, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    if (null != t && t.length() > 0) {
                        try {
                            U result = JSON.parseObject(t, clazz);
                            if (result.getCode() == 0) {
                                callback.callBack(result);
                            } else {
                                callback.failed(result);
                                ToastUtils.showToast(result.getInfo());
                            }

                        } catch (JSONException e) {
                            callback.failed(null);
                            ToastUtils.showToast("json序列化出错");
                        }
                    }else {
                        callback.failed(null);
                        ToastUtils.showToast("服务器返回数据为空");
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callback.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    callback.loading(count, current);
                }
            });
        } catch (Exception e) {
                ToastUtils.showToast("数据格式错误");
     }

    }


    /**
     * Follows the same flow as httpPostByJsonNew, but also sends the user's phone, posts to
     * ElectricApplication.paltformUrl, and adds handling for code 100.
     */
    public <T extends BaseRequest, U extends BaseResult> void httpPostByJsonNewPlatform(
            final String action, final UserInfo userInfo, final T entity, final Class<U> clazz,
            final RequestClientNewCallBack<U> callback) {
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        entity.setBusiness(action);
        entity.setDeviceId(DeviceUtil.getDeviceId(mContext));
        entity.setVersionCode(String.valueOf(17));
        if (userInfo != null) {
            entity.setUserPhone(userInfo.getUserPhone());
            entity.setUserAccount(userInfo.getUserAccount());
            entity.setPlanId(userInfo.getPlanid());
            entity.setTokenId(userInfo.getTokenId());
        }
        try {
            params.put("json", JSON.toJSONString(entity));
            finalHttp.post(ElectricApplication.paltformUrl, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    if (null != t && t.length() > 0) {
                        try {
                            U result = JSON.parseObject(t, clazz);

                            if (result.getCode() == 0) {
                                callback.callBack(result);
                            } else if (result.getCode() == 2) {
                                BaseInfo.userInfo = null;
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("isHaveUser", true);
                                intent.putExtra("logout", true);
                                mContext.startActivity(intent);
                                ToastUtils.showToast("身份验证失败，请重新登录！");
                                AppManager.getInstance().killExceptActivity(LoginActivity.class);//退出到登录
                            }  else if (result.getCode() == 100) {
                                if (action.equals("UpdateApk")) {
                                    callback.callBack(result);
                                } else {
                                    callback.failed(result);
                                    if (result.getUpdateApp() != null && !TextUtils.isEmpty(result.getUpdateApp().getUrl())) {
                                        String updateUrl = result.getUpdateApp().getUrl();
                                        goUpdate(updateUrl);
                                    } else {
                                        ToastUtils.showToast(result.getInfo());
                                    }


                                }
                            } else {
                                // Any other non-zero code fails. For AddWatchTime the message
                                // toast is suppressed, so only the callback learns of the failure.
                                callback.failed(result);
                                if(!"AddWatchTime".equals(action))
                                    ToastUtils.showToast(result.getInfo());
                            }

                        } catch (JSONException e) {
                            callback.failed(null);
                            ToastUtils.showToast("json序列化出错");
                        }
                    } else {
                        callback.failed(null);
                        ToastUtils.showToast("服务器返回数据为空");
                    }

                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callback.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    callback.loading(count, current);
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }

    }

    /**
     * Offers two choices, downloading the update or exiting the app, and the dialog closes on
     * either button. It is also shown again after a failed download, which gives the user a retry
     * path.
     */
    public void goUpdate(final String updateUrl) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext, "应用已发布新版本，请立即更新！",
                "下载更新", "退出应用", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog mDialog, View v) {
                downLoadApk(updateUrl);
            }

            @Override
            public void onNegativeClick(Dialog mDialog, View v) {
                Tools.exitApplication(mContext);
            }
        });
        dialogBuilder.setAutoDismiss(true);
        dialogBuilder.build().show();
    }

    /**
     * Creates the save directory if needed and deletes any earlier aqjl.apk there, so the download
     * always writes a fresh file. It then shows the progress dialog before starting the download.
     */
    private void downLoadApk(final String url) {
        File saveDir = new File(BaseInfo.apkPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        final File file = new File(BaseInfo.apkPath, "aqjl.apk");
        if (file.exists())
            file.delete();
        showUpdateDialog();
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.download(url, file.getPath(), false, new AjaxCallBack<File>() {
            // This override and the next three only defer to AjaxCallBack's own behaviour.
            @Override
            public boolean isProgress() {
                return super.isProgress();
            }

            @Override
            public int getRate() {
                return super.getRate();
            }

            @Override
            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long count, long current) {
                // Integer percentage of the bytes received; the bar is given that value times 3.6.
                // For example, 512 of 1024 bytes gives 50, sets the bar to 180 and shows 进度:50%.
                int i = (int) (current * 100 / count);
                dialogBinding.pb.setProgress((int) (i * 3.6f));
                dialogBinding.tvProgress.setText("进度:" + i + "%");
            }

            @Override
            public void onSuccess(final File file) {
                dialogBinding.tvProgress.setText("下载完成");
                dialogBinding.install.setText("点击安装");
                dialogBinding.install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        installApk(file);
                    }
                });
                installApk(file);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                dismissUpdateDialog();
                goUpdate(url);
                ToastUtils.showToast("下载更新失败，请重新下载");
            }
        });
    }

    /**
     * Builds the non-cancelable dialog on first use, sized to 30% of the screen height and 55% of
     * its width. For example, a 1080 by 1920 display gives a dialog 576 high and 594 wide. Later
     * calls only show it again if it is hidden.
     */
    public void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new Dialog(mContext, R.style.Dialog);
            View view = View.inflate(mContext, R.layout.download_dialog, null);
            dialogBinding = DataBindingUtil.bind(view);
            updateDialog.setContentView(view);
            updateDialog.setCancelable(false);

            WindowManager m = mContext.getWindowManager();
            Window dialogWindow = updateDialog.getWindow();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

            p.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
            p.width = (int) (d.getWidth() * 0.55); // 宽度设置为屏幕的0.55
            dialogWindow.setAttributes(p);
        }
        if (!updateDialog.isShowing())
            updateDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    private void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing())
            updateDialog.dismiss();
    }

    /**
     * Does nothing if the file no longer exists. A file that fails the signature check is deleted
     * and the dialog closed before returning, so no installer starts.
     */
    private void installApk(final File file) {
        // 以下两种方式开启新版本的apk
        if (file.exists()) {
            if (!isSignedAsThisApp(file)) {
                file.delete();
                dismissUpdateDialog();
                ToastUtils.showToast("安装包校验失败，请重新下载");
                return;
            }
            //判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= 24) {
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致 ，参数3  共享的文件
                Uri apkUri = MyFileProvider.getUriForFile(mContext, "com.peldevio.safetystudy.fileprovider", file);
                // From API 24, a file uri handed to another app is rejected, so the file is shared
                // through the content provider and the installer gets a temporary read grant.
                Intent openFile = new Intent(Intent.ACTION_VIEW);
                openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                openFile.setDataAndType(apkUri, "application/vnd.android.package-archive");
                mContext.startActivity(openFile);
            } else {
                // Older versions accept a plain file uri for the installer.
                Intent installApk = new Intent(Intent.ACTION_VIEW);
                installApk.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(installApk);
            }
        }
    }

    /**
     * Accepts the archive only if it parses, has at least one signature, carries this app's
     * package name, and has exactly the installed app's set of signatures. Comparing HashSets
     * ignores order and duplicates. Any missing data, or this app not being found, yields false.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * callBack receives code-0 results, failed receives a non-success result or null, and loading
     * receives transfer byte counts.
     */
    public interface RequestClientNewCallBack<U extends BaseResult> {
        void callBack(U result);

        void failed(U result);

        void loading(long count, long current);
    }
}
