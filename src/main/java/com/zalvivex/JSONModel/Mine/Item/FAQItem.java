package com.zalvivex.JSONModel.Mine.Item;

//常见问题
public class FAQItem{
    //标题
    public String question;
    //回答
    public String answer;
}
