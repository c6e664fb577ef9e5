/*
 * Default uncaught-exception handler set by CrashHandler.install. It forwards every uncaught
 * throwable to the shared CrashHandler.crashListener, or does nothing when none is set.
 */
package app.util;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
  
  
  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    if (CrashHandler.crashListener != null) {
      CrashHandler.crashListener.onCrash(thread, throwable);
    }
  }
}
