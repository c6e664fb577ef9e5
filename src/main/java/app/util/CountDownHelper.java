/*
 * Turns a start time plus a validity window into a countdown. schedule either reports onFinish at
 * once or starts a TickCountDownTimer, and keeps it in timer so that onDestroy can cancel it.
 */
package app.util;

import android.os.CountDownTimer;

public class CountDownHelper {
  public interface TickListener {
    void onTick(int day,int hour,int minute,int seconds);
    void onFinish();
  }
  
  
  /**
   * Tick period in milliseconds. It also scales a time that is not in milliseconds: 5 becomes 5000
   * ms.
   */
  public int interval = 1000;
  
  public CountDownTimer timer;
  
  public CountDownHelper(){
  
  }
  
  public void schedule(long time,long expireTime,TickListener listener){
    // 13 digits means the time is already in milliseconds
    final boolean millisecond = String.valueOf(time).length() == 13;
    
    final long targetTime = time * (millisecond ? 1 : interval);
    // Remaining time is end minus now. For example, a target of 5000, expireTime 3000 and now 6000
    // gives 2000 ms.
    final long endTime = targetTime + expireTime;
    long currentTime = System.currentTimeMillis();
    
    long final_time = endTime - currentTime;
    
    // The timer is created and stored before the expiry check, even when it is never started.
    timer = createTimer(final_time, this.interval, listener);
    
    // Uses the absolute gap, so a target more than expireTime in the future also counts as
    // finished.
    if (Math.abs(currentTime-targetTime) > expireTime){
      if (listener!=null){
        listener.onFinish();
      }
      return;
    }

  
    timer.start();
  }
  
  /**
   * tickInterval is passed both as the tick period and as the divisor that TickCountDownTimer uses
   * to split time into units.
   */
  public final CountDownTimer createTimer(long millisInFuture,long tickInterval,TickListener listener){
    return new TickCountDownTimer(this,millisInFuture,tickInterval,tickInterval,listener);
  }
  
  public void onDestroy() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }
  
  
}
