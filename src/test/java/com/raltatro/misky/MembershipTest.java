/*
 * Exercises the membership purchase screen on Robolectric. It covers the price list shown in a
 * RecyclerView, the order the server records when the pay dialog opens, and the result of each pay
 * method. Dialogs are found through ShadowDialog by a view id they contain and, where several
 * share it, by their title text. A paid state comes only from the test itself, by confirming the
 * order on the server or by handing a `PayResp` to `WXPayEntryActivity`. The success dialog, the
 * order fields and the profile fragment's expiry text are then checked.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.raltatro.misky.ui.view.MineActivity;
import com.raltatro.misky.ui.view.NewsDetailActivity;
import com.raltatro.misky.ui.view.OpenVipActivity;
import com.raltatro.misky.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import stub.server.Membership;

/**
 * Membership purchase: the price list, the order, the pay methods, and a payment confirmed by the
 * test itself (no payment service is reached here).
 */
public class MembershipTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The showing dialog that holds a view with this id (and, if given, this title). */
    private static Dialog shown(int id, String title) {
        // Goes through every dialog Robolectric has recorded and skips dismissed ones. It returns
        // the first match or null, so callers can await a dialog's appearance.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null
                    && (title == null || title.equals(text(d.getWindow().getDecorView(), R.id.txt_title)))) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void orderStaysUnpaidOnEveryPayMethodUntilThePaymentIsConfirmed() throws Exception {
        String token = login("13800000051");
        ((ResumeApplication) app).init(); // the WeChat API, made once the terms were accepted
        // The profile fragment is hosted in a bare FragmentActivity and put in
        // `Config.mineActivity`, where its `txt_vip_end` is read at the end.
        MineActivity mine = new MineActivity();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, mine).commitNow();
        Config.mineActivity = mine; // as MainActivity does with its profile tab

        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        RecyclerView kinds = vip.findViewById(R.id.rv_kinds);
        // Three kinds are listed. The second, the yearly one at 68, is selected, so the order must
        // carry `price_id` 2.
        await(() -> kinds.getChildCount() == 3);
        assertEquals("年度会员", text(kinds.getChildAt(1), R.id.txt_name));
        assertEquals("68", text(kinds.getChildAt(1), R.id.txt_price));
        click(kinds.getChildAt(1));
        click(vip.findViewById(R.id.txt_open_vip));
        // The same list is read again after later steps, as its order changes on the server.
        List<Map<String, Object>> orders = Membership.orders(server, token);
        await(() -> shown(R.id.ll_alipay, null) != null);
        assertEquals(1, orders.size());
        assertEquals("2", orders.get(0).get("price_id"));

        Dialog pay = shown(R.id.ll_alipay, null);
        click(pay.findViewById(R.id.ll_alipay));
        // Each pay method here fails in its own way, with its own toast, and none of them marks
        // the order paid.
        await(() -> "未支付：这里没有支付宝".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.ll_xiaomi));
        await(() -> "支付发生错误:-18004未支付".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.ll_wxpay));
        // Choosing WeChat records `wxpay` as the pay method, while the order stays unpaid and the
        // membership end stays empty.
        await(() -> "wxpay".equals(orders.get(0).get("paymethod")));
        assertEquals("0", orders.get(0).get("paid"));
        assertEquals("", post("User/getUserMsg", "token", token).getAsJsonObject("data")
                .getAsJsonObject("user_msg").get("endtime").getAsString());

        // In the exit prompt, `txt_ok` keeps the screen open, while `txt_cancel` leaves it, as the
        // last test checks.
        vip.onBackPressed();
        Dialog ask = shown(R.id.txt_cancel, "退出提示");
        assertEquals("当前未支付成功，确认退出吗", text(ask.getWindow().getDecorView(), R.id.txt_message));
        click(ask.findViewById(R.id.txt_ok));
        assertFalse(vip.isFinishing());

        // The order is confirmed paid on the server, and `PayTask.payNext` is called before the
        // next Alipay tap, which this time must end in the success dialog.
        Membership.confirmPayment(server, orders.get(0).get("order_num").toString());
        PayTask.payNext();
        click(pay.findViewById(R.id.ll_alipay));
        await(() -> shown(R.id.txt_ok, "充值支付成功") != null);
        click(shown(R.id.txt_ok, "充值支付成功").findViewById(R.id.txt_ok));
        assertTrue(vip.isFinishing());
        TextView vipEnd = mine.getView().findViewById(R.id.txt_vip_end);
        // A yearly membership must end 365 days from today, printed in ISO form, for example
        // 2024-01-01 plus 365 days giving 2024-12-31.
        String end = "您是会员\n" + LocalDate.now().plusDays(365) + "到期";
        await(() -> end.equals(vipEnd.getText().toString()));
    }

    @Test
    public void weChatPaidResultBringsTheSuccessDialogOnce() throws Exception {
        String token = login("13800000053");
        ((ResumeApplication) app).init();
        ActivityController<OpenVipActivity> vip = Robolectric.buildActivity(OpenVipActivity.class).setup();
        await(() -> ((RecyclerView) vip.get().findViewById(R.id.rv_kinds)).getChildCount() == 3);
        click(vip.get().findViewById(R.id.txt_open_vip));
        await(() -> shown(R.id.ll_wxpay, null) != null);
        click(shown(R.id.ll_wxpay, null).findViewById(R.id.ll_wxpay));
        await(() -> "wxpay".equals(Membership.orders(server, token).get(0).get("paymethod")));

        // A cancelled result (-2) must bring no success dialog. A success (0) must bring it once,
        // and a later resume must not show it again.
        for (int errCode : new int[]{-2, 0}) {
            // The entry activity receives the result while the pay screen is paused, and the pay
            // screen acts on it when resumed.
            vip.pause();
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            vip.resume();
            Dialog success = shown(R.id.txt_ok, "充值支付成功");
            assertEquals(errCode == 0, success != null);
            if (success != null) {
                success.dismiss();
                vip.pause().resume();
                assertNull(shown(R.id.txt_ok, "充值支付成功"));
            }
        }
    }

    @Test
    public void theAgreementReadsThenLeavingBeforePayingAsksFirst() throws Exception {
        login("13800000052");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        click(vip.findViewById(R.id.txt_agree));
        // The agreement link starts a news detail screen, built from the started intent, which
        // must load its title.
        NewsDetailActivity agreement = Robolectric.buildActivity(NewsDetailActivity.class,
                shadowOf(vip).getNextStartedActivity()).setup().get();
        await(() -> "会员服务协议".equals(text(agreement.getWindow().getDecorView(), R.id.txt_news_title)));
        // Leaving before paying asks first, and cancel there finishes the screen.
        click(vip.findViewById(R.id.txt_back));
        Dialog ask = shown(R.id.txt_cancel, "退出提示");
        assertNotNull(ask);
        click(ask.findViewById(R.id.txt_cancel));
        assertTrue(vip.isFinishing());
    }
}
