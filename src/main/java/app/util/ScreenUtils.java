/*
 * Pixel helpers based on the system display metrics, which are read once when the class loads.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils
{
  public static final DisplayMetrics sMetrics = Resources.getSystem().getDisplayMetrics();

  /**
   * dp 转 px
   */
  public static int dpToPx(float dp)
  {
    float density = (sMetrics != null) ? sMetrics.density : 1.0f;

    // Rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
    return (int) (dp * density + 0.5f);
  }

  /**
   * 获取当前屏幕的宽度
   */
  public static int getScreenWidth()
  {
    // Returns 0 when the metrics are unavailable.
    return (sMetrics != null) ? sMetrics.widthPixels : 0;
  }

  /**
   * 获取当前屏幕的高度
   */
  public static int getScreenHeight()
  {
    return (sMetrics != null) ? sMetrics.heightPixels : 0;
  }
}
