package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** A download listener that passes download links to an external activity,
 * if there is an activity to handle the link.
 */
public final class ExternalDownloadListener implements DownloadListener {

  public final Context context;

  public ExternalDownloadListener(final Context context) {
    this.context = context;
  }

  @Override
  public void onDownloadStart(final String url, final String userAgent,
                              final String contentDisposition, final String mimeType,
                              final long contentLength) {
    // Only url is used; userAgent, mimeType and the other arguments are dropped.
    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Only start it if there is an activity to handle the download.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      // No FLAG_ACTIVITY_NEW_TASK is added, so context has to be an Activity for this start to
      // succeed.
      context.startActivity(intent);
    }
  }
}
