/*
 * Receives file playback events from the native media data publisher, by index, and passes each to
 * the handler registered in ZegoMediaDataInternalImpl.mediaDataInternalHandler on the main thread.
 * Each entry point first checks, under the ZegoMediaDataInternalImpl monitor, that the index is
 * registered and has a handler. It then posts a runnable that takes the monitor again and rechecks
 * the handler before calling it with the entry's publisher.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaDataJniCallback {
    public ZegoMediaDataJniCallback() {}

    /**
     * Signals the start of file data. Indices that are not registered, such as destroyed ones, are
     * ignored, and so is an entry with no handler yet.
     */
    public static void onMediaDataPublisherFileDataBegin(int engineIndex, String result) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(engineIndex)) {
                // Every value put into the map is non-null, so containsKey succeeding means the
                // entry can be dereferenced below.
                final ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(engineIndex);
                if (publisherAndHandler.eventHandler == null) {
                    return;
                }

                // The runnable captures the entry object, not the index. Removing the entry in
                // destroyMediaDataPublisher therefore does not stop an already posted event; only
                // a null handler does.
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The handler is read again at run time under the monitor.
                        // setEventHandler(null) between post and run suppresses the event, and a
                        // replacement handler receives it.
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (publisherAndHandler.eventHandler != null) {
                                publisherAndHandler.eventHandler.onMediaDataPublisherFileDataBegin(publisherAndHandler.publisher, result);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Signals that the file closed. reasonCode and result pass through unchanged, and the same
     * two-stage check applies.
     */
    public static void onMediaDataPublisherFileClose(int engineIndex, int reasonCode, String result) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(engineIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(engineIndex);
                if (publisherAndHandler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (publisherAndHandler.eventHandler != null) {
                                publisherAndHandler.eventHandler.onMediaDataPublisherFileClose(publisherAndHandler.publisher, reasonCode, result);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Signals that a file was opened, using the same registered-index check and recheck at run
     * time as the other events.
     */
    public static void onMediaDataPublisherFileOpen(int engineIndex, String result) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(engineIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(engineIndex);
                if (publisherAndHandler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (publisherAndHandler.eventHandler != null) {
                                publisherAndHandler.eventHandler.onMediaDataPublisherFileOpen(publisherAndHandler.publisher, result);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Signals the end of file data, delivered with the entry's publisher so the handler can tell
     * which publisher finished.
     */
    public static void onMediaDataPublisherFileDataEnd(int engineIndex, String result) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(engineIndex)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler publisherAndHandler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(engineIndex);
                if (publisherAndHandler.eventHandler == null) {
                    return;
                }

                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (publisherAndHandler.eventHandler != null) {
                                publisherAndHandler.eventHandler.onMediaDataPublisherFileDataEnd(publisherAndHandler.publisher, result);
                            }
                        }
                    }
                });
            }
        }
    }
}
