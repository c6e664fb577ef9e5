/*
 * Reads and clears the system clipboard through the application context held by GlobalContext.
 * Both methods fetch the ClipboardManager on each call.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {

  public static String getClipboardText(){
    ClipboardManager clipboardManager = (ClipboardManager)GlobalContext.INSTANCE.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // The item count is checked before getItemAt(0), so an empty clip returns the empty string
    // instead of throwing.
    if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
      CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
      // Items such as URIs or intents can have no text; null becomes the empty string.
      String clipboardText = text == null ? "" : text.toString();
      if (!TextUtils.isEmpty(clipboardText))
      {
        return clipboardText;
      }
    }

    return "";
  }
  
  /**
   * Replaces the primary clip with an empty plain-text clip. Any exception is printed and ignored.
   */
  public static void clear() {
    ClipboardManager clipboard = (ClipboardManager) GlobalContext.INSTANCE.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      try{
        ClipData clip = clipboard.getPrimaryClip();
        clipboard.setPrimaryClip(clip);
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
      }catch (Exception e){
        e.printStackTrace();
      }
   
    }
  }

}
