// Stand-in for the ZEGO Express SDK (not served by any registry): the video kit's external capture registry.
package com.zego.zegoavkit2;

import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

import java.util.concurrent.ConcurrentHashMap;

/** The capture source each publish channel takes its video from; null returns it to the camera. */
public class ZegoExternalVideoCapture {

    private static final ConcurrentHashMap<Integer, ZegoScreenCaptureFactory> factories = new ConcurrentHashMap<>();

    public static void setVideoCaptureFactory(ZegoScreenCaptureFactory factory, int publishChannel) {
        if (factory == null) {
            factories.remove(publishChannel);
        } else {
            factories.put(publishChannel, factory);
        }
    }
}
