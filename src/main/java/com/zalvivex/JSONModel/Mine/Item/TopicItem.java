package com.zalvivex.JSONModel.Mine.Item;

import java.io.Serializable;

//圈子item
public class TopicItem implements Serializable {
    //id
    public String id = "";
    //圈子id
    public String topicId = "";
    //图片文字
    public String picture = "";
    //名字
    public String name = "";
    //标题
    public String topicName = "";
    //选中参数
    public boolean select = false;

}
