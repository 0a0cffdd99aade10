package com.zalvivex.JSONModel.Mine.Item;

import java.io.Serializable;

//地址信息
public class AddressListItem implements Serializable {
    //id
    public String id = "";
    //详细地址
    public String detailAddress;
    //主要地址
    public String mainAddress;
    //姓名
    public String name;
    //电话
    public String mobile;
    //默认地址标记
    public boolean defaultFlag = false;
}
