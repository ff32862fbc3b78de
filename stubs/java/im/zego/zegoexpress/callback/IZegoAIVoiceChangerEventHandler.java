// Stand-in for the ZEGO Express SDK (not served by any registry): event handler; every event has an empty default body.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;

public abstract class IZegoAIVoiceChangerEventHandler {
    public void onEvent(ZegoAIVoiceChanger aiVoiceChanger, ZegoAIVoiceChangerEvent event) {
    }

    public void onGetSpeakerList(ZegoAIVoiceChanger aiVoiceChanger, int errorCode, ArrayList<ZegoAIVoiceChangerSpeakerInfo> speakerList) {
    }

    public void onInit(ZegoAIVoiceChanger aiVoiceChanger, int errorCode) {
    }

    public void onSetSpeaker(ZegoAIVoiceChanger aiVoiceChanger, int errorCode) {
    }

    public void onUpdate(ZegoAIVoiceChanger aiVoiceChanger, int errorCode) {
    }

    public void onUpdateProgress(ZegoAIVoiceChanger aiVoiceChanger, double percent, int fileIndex, int fileCount) {
    }
}
