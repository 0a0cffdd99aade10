/*
 * Wallet balance and savings/income totals. Each is a boxed Double that starts at 0.0 instead of
 * null.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class MyWalletItem {
    //余额
    public Double balance = 0.0;
    public Double cqb = 0.0;
    public Double todaySave = 0.0;
    public Double todayIncome = 0.0;
    public Double sumSave = 0.0;
    public Double sumIncome = 0.0;
    public Double frozenBalance = 0.0;
}
