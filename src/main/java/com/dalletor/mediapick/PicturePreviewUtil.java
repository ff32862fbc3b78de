package com.dalletor.mediapick;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the full-screen viewer of the picture selector over pictures and videos, local or remote.
 */
public class PicturePreviewUtil {

    public static void preview(Context context, PreviewModel model) {
        startPreview(context, Collections.singletonList(model), 0);
    }

    public static void startPreview(Context context, PreviewModel model) {
        preview(context, model);
    }

    public static void startPreview(Context context, List<PreviewModel> models, int position) {
        if (models == null || models.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (PreviewModel model : models) {
            medias.add(toLocalMedia(model));
        }
        int index = Math.max(0, Math.min(position, medias.size() - 1));
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .isHidePreviewDownload(false)
                .startActivityPreview(index, false, medias);
    }

    public static LocalMedia toLocalMedia(PreviewModel model) {
        String path = model.getShowPath();
        String mimeType = model.isVideo() ? PictureMimeType.ofMP4() : PictureMimeType.ofJPEG();
        LocalMedia media = path != null && path.startsWith("http")
                ? LocalMedia.generateHttpAsLocalMedia(path, mimeType)
                : LocalMedia.generateLocalMedia(path, mimeType);
        if (model.isVideo()) {
            // The cover shows until the video starts.
            media.setVideoThumbnailPath(model.getThumbPath());
        }
        return media;
    }
}
