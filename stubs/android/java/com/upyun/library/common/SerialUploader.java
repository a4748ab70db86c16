// Stand-in for UpYun's SerialUploader (com.upyun.library, storage SDK, not served). The storage
// service is replaced by the app's stand-in server: when the system property "golf.server" is set,
// the file goes by multipart POST (one part "file") to <golf.server>storage?path=<uri> on a
// background thread, which keeps it at <golf.server> + the uri less its leading "/" (where
// NetConstants.UPLOAD_VIDEO points then).
// Bucket, operator, password, MD5 check, REST and processing (transcoding) parameters are
// kept but not used: nothing is transcoded. Progress (file bytes written / file length) and the
// result go to the listeners on the main thread; on success the result is the server's JSON answer
// ({"code":0,"result":"<url>",...}), on failure a message.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

public class SerialUploader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String bucket;
    private final String operator;
    private final String password;
    private boolean checkMD5;
    private UpProgressListener progressListener;

    public SerialUploader(String bucket, String operator, String password) {
        this.bucket = bucket;
        this.operator = operator;
        this.password = password;
    }

    public void setCheckMD5(boolean checkMD5) {
        this.checkMD5 = checkMD5;
    }

    public void setOnProgressListener(UpProgressListener listener) {
        this.progressListener = listener;
    }

    public void upload(final File file, final String uri, Map<String, String> restParams,
                       Map<String, Object> processParams, final UpCompleteListener listener) {
        final String server = System.getProperty("golf.server");
        if (server == null || server.isEmpty()) {
            complete(listener, false, "The storage service is not configured (system property golf.server is not set)");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    complete(listener, true, post(server + (server.endsWith("/") ? "" : "/") + "storage?path="
                            + URLEncoder.encode(uri, "UTF-8"), file, uri));
                } catch (Exception e) {
                    complete(listener, false, "Upload failed: " + e.getMessage());
                }
            }
        }, "SerialUploader").start();
    }

    /** Sends the file, returns the server's answer when it says code 0, else throws. */
    private String post(String url, File file, String uri) throws Exception {
        if (file == null || !file.isFile()) {
            throw new IllegalArgumentException("no such file: " + file);
        }
        String name = uri != null && uri.lastIndexOf('/') < uri.length() - 1
                ? uri.substring(uri.lastIndexOf('/') + 1) : file.getName();
        String type = URLConnection.guessContentTypeFromName(name);
        String boundary = "----SerialUploader" + System.nanoTime();
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n").getBytes("UTF-8");
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
        final long total = file.length();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            c.setFixedLengthStreamingMode((int) (head.length + total + tail.length));
            OutputStream out = c.getOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                out.write(head);
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    progress(done, total);
                }
                out.write(tail);
            } finally {
                in.close();
                out.close();
            }
            int status = c.getResponseCode();
            InputStream body = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (body != null) {
                byte[] buf = new byte[8192];
                for (int n; (n = body.read(buf)) > 0; ) {
                    text.write(buf, 0, n);
                }
                body.close();
            }
            String answer = text.toString("UTF-8");
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status + " " + answer);
            }
            JSONObject json = new JSONObject(answer);
            if (json.optInt("code", -1) != 0) {
                throw new IllegalStateException(json.optString("msg", answer));
            }
            return answer;
        } finally {
            c.disconnect();
        }
    }

    private void progress(final long done, final long total) {
        final UpProgressListener l = progressListener;
        if (l != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    l.onRequestProgress(done, total);
                }
            });
        }
    }

    private void complete(final UpCompleteListener l, final boolean ok, final String result) {
        if (l != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(ok, result);
                }
            });
        }
    }
}
