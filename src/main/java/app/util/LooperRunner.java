/*
 * Main-thread message loop wrapper posted by CrashHandler. It keeps calling Looper.loop so that a
 * throwable from one message is reported and dispatch resumes rather than the thread dying.
 */
package app.util;

import android.os.Looper;

import com.solrolor.tfpaliy.util.QuitCockroachException;

public final class LooperRunner implements Runnable {
  
  @Override
  public void run() {
    while (true) {
      try {
        // Restarts dispatch if loop() ever returns normally.
        while (true) {
          Looper.loop();
        }
      } catch (Throwable e) {
        // The only way out. Throwing this exception stops the runner.
        if (e instanceof QuitCockroachException) {
          return;
        }
        
        if (CrashHandler.crashListener != null) {
          // Errors are reported as coming from the main looper's thread.
          CrashHandler.crashListener.onCrash(Looper.getMainLooper().getThread(), e);
        }
      }
    }
  }
}
