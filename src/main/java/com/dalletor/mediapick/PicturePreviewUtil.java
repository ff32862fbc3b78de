/*
 * Opens the picture selector's full-screen viewer over PreviewModel items. Each model becomes a
 * LocalMedia, remote or local by its path's prefix, with a fixed MP4 or JPEG type. The viewer uses
 * the shared Glide engine and a new ExoPlayer engine. A long press on a picture saves a bitmap
 * Glide decodes to the gallery; videos stay with the selector.
 */
package com.dalletor.mediapick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the full-screen viewer of the picture selector over pictures and videos, local or remote.
 */
public class PicturePreviewUtil {

    /**
     * A single item is shown as a one-element list at position 0.
     */
    public static void preview(Context context, PreviewModel model) {
        startPreview(context, Collections.singletonList(model), 0);
    }

    public static void startPreview(Context context, PreviewModel model) {
        preview(context, model);
    }

    /**
     * A null or empty list opens nothing.
     */
    public static void startPreview(Context context, List<PreviewModel> models, int position) {
        if (models == null || models.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (PreviewModel model : models) {
            medias.add(toLocalMedia(model));
        }
        // Clamps the start index, e.g. position 5 over three items opens item 2, and -1 opens item
        // 0.
        int index = Math.max(0, Math.min(position, medias.size() - 1));
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .isHidePreviewDownload(false)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // False leaves videos to the selector's own handling; true tells it this
                        // press was handled.
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            return false;
                        }
                        savePicture(context, media.getAvailablePath());
                        return true;
                    }
                })
                .startActivityPreview(index, false, medias);
    }

    /**
     * Long press on a picture: the picture as Glide loads it (the server's copy is sealed, Glide's
     * fetcher opens it) goes to the gallery. The selector's own save would copy the sealed bytes.
     */
    private static void savePicture(Context context, String path) {
        Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // PNG is lossless, so the quality of 100 has no effect. Success means saveBitmap
                // returned a Uri.
                boolean saved = ImageSaveUtil.saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, 100, true) != null;
                ToastUtils.showToast(context, context.getString(saved
                        ? R.string.psu_preview_video_download_dialog_save_success
                        : R.string.psu_preview_video_download_dialog_save_image_error));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A load error gives the same message as a failed save.
                ToastUtils.showToast(context, context.getString(R.string.psu_preview_video_download_dialog_save_image_error));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static LocalMedia toLocalMedia(PreviewModel model) {
        // The thumbnail is used when the origin path is empty.
        String path = model.getShowPath();
        // The MIME type comes from the video flag alone, not from the file, so every picture is
        // treated as JPEG.
        String mimeType = model.isVideo() ? PictureMimeType.ofMP4() : PictureMimeType.ofJPEG();
        // The "http" prefix also matches https. A null path falls to the local branch.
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
