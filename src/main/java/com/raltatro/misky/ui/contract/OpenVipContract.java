/*
 * The price list needs no token, while placing an order sends the token and the chosen price_id.
 * The view receives prices as VipKindBean entries and, once an order is made, its number and
 * amount.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.VipKindBean;

import java.util.List;

/**
 * The membership screen: the price list, then an order for the chosen price.
 */
public interface OpenVipContract {

    interface OpenVipView extends BaseView {

        void showErrorMsg(String msg);

        void showList(List<VipKindBean> list);

        /**
         * Both arrive as strings, the order number before the amount.
         */
        void getFormPaySuccess(String order_num, String order_money);
    }

    interface OpenVipPtr {

        void getList();

        void getFormPay(String token, String price_id);
    }

    interface OpenVipMdl {

        void getList(HttpOnNextListener listener);

        void getFormPay(String token, String price_id, HttpOnNextListener listener);
    }
}
