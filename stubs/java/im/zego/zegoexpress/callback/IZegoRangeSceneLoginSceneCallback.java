// Stand-in for the ZEGO Express SDK (not served by any registry): result callback.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoSceneConfig;

public interface IZegoRangeSceneLoginSceneCallback {
    void onLoginSceneCallback(int errorCode, ZegoSceneConfig config);
}
