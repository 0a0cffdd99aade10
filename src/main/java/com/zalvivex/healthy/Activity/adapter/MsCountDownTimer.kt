/*
 * Counts down and, on each tick, turns the time left into whole seconds, splits them into a
 * countdown item and passes it to the label action.
 */
package com.zalvivex.healthy.Activity.adapter

import android.os.CountDownTimer
import com.zalvivex.Others.Utils.TimeTool

internal class MsCountDownTimer(
  private val setTimeLabel: SetTimeLabelAction,
  private val seconds: Long?, millisInFuture: Long, countDownInterval: Long
) :
  CountDownTimer(millisInFuture, countDownInterval){
  override fun onTick(millisUntilFinished: Long) {
    // Integer division drops the remainder, so 5999 ms left shows as 5 seconds.
    val countdownItem = TimeTool.getCountdownItem(millisUntilFinished / 1000)
    setTimeLabel(countdownItem)
  }

  override fun onFinish() {
  }
}
