// Stand-in for the ZEGO Express SDK (not served by any registry): result callback.
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoPlayerTakeSnapshotCallback {
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
