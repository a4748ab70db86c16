// Stand-in for UpYun's UpCompleteListener (com.upyun.library, storage SDK, not served): end of an upload.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
