/*
 * Loads the price kinds once from the prices.json resource and registers three actions: listing
 * the kinds, adding an unpaid order for a kind to the user's orderlist, and giving an order's pay
 * parameters in alipay, wxpay or mipay form while recording its paymethod. orders reads a user's
 * list by token, and confirmPayment, called from outside, marks an order paid and extends that
 * user's endtime.
 */
package stub.server;

import static stub.server.ResumeServer.list;
import static stub.server.ResumeServer.map;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stub.server.ResumeServer.Fail;

/**
 * Membership: the price list (prices.json), each user's orders, the payment parameters for each
 * pay method. No payment service is reached: an order is paid only when confirmPayment is called
 * for it, and only then does the user's endtime move on.
 */
public class Membership {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ResumeServer s) {
        List<Map<String, String>> kinds = ResumeServer.GSON.fromJson(new InputStreamReader(
                Membership.class.getResourceAsStream("prices.json"), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        s.on("SystemPrice/getMembersKind", c -> map("list", kinds));
        s.on("UserPay/OrderApply", c -> {
            Map<String, Object> user = c.user();
            Map<String, String> kind = kinds.stream().filter(k -> k.get("price_id").equals(c.get("price_id")))
                    .findFirst().orElseThrow(() -> new Fail(1, "套餐不存在"));
            Map<String, Object> order = map("order_num", s.nextId(), "price_id", kind.get("price_id"),
                    "order_money", kind.get("price_val"), "days", kind.get("days"), "paymethod", "", "paid", "0");
            list(user, "orderlist").add(order);
            return map("order_num", order.get("order_num"), "order_money", order.get("order_money"));
        });
        s.on("UserPay/OrderPay4", c -> {
            Map<String, Object> order = list(c.user(), "orderlist").stream()
                    .filter(o -> o.get("order_num").equals(c.get("pay_num")) && o.get("price_id").equals(c.get("price_id")))
                    .findFirst().orElseThrow(() -> new Fail(1, "订单不存在"));
            String num = order.get("order_num").toString();
            String money = order.get("order_money").toString();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            Object params;
            switch (c.get("paymethod")) {
                case "alipay":
                    params = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + num + "&total_amount=" + money
                            + "&sign=" + nonce;
                    break;
                case "wxpay":
                    params = map("partnerid", "stand-in", "prepayid", "wx" + num, "noncestr", nonce,
                            "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase());
                    break;
                case "mipay":
                    params = map("cpOrderId", num, "feeValue", money);
                    break;
                default:
                    throw new Fail(1, "不支持的支付方式");
            }
            order.put("paymethod", c.get("paymethod"));
            return map("pay_parameters", params);
        });
    }

    /** The orders of the user with this token, newest last. */
    public static List<Map<String, Object>> orders(ResumeServer s, String token) {
        return list(s.byToken.get(token), "orderlist");
    }

    /**
     * What the payment service's notice would do: marks the order paid and moves the user's endtime
     * on by the kind's days (from now, or from a later endtime). A paid order is not counted twice.
     */
    public static void confirmPayment(ResumeServer s, String orderNum) {
        for (Map<String, Object> user : s.byPhone.values()) {
            for (Map<String, Object> order : list(user, "orderlist")) {
                if (order.get("order_num").equals(orderNum)) {
                    if (!"1".equals(order.put("paid", "1"))) {
                        String end = user.getOrDefault("endtime", "").toString();
                        LocalDateTime from = LocalDateTime.now();
                        if (!end.isEmpty() && LocalDateTime.parse(end, TIME).isAfter(from)) {
                            from = LocalDateTime.parse(end, TIME);
                        }
                        user.put("endtime", from.plusDays(Long.parseLong(order.get("days").toString())).format(TIME));
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no order " + orderNum);
    }
}
