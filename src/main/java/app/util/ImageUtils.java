/*
 * Image helpers. One downloads an image with Glide and publishes a copy to the gallery, one reads
 * an image file's width-to-height ratio without decoding pixels, and one crops a view's area out
 * of the window's drawing cache.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.tencent.bugly.beta.tinker.TinkerUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public class ImageUtils {


  public static void saveImageToGallery(Context context, String url){
    io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<File>) emitter -> {
      // Integer.MIN_VALUE for both sizes asks Glide for the original size. get() blocks, so this
      // runs on the io scheduler.
      File result = com.bumptech.glide.Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE,Integer.MIN_VALUE).get();
      emitter.onNext(result);
      emitter.onComplete();
    })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe((io.reactivex.functions.Consumer<File>) file -> {
          // The copy goes into a "pics" folder under StorageUtils' cache directory, named by the
          // current millisecond, for example 1234.jpg.
          String firstSavePath = StorageUtils.getCacheDirectory(context).getPath();
          
          File saveFile = new File(firstSavePath);
          File appDir = new File(saveFile, "pics");
          if (!appDir.exists()) {
            appDir.mkdirs();
          }
          String fileName = System.currentTimeMillis() + ".jpg";
          File tempFile = new File(appDir, fileName);
          Log.d("dddd", tempFile.getPath() + " / " + file.getPath());
          
          TinkerUtils.copy(file, tempFile);
          try {
            // A FileNotFoundException is printed and the save stops; no broadcast or toast follows.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), tempFile.getAbsolutePath(), fileName, null);
          } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
          }
          
          // 最后通知图库更新
          context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(tempFile.getPath()))));
          
          
          // Shown only after a successful insert. Errors anywhere in the chain go to the error
          // consumer, which logs them.
          com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
        }, throwable -> Log.e("ImageUtils", "saveImageToGallery failed", throwable));
    
    
  }
  
  public static String getImageRatio(File path){
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Only bounds are decoded, so no bitmap is allocated.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path.getPath(), options);
    double whRatio = options.outWidth / (1.0 * options.outHeight);
    // Formats to two decimals in the default locale. For example, 1080x1920 gives "0.56", and some
    // locales use a comma.
    String ratio = String.format(Locale.getDefault(),"%.2f",whRatio);
    
    
    Log.d("ssso","ratio - " + ratio);
    return ratio;
  }
  
  public static Bitmap captureView(Activity activity,View v){

    View view = activity.getWindow().getDecorView();
    view.setDrawingCacheEnabled(true);
    view.buildDrawingCache();
    // The full decor view is rendered into its drawing cache.
    Bitmap bmp = view.getDrawingCache();
    Rect frame = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
  
  
    final int[] location = new int[2];
    v.getLocationOnScreen(location);
  
    // The view's screen coordinates are used as offsets into the decor bitmap. The crop is v's
    // size.
    Bitmap bp = Bitmap.createBitmap(bmp, location[0], location[1], v.getWidth(), v.getHeight());
    view.destroyDrawingCache();
    
    return bp;
  }
}
