// Stand-in for the ZEGO Express SDK (not served by any registry): event handler; every event has an empty default body.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaDataPublisher;

public abstract class IZegoMediaDataPublisherEventHandler {
    public void onMediaDataPublisherFileClose(ZegoMediaDataPublisher mediaDataPublisher, int errorCode, String path) {
    }

    public void onMediaDataPublisherFileDataBegin(ZegoMediaDataPublisher mediaDataPublisher, String path) {
    }

    public void onMediaDataPublisherFileDataEnd(ZegoMediaDataPublisher mediaDataPublisher, String path) {
    }

    public void onMediaDataPublisherFileOpen(ZegoMediaDataPublisher mediaDataPublisher, String path) {
    }
}
