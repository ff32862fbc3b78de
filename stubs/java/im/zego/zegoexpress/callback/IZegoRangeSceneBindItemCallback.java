// Stand-in for the ZEGO Express SDK (not served by any registry): result callback.
package im.zego.zegoexpress.callback;

public interface IZegoRangeSceneBindItemCallback {
    void onBindItemCallback(int errorCode, long itemID);
}
