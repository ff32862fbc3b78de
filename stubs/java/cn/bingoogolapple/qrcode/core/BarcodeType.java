// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, bingoogolapple/BGAQRCode-Android): which codes a scan view reads.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** QR codes only. */
    ONLY_QR_CODE,
    /** The common 1D and 2D codes (the default). */
    HIGH_FREQUENCY
}
