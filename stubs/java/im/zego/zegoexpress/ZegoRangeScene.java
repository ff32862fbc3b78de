// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

public abstract class ZegoRangeScene {
}
