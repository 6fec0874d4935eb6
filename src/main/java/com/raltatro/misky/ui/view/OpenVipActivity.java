/*
 * Lets the user pick a VIP tier and pay for it through a server-built order and one of three
 * payment SDKs. The presenter fills the tier list through showList, which preselects the first
 * entry. The open button asks the presenter for an order, and getFormPaySuccess stores its number
 * and opens the bottom payment sheet. Each sheet option calls getOrderPayInfo, which posts the
 * price id, order number and method, then hands the reply to the matching SDK. Results come back
 * through the two Handlers or the "pay" preference checked in onResume, and each path to success
 * shows payDialog.
 */
package com.raltatro.misky.ui.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.common.dialog.ZDYDialog;
import com.common.dialog.ZDYTipDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.ResumeApplication;
import com.raltatro.misky.adapter.VipKindAdapter;
import com.raltatro.misky.bean.VipKindBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.OpenVipContract;
import com.raltatro.misky.ui.presenter.OpenVipPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipActivity extends BaseActivity<OpenVipPresenter>
    implements OpenVipContract.OpenVipView {

  @BindView(R.id.rv_kinds) RecyclerView rvKinds;
  @BindView(R.id.sv_vip_kinds) ScrollView svVipKinds;
  @BindView(R.id.txt_title)
  TextView txtTitle;

  /**
   * showList appends to this list rather than replacing it, so calling showList again adds the
   * tiers a second time.
   */
  private final List<VipKindBean> vipKinds = new ArrayList<>();
  VipKindAdapter vipKindAdapter;
  /**
   * Set by showList and by item clicks; the open button and getOrderPayInfo read its price_id, so
   * the list must have loaded first.
   */
  VipKindBean selectedKind;
  private ZDYDialog dialog;
  private ZDYTipDialog payDialog;
  /**
   * Set by getFormPaySuccess and sent as pay_num, so each payment method reuses the order created
   * by the open button.
   */
  String orderNum;
  /**
   * Written on the SDK callback thread just before a message is sent, then read in
   * xiaomiPayHandler on the main thread.
   */
  String errorMsg;
  /**
   * Limits the re-login path for message 2 to one attempt; once it is 1, later 2 messages only
   * show a toast.
   */
  private int retryTimes = 0;
  /**
   * The no-argument Handler binds to the looper of the thread that builds the activity, so
   * messages from the pay thread are handled on the UI thread. Message 1 toasts errorMsg and
   * returns. Message 2 may start one re-login, and then, like any other value, including the 0
   * sent by payXiaomiInfo, reaches payDialog.show().
   */
  private final Handler xiaomiPayHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if(msg.what == 1){
        ToastUtil.getInstance().showErrorMsg("支付发生错误:" + errorMsg);
        return;
      }else if(msg.what == 2){
        if(retryTimes == 0){
          MiCommplatform.getInstance().miLogin(OpenVipActivity.this, (code, account) -> {
            // Only code -3007 marks mi_login as "1" and requests a fresh order; any other code
            // shows an error and stores "0".
            if(code == -3007){
              SPUtils.put(OpenVipActivity.this, "mi_login", "1");
              getOrderPayInfo("mipay");
            }else{
              showErrorMsg("重新创建订单失败");
              SPUtils.put(OpenVipActivity.this, "mi_login", "0");
            }
          }, 0, "mi_sdk", null);
          retryTimes = 1;
        }else{
          ToastUtil.getInstance().showErrorMsg("支付发生错误:" + errorMsg);
        }
      }
      payDialog.show();
    }
  };

  /**
   * Handles the result map from PayTask.payV2, turning it into JSON through Gson so memo and
   * resultStatus can be read. The memo is always toasted, and only status 9000 opens payDialog; a
   * missing key ends in the catch and a generic error toast.
   */
  private final Handler zfbHandle = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      try {
        GsonBuilder gb=new GsonBuilder();
        gb.serializeNulls();
        Gson gson =gb.create();
        JSONObject jsonObject = new JSONObject(gson.toJson(msg.obj));
        com.raltatro.misky.util.ToastUtil.showErrorMsg(jsonObject.getString("memo"));
        if(jsonObject.getInt("resultStatus") == 9000){
          payDialog.show();
        }
      } catch (JSONException e) {
        com.raltatro.misky.util.ToastUtil.showErrorMsg("支付发生错误");
      }
    }
  };

  @Override
  protected int getLayout() {
    return R.layout.activity_open_vip;
  }

  @Override
  protected void createPresenter() {
    mPresenter = new OpenVipPresenter(this,this);
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showErrorMsg(String msg) {
    com.raltatro.misky.util.ToastUtil.showErrorMsg(msg);
  }

  @Override
  protected void initEventAndData() {
    setStatusBarColor(this,R.color.color_gold_reverse);
    txtTitle.setText("开通会员");
    initBottomDialog(R.layout.dialog_pay);
    mPresenter.getList();
    // Confirms leaving: the first button dismisses the dialog and finishes the activity, the
    // second only dismisses it so the user stays on the page.
    dialog = new ZDYDialog(this,"退出提示","当前未支付成功，确认退出吗","取消",v -> {
      dialog.dismiss();
      finish();
    },"继续支付",v -> {
      dialog.dismiss();
    });
    // Its button refreshes the user through Config.mineActivity before finishing, so that
    // reference must be set when the dialog is confirmed.
    payDialog = new ZDYTipDialog(this,"充值支付成功","确定",v -> {
      payDialog.dismiss();
      Config.mineActivity.refreshUser();
      finish();
    });
  }

  @Override
  protected void initBottomEvents(View view) {
    // The Xiaomi row is hidden, but its listener is still attached.
    view.findViewById(R.id.ll_xiaomi).setVisibility(View.GONE);
    view.findViewById(R.id.ll_xiaomi).setOnClickListener(v -> {
      getOrderPayInfo("mipay");
    });
    view.findViewById(R.id.ll_alipay).setOnClickListener(v -> {
      getOrderPayInfo("alipay");
    });
    view.findViewById(R.id.ll_wxpay).setOnClickListener(v -> {
      getOrderPayInfo("wxpay");
    });
  }

  @Override
  public void onBackPressed() {
    // Back never closes the screen directly; only the exit dialog's first button finishes it.
    dialog.show();
  }

  @OnClick({R.id.txt_back, R.id.txt_open_vip, R.id.txt_agree})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.txt_agree:
        Bundle bundle = new Bundle();
        // Opens NewsDetailActivity with the fixed article id "233".
        bundle.putString("id","233");
        StartActivityUtil.startActivity(mContext,NewsDetailActivity.class,bundle);
        break;
      case R.id.txt_back:
        dialog.show();
        break;
      case R.id.txt_open_vip:
        // Needs selectedKind, so it throws if pressed before showList has set it.
        mPresenter.getFormPay(token,selectedKind.price_id);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clears the flag before showing the dialog, so each time the flag is set the dialog appears
    // once.
    if(SPUtils.getString(this,"pay","0").equals("1")){
      SPUtils.put(this,"pay","0");
      payDialog.show();
    }
  }

  @Override
  public void showList(List<VipKindBean> list) {
    vipKinds.addAll(list);
    vipKindAdapter = new VipKindAdapter(R.layout.item_vip_kind,vipKinds);
    rvKinds.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    rvKinds.setAdapter(vipKindAdapter);
    // Clears every selected flag before setting the tapped one, so exactly one tier is marked as
    // selected.
    vipKindAdapter.setOnItemClickListener((adapter, view, position) -> {
      for(int i = 0;i < vipKinds.size();i++){
        vipKinds.get(i).selected = false;
      }
      vipKinds.get(position).selected = true;
      selectedKind = vipKinds.get(position);
      vipKindAdapter.notifyDataSetChanged();
    });
    // Assumes at least one tier; with an empty list, get(0) throws.
    selectedKind = vipKinds.get(0);
    vipKinds.get(0).selected = true;
    vipKindAdapter.notifyDataSetChanged();
    // Scrolls back to the top after the list is filled.
    svVipKinds.scrollTo(0,0);
  }

  @Override
  public void getFormPaySuccess(String order_num, String order_money) {
    orderNum = order_num;
    showBottomDialog();
  }

  /**
   * Posts token, price id, order number and method to OrderApplyPay and then chooses a payment SDK
   * from the method and the reply.
   */
  public void getOrderPayInfo(String pay_method){
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);
    map.put("price_id", selectedKind.price_id);
    map.put("pay_num", orderNum);
    map.put("paymethod", pay_method);
    SubjectPost subjectPost=new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
      @Override
      public void onNext(Object e) {
        if(pay_method.equals("mipay")){
          JSONObject object = null;
          try {
            object = new JSONObject(e.toString());
            JSONObject pay_params = object.getJSONObject("pay_parameters");
            // Passed on as "mimimi:<cpOrderId>&<feeValue>"
            payXiaomiInfo("mimimi:" + pay_params.getString("cpOrderId") + "&" +
                pay_params.getString("feeValue"));
          } catch (JSONException jsonException) {
            jsonException.printStackTrace();
          }
        }else{
          // Any other reply whose text contains "alipay" is treated as an Alipay order string;
          // every other reply is parsed as JSON for WeChat.
          if(e.toString().contains("alipay")){
            payAlipayInfo(e.toString());
          }else{
            JSONObject object = null;
            try {
              object = new JSONObject(e.toString());
              payWxInfo(object);
            } catch (JSONException jsonException) {
              jsonException.printStackTrace();
            }
          }
        }
      }

      @Override
      public void onFail(Object msg) {
        showErrorMsg(msg.toString());
      }

      @Override
      public void onStart() {

      }

      @Override
      public void onComplete() {

      }
    }, OpenVipActivity.this, true, false,"获取支付信息"), map);
    HttpManager.getInstance().OrderApplyPay(subjectPost);
  }

  public void payXiaomiInfo(String pay_info){
    Runnable payRunnable = () -> {
      MiBuyInfo miBuyInfo = new MiBuyInfo();
      // The fee is parsed as a double and then truncated, so "600.0" becomes 600; an order id that
      // contains "&" would shift the fields.
      String[] split = pay_info.replace("mimimi:", "").split("&");
      miBuyInfo.setCpOrderId(split[0]);
      miBuyInfo.setCpUserInfo(SPUtils.getString(OpenVipActivity.this,"uid","1"));
      miBuyInfo.setFeeValue(Double.valueOf(split[1]).intValue());
      MiCommplatform.getInstance().miUniPay(OpenVipActivity.this,
          miBuyInfo,(i, s) -> {
            if(i == -4006){
              // Code -4006 sends message 0, which shows the success dialog; every other code
              // stores a message in errorMsg and sends message 1.
              xiaomiPayHandler.sendEmptyMessage(0);
            }else if(i == -1001){
              errorMsg = "关闭APP重新打开，或退出账号重新登录";
              xiaomiPayHandler.sendEmptyMessage(1);
            } else if(i == -4001){
              errorMsg = "请退出账号重新登录";
              xiaomiPayHandler.sendEmptyMessage(1);
            }else{
              errorMsg = i + s;
              xiaomiPayHandler.sendEmptyMessage(1);
            }
          });
    };

    // 异步调用
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  public void payWxInfo(JSONObject order_info){
    try {
      // Reads each WeChat request field from pay_parameters, while appId and packageValue are
      // fixed; a missing key aborts the request in the catch.
      JSONObject pay_params = order_info.getJSONObject("pay_parameters");
      PayReq request = new PayReq();
      request.appId = "YOUR_WECHAT_APP_ID";
      request.partnerId = pay_params.getString("partnerid");
      request.prepayId= pay_params.getString("prepayid");
      request.nonceStr= pay_params.getString("noncestr");
      request.timeStamp= pay_params.getString("timestamp");
      request.packageValue = "Sign=WXPay";
      request.sign= pay_params.getString("sign");
      ResumeApplication.getIwxapi().sendReq(request);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void payAlipayInfo(String pay_info){
    // Expects the reply in Map text form: "{pay_parameters=abc}" loses its prefix to give "abc}",
    // and the last character is cut off to leave "abc".
    String replace = pay_info.replace("{pay_parameters=", "");
    String at = replace.substring(0, replace.length() - 1);
    payZFB(at);
  }

  private void payZFB(final String zfb_pay_url){
    Runnable payRunnable = () -> {
      PayTask alipay = new PayTask(OpenVipActivity.this);
      // payV2 blocks until the payment ends, which is why it runs on its own thread and reports
      // back through zfbHandle.
      Map<String, String> result = alipay.payV2(zfb_pay_url, true);

      Message msg = new Message();
      // zfbHandle does not check what, so this value has no effect on how the result is handled.
      msg.what = 1;
      msg.obj = result;
      zfbHandle.sendMessage(msg);
    };

    // 异步调用
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

}
