/*
 * Token-based profile reads and the avatar deletion each become a map of form fields, wrapped in a
 * SubjectPost with a ProgressSubscriber that reports to the caller's listener, and handed to
 * HttpManager. The upload instead builds an AsyncHttpClient request of its own, shows its own
 * LoadingDialog for the request's lifetime, and turns the JSON reply into onNext or onFail on the
 * same listener. Every call returns at once, and results arrive only through the listener.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.Config;
import com.raltatro.misky.ui.contract.MineContract;
import com.raltatro.misky.http.HttpManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile model. User info and resume info go through HttpManager, while the avatar is sent as a
 * direct multipart post.
 */
public class MineModel implements MineContract.MineMdl {
    /**
     * Held for the model's lifetime and given to every ProgressSubscriber and to the upload's
     * LoadingDialog.
     */
    private Context context;

    public MineModel(Context context) {
        this.context = context;
    }

    @Override
    public void getResumeInfo(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Besides the token, the resume request carries the order the resume screen toggles.
        map.put("order",Config.SELECT_RESUME_ORDER);
        // Uses the same subscriber settings as getUserMsg; only the extra order field and the
        // HttpManager call differ.
        SubjectPost post = new SubjectPost(new ProgressSubscriber<Object>(listener,context,true,false,"加载中..."),map);
        HttpManager.getInstance().getAllUserMsg(post);
    }

    @Override
    public void getUserMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost post = new SubjectPost(new ProgressSubscriber<Object>(listener,context,true,false,"加载中..."),map);
        HttpManager.getInstance().getUserMsg(post);
    }

    @Override
    public void delAvatar(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Only the token is sent, so the deletion addresses the current user's avatar without
        // naming a file.
        SubjectPost post = new SubjectPost(new ProgressSubscriber<Object>(listener,context,true,false,"删除中..."),map);
        HttpManager.getInstance().delAvatar(post);
    }

    @Override
    public void upAvatar(File file, String token, final HttpOnNextListener listener) {
        // A new dialog for each upload, declared final so the anonymous handler below can show and
        // dismiss it.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setTitle("上传中");
        // A new client for each upload, so no client state is shared between uploads.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("token",token);
        try {
            // If the file is missing, put throws and nothing is posted. The listener then gets
            // neither onNext nor onFail.
            params.put("resume_avatar",file);
            // The URL is BASE_URL followed directly by the app.php query, with no separator added
            // between them.
            client.post(HttpManager.BASE_URL + "app.php?c=User&a=editResumeAvatar", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog opens when the request starts. onFinish closes it after both
                    // success and failure.
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The reply must be JSON with an integer "code". A code of 0 is success;
                        // any other code passes "msg" to onFail, and a body that is not JSON
                        // passes the parse error.
                        JSONObject object = new JSONObject(new String(responseBody));
                        // getInt also accepts a numeric string, so a code of "0" sent as text
                        // counts as success. A missing code throws JSONException, which the catch
                        // below handles.
                        if (object.getInt("code")==0){
                            // The listener gets a fixed text, not the reply, so nothing from the
                            // server's body reaches it on success.
                            listener.onNext("上传成功");
                        }else {
                            // A missing msg field makes getString throw, and the catch below
                            // reports that too.
                            listener.onFail(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // e.toString gives the exception's class name followed by its message.
                        listener.onFail(e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Network errors and error statuses all report the same fixed text, whatever
                    // the status code.
                    listener.onFail("上传失败");
                }

                @Override
                public void onFinish() {
                    // The base handler's onFinish runs before the dialog is dismissed.
                    super.onFinish();
                    loadingDialog.dismiss();
                }
            });
        } catch (FileNotFoundException e) {
        }
    }

}
