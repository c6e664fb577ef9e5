/*
 * CountDownTimer that splits the remaining time into days, hours, minutes and seconds for a
 * CountDownHelper.TickListener, and forwards onFinish to it.
 */
package app.util;

import android.os.CountDownTimer;

public class TickCountDownTimer  extends CountDownTimer{
  public final CountDownHelper.TickListener listener;
  public final long                          tickInterval;
  public final CountDownHelper               countDownHelper;
  
  public TickCountDownTimer(CountDownHelper countDownHelper,long millisInFuture,long countDownInterval,long tickInterval,CountDownHelper.TickListener listener){
    super(millisInFuture,countDownInterval);
    this.countDownHelper = countDownHelper;
    this.tickInterval = tickInterval;
    this.listener = listener;
  }
  
  @Override
  public void onFinish() {
    if (listener != null) {
      listener.onFinish();
    }
  }
  
  @Override
  public void onTick(long millisUntilFinished) {
    // Remaining time is divided into whole tickInterval units. For example, 90061000 ms at 1000
    // gives 90061 units, so 1501 minutes and 1 second.
    int minute = (int)(millisUntilFinished / tickInterval / 60);
    int second = (int)(millisUntilFinished / tickInterval % 60);
    int hour = 0, day = 0;
    // 1501 minutes becomes 25 hours and 1 minute.
    if (minute >= 60) {
      hour = minute / 60;
      minute = (int)(minute % 60);
    }
    // 25 hours becomes 1 day and 1 hour, so the listener receives (1, 1, 1, 1).
    if (hour >= 24) {
      day = hour / 24;
      hour = hour % 24;
    }
    
    if (listener != null) {
      listener.onTick(day, hour, minute, second);
    }
  }
  
}
