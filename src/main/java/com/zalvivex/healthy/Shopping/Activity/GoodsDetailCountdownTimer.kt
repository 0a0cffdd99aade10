/*
 * Runs an Android CountDownTimer that, on each tick, turns the remaining milliseconds into whole
 * seconds, splits them with TimeTool and passes the result to GoodsDetailCountdownLabel.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.CountDownTimer
import com.zalvivex.Others.Utils.TimeTool

internal class GoodsDetailCountdownTimer(
    private val setTimeLabel: GoodsDetailCountdownLabel,
    private val seconds: Long?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 5999 ms left counts as 5 seconds.
        setTimeLabel.invoke(TimeTool.getCountdownItem(millisUntilFinished / 1000))
    }

    override fun onFinish() {
    }
}
