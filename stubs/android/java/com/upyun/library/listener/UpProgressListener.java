// Stand-in for UpYun's UpProgressListener (com.upyun.library, storage SDK, not served): upload progress.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
