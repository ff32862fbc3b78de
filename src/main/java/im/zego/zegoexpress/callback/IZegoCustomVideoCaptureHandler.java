/*
 * Start, stop and traffic-control events for custom video capture, each tagged with its publish
 * channel. All bodies are empty, so overriding any of them is optional.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;

public abstract class IZegoCustomVideoCaptureHandler {
    public void onStop(ZegoPublishChannel channel) {

    }

    public void onEncodedDataTrafficControl(ZegoTrafficControlInfo trafficControlInfo, ZegoPublishChannel channel) {

    }

    public void onStart(ZegoPublishChannel channel) {

    }
}
