/*
 * Receives native AI voice changer results, each tagged with a native instance index, and delivers
 * them to the app's event handler on the main thread. Every method scans
 * ZegoAIVoiceChangerInternalImpl's registry for the record whose index matches and stops at the
 * first match. It returns silently if no record matches or if no handler is set, and otherwise
 * posts a Runnable that calls the matching handler method with the wrapper object. The handler is
 * read at lookup time, so a handler replaced after posting does not stop the pending call to the
 * old one.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class ZegoAIVoiceChangerJniCallback {
    /**
     * A separate main-looper Handler from the one in ZegoAIVoiceChangerInternalImpl; both post to
     * the same UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static void onInit(int index,int errorCode)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        // Linear scan over all registered instances; with three instances, index 2 is found after
        // at most three checks.
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        // No matching index means the instance was destroyed or never registered, so the result is
        // dropped.
        if (tempAIVoiceChangeTohandler==null) return;

        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        // Results that arrive before setEventHandler is called, or after destroy, are dropped
        // rather than queued.
        if (eventHandler == null) return;

        // A final copy is needed so the anonymous Runnable can capture the entry.
        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
               // Runs on the main thread; errorCode is the value native code passed in, unchanged.
               eventHandler.onInit(finalTempAIVoiceChangeTohandler.getKey(),errorCode);
            }
        });
    }

    /**
     * Delivers the speaker list for one instance; speakers may be null.
     */
    public static void onGetSpeakerList(int index,int errorCode,ZegoAIVoiceChangerSpeakerInfo[] speakers)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        if (tempAIVoiceChangeTohandler==null) return;
        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        if (eventHandler == null) return;

        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
                // The array is copied into a new ArrayList, so the handler gets a list it can
                // change; null becomes an empty list, so three speakers give size 3 and null gives
                // size 0.
                eventHandler.onGetSpeakerList(finalTempAIVoiceChangeTohandler.getKey(),errorCode, speakers !=null ? new ArrayList<>(Arrays.asList(speakers)):new ArrayList<ZegoAIVoiceChangerSpeakerInfo>() );
            }
        });
    }

    /**
     * Same lookup and posting pattern as onInit, for the result of setSpeaker.
     */
    public static void onSetSpeaker(int index,int errorCode)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        if (tempAIVoiceChangeTohandler==null) return;
        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        if (eventHandler == null) return;
        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
                // Only the wrapper and error code are passed; the speaker ID that was set is not
                // part of this callback.
                eventHandler.onSetSpeaker(finalTempAIVoiceChangeTohandler.getKey(),errorCode);
            } });
    }

    /**
     * Same pattern, for the result of update.
     */
    public static void onUpdate(int index,int errorCode)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        if (tempAIVoiceChangeTohandler==null) return;
        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        if (eventHandler == null) return;
        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
                eventHandler.onUpdate(finalTempAIVoiceChangeTohandler.getKey(),errorCode);
            } });
    }

    /**
     * Reports progress while an update runs; progress, currentFile and totalFiles are passed
     * through unchanged.
     */
    public static void onUpdateProgress(int index,double progress, int currentFile, int totalFiles)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        if (tempAIVoiceChangeTohandler==null) return;
        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        if (eventHandler == null) return;
        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
                // Each native progress report becomes its own posted Runnable, so the handler
                // receives them in the order native code sent them.
                eventHandler.onUpdateProgress(finalTempAIVoiceChangeTohandler.getKey(),progress ,currentFile , totalFiles);
            }
        });
    }

    /**
     * Reports a native event code for an instance.
     */
    public static void onEvent(int index, int event)
    {
        Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> tempAIVoiceChangeTohandler=null;
        Iterator iter = ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object aiVoiceChangerImplInCache = (Object) entry.getValue();
            if (((ZegoAIVoiceChangerInternalImpl.IndexAndHandler) aiVoiceChangerImplInCache).index == index)
            {
                tempAIVoiceChangeTohandler=entry;
                break;
            }
        }
        if (tempAIVoiceChangeTohandler==null) return;
        final IZegoAIVoiceChangerEventHandler eventHandler = tempAIVoiceChangeTohandler.getValue().eventHandler;
        if (eventHandler == null) return;
        final Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> finalTempAIVoiceChangeTohandler = tempAIVoiceChangeTohandler;

        mUIHandler.post(new Runnable() {
            public void run() {
                // The integer code is turned into a ZegoAIVoiceChangerEvent on the main thread,
                // inside the Runnable, not at lookup time.
                eventHandler.onEvent(finalTempAIVoiceChangeTohandler.getKey(), ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(event));
            }
        });
    }
}
