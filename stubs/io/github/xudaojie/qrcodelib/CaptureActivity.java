// Stand-in for the QR scanner's CaptureActivity: no camera decoder here, so it finishes at once with RESULT_CANCELED (callers read "result" only on RESULT_OK).
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
