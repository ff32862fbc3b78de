// Stand-in for the ZEGO Express SDK (not served by any registry): handler of the data the engine asks for.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;

import java.nio.ByteBuffer;

public abstract class IZegoMediaPlayerBlockDataHandler {
    public void onBlockBegin(ZegoMediaPlayer mediaPlayer, String path) {
    }

    public abstract int onBlockData(ZegoMediaPlayer mediaPlayer, ByteBuffer buffer);
}
