// Stand-in for Luban's OnCompressListener: per image, onStart then onSuccess (compressed file) or onError.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
