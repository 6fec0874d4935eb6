/*
 * Logs in with phone and password. Clicking btn_ok builds a form from both inputs, the platform
 * and is_xiaomi 0, and sends it through HttpManager while a non-cancelable loading dialog shows.
 * On success it stores the returned uid and token along with fixed profile values and closes the
 * screen; on failure it shows the message. ll_return only closes the screen.
 */
package com.raltatro.misky.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.google.gson.JsonObject;
import com.raltatro.misky.R;
import com.raltatro.misky.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone and password login without a presenter. The inputs are read at click time rather than
 * bound.
 */
public class LoginActivity extends BaseActivity {

  @Override
  protected int getLayout() {
    return R.layout.activity_other_login;
  }

  @Override
  protected void createPresenter() {
  }

  @Override
  protected void initEventAndData() {

  }

  @OnClick({R.id.btn_ok, R.id.ll_return})
  public void onViewClicked(View view) {
    if(view.getId() == R.id.btn_ok){
      EditText txt_phone = findViewById(R.id.txt_phone);
      EditText txt_pwd = findViewById(R.id.txt_pwd);
      Map<String, Object> map = new HashMap<>();
      // The Editable itself is stored; SubjectPost turns it into its text when the form is built.
      map.put("phone", txt_phone.getText());
      map.put("pwd", txt_pwd.getText());
      // Removes the "com.dmooo." prefix from the package name, e.g. "com.dmooo.abc" → "abc". Other
      // package names pass through unchanged.
      map.put("platform", getPackageName().replace("com.dmooo.",""));
      map.put("is_xiaomi", 0);
      SubjectPost subjectPost =
          new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
              // The response must contain uid and token. If either is absent, get returns null and
              // getAsString throws.
              JsonObject data = JSONUtils.getAsJsonObject(obj);
              // uid is stored under both "openId" and "uid". The nickname and empty avatar are
              // fixed placeholders, and login_type marks this as a phone login.
              SPUtils.put(LoginActivity.this,"openId",data.get("uid").getAsString());
              SPUtils.put(LoginActivity.this,"nickname","尊贵的用户");
              SPUtils.put(LoginActivity.this,"av","");
              SPUtils.put(LoginActivity.this,"login_type","phone");
              SPUtils.put(LoginActivity.this,"uid",data.get("uid").getAsString());
              // Stored under the same "token" key that BaseActivity reads in onCreate, so screens
              // created after this login use it.
              SPUtils.put(LoginActivity.this,"token",data.get("token").getAsString());
              ToastUtil.getInstance().showSuccessMsg("登录成功");
              finish();
              finish();
            }

            @Override
            public void onFail(Object msg) {
              // msg is either the server's message or the fixed network text from
              // ProgressSubscriber.
              ToastUtil.getInstance().showErrorMsg(msg.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
          }, this, true, false, "登录中"), map);
      HttpManager.getInstance().registerLogin(subjectPost);
    }
    if(view.getId() == R.id.ll_return){
      finish();
    }
  }

}
