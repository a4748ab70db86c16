package golf.com.guochen.phonelib.matisse.internal.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts a stretch out of an mp4 without re-encoding: the samples of its video and audio tracks
 * from the key frame at or before the start up to the end are copied into a new mp4.
 */
public class TrimVideoUtils {

    private static final TrimVideoUtils INSTANCE = new TrimVideoUtils();

    private TrimFileCallBack mTrimCallBack;

    public static TrimVideoUtils getInstance() {
        return INSTANCE;
    }

    public void setTrimCallBack(TrimFileCallBack trimCallBack) {
        mTrimCallBack = trimCallBack;
    }

    /**
     * The time in ms between the frames of a strip drawn for the video: its length split evenly
     * into as many parts as frames frameMs apart need (frameMs 3000 over 20 s gives 7 frames
     * 2857 ms apart).
     */
    public long reckonFrameTime(File video, int frameMs) {
        long duration = Long.parseLong(metadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION));
        return duration / Math.max(1, (duration + frameMs - 1) / frameMs);
    }

    /**
     * Writes seconds startS to endS of file into trimFile, then reports to the callback (on the
     * calling thread): trimError(-10) when file is missing, trimError(-1) when the tracks cannot
     * be read or written, else trimCallback with vTotal the length of file in seconds. isNew is
     * handed back as it came.
     */
    public void startTrim(boolean isNew, int startS, int endS, File file, File trimFile) {
        TrimFileCallBack callBack = mTrimCallBack;
        if (!file.exists()) {
            if (callBack != null) {
                callBack.trimError(-10);
            }
            return;
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(file.getAbsolutePath());
            muxer = new MediaMuxer(trimFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            String rotation = metadata(file, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            muxer.setOrientationHint(rotation == null ? 0 : Integer.parseInt(rotation));
            muxer.start();
            long endUs = endS * 1000000L;
            extractor.seekTo(startS * 1000000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            // A track whose samples pass the end is dropped; reading stops when none is left.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                int track = extractor.getSampleTrackIndex();
                long timeUs = extractor.getSampleTime();
                if (timeUs > endUs) {
                    extractor.unselectTrack(track);
                    continue;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.offset = 0;
                info.presentationTimeUs = Math.max(0, timeUs - firstUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[track], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            if (callBack != null) {
                callBack.trimError(-1);
            }
            return;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
        if (callBack != null) {
            long duration = Long.parseLong(metadata(file, MediaMetadataRetriever.METADATA_KEY_DURATION));
            callBack.trimCallback(isNew, startS, endS, (int) (duration / 1000), file, trimFile);
        }
    }

    private static String metadata(File video, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            return retriever.extractMetadata(key);
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public interface TrimFileCallBack {

        /**
         * eType: -10 the file is missing, other values (-1 here) a failure.
         */
        void trimError(int eType);

        void trimCallback(boolean isNew, int startS, int endS, int vTotal, File file, File trimFile);
    }
}
