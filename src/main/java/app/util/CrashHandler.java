/*
 * Installs crash reporting once per process. It routes errors from the main looper, through
 * LooperRunner, and from all other threads, through CrashExceptionHandler, to one static listener.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class CrashHandler {
  
  /**
   * Guards against a second install. Access is serialized by the synchronized install.
   */
  public static boolean                        installed;
  public static  CrashListener                 crashListener;
  public static Thread.UncaughtExceptionHandler defaultCrashHandler;
  
  public interface CrashListener {
    void onCrash(Thread thread, Throwable throwable);
  }
  
  public static synchronized void install(CrashListener listener) {
    if (installed) {
      return;
    }

    installed = true;
    crashListener = listener;
    
    // LooperRunner runs as a main-thread message and takes over message dispatch, so exceptions
    // thrown by later main-thread messages reach it.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new LooperRunner());
    
    // The previous default handler is saved before it is replaced.
    defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler());
    
  }
}
