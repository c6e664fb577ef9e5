/*
 * Chooses a cache directory. The app's folder on external storage is preferred, and the internal
 * cache directory is the fallback.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class StorageUtils
{

  /**
   * 获取储存卡的缓存目录
   */
  public static File getCacheDirectory(Context context)
  {
    File appCacheDir = null;
    // External storage is used only when it is mounted and write permission is granted.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context))
    {
      appCacheDir = getExternalCacheDir(context);
    }

    // Also covers getExternalCacheDir returning null when the folder cannot be created.
    if (appCacheDir == null)
    {
      appCacheDir = context.getCacheDir();
    }

    return appCacheDir;
  }

  /**
   * 获取储存卡中当前APP的缓存目录,没有返回空
   */
  public static File getExternalCacheDir(Context context)
  {
    // Builds <external storage>/Android/data/<package>/cache by hand.
    File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
    File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
    if (!appCacheDir.exists())
    {
      if (!appCacheDir.mkdirs())
      {
        return null;
      }

      try
      {
        // A .nomedia file keeps media scanners out. Failure to create it is ignored.
        new File(appCacheDir, ".nomedia").createNewFile();
      }
      catch (IOException e)
      {
      }
    }

    return appCacheDir;
  }

  /**
   * 检查读写权限
   */
  public static boolean hasExternalStoragePermission(Context context)
  {
    int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    // 0 is PackageManager.PERMISSION_GRANTED.
    return perm == 0;
  }
  
}
