/*
 * Stand-in for the app's REST backend (not the real server): image upload (UploadProtocolApi,
 * POST v2/uploadImg, multipart). Each file part is kept in memory under a new name and served back
 * by StandInServer at baseUrl + "files/<name>"; the answer's result joins the URLs with ",".
 * POST storage?path=/golf/video/<name> (multipart, one file) stands in for the video storage service
 * (the app's UpYun stand-in calls it): the file is kept at that path and served at baseUrl + path.
 */
package golf.com.guochen.server;

import com.google.gson.JsonObject;

import java.util.Locale;

final class UploadEndpoints {
    private static final String[][] TYPES = {
        {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
        {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"mp4", "video/mp4"}, {"txt", "text/plain"},
    };

    private UploadEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("v2/uploadImg", req -> {
            if (req.files.isEmpty()) {
                return Reply.fail("没有上传文件");
            }
            StringBuilder urls = new StringBuilder();
            for (Request.Part p : req.files) {
                String ext = extension(p);
                String name = req.state.storeUpload(p.data, ext, contentType(ext));
                urls.append(urls.length() == 0 ? "" : ",").append(req.baseUrl()).append(StandInServer.FILES).append(name);
            }
            JsonObject reply = Reply.ok("上传成功");
            reply.addProperty("result", urls.toString());
            return reply;
        });

        s.on("storage", req -> {
            String path = req.text("path").replaceFirst("^/+", "");
            if (req.files.isEmpty() || path.isEmpty()) {
                return Reply.fail("没有上传文件");
            }
            Request.Part p = req.files.get(0);
            req.state.keepUpload(path, p.data, contentType(extension(p)));
            JsonObject reply = Reply.ok("上传成功");
            reply.addProperty("result", req.baseUrl() + path);
            return reply;
        });
    }

    /** The file name's extension, else one matching the part's content type, else "bin". */
    private static String extension(Request.Part p) {
        if (p.fileName != null) {
            int dot = p.fileName.lastIndexOf('.');
            String ext = dot < 0 ? "" : p.fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            if (ext.matches("[a-z0-9]{1,5}")) {
                return ext;
            }
        }
        for (String[] t : TYPES) {
            if (p.contentType != null && p.contentType.toLowerCase(Locale.ROOT).startsWith(t[1])) {
                return t[0];
            }
        }
        return "bin";
    }

    private static String contentType(String ext) {
        for (String[] t : TYPES) {
            if (t[0].equals(ext)) {
                return t[1];
            }
        }
        return "application/octet-stream";
    }
}
