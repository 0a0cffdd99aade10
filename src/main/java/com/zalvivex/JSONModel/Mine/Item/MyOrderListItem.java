package com.zalvivex.JSONModel.Mine.Item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

//单个我的订单详情
public class MyOrderListItem implements Serializable, MultiItemEntity {

    //明细id
    public String detailId = "";
    //商品id
    public String merchandiseId = "";
    //商家名称
    public String merchantName = "";
    //订单状态
    public int status = 0;
    //订单图片地址
    public String pictureUrl = "";
    //商品名字
    public String title = "";
    //商品规格
    public String standardName = "";
    //价格
    public Double amount = 0.0;
    //数量
    public Integer num = 0;
    //总数额
    public Double payAmount = 0.0;
    //优惠券名称
    public String name = "";

    //优惠券状态
    public int type = 1;

    /**
     * Always 0, so every order row uses one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /*
   * 当前申请退款的按钮是否能点击
   * 1申请退款 2已申请退款 3 待评价 4已完成 5已退款 选中/激活状态时能点击 6退货审核 7退货中 8付款/退款审核 9拒绝 之后的页面tab 按钮不能点击
   * 特殊情况分析，因为3 4状态只有在显示物流的时候才能点击（泡糖界面需要修复一下。3 4 状态时 右边显示物流 ；其他状态时 右边显示 泡糖商城）
   * */
    public boolean canRefund() {
        // && binds tighter than ||, so type == 2 gates only statuses 3 and 4; statuses 1, 2, 8 and
        // 9 pass whatever the type.
        return status == 1 || status == 2 || status == 8 || status == 9 || (status == 3 || status == 4) && type == 2;
    }

    public MyOrderListItem() {
    }

}
