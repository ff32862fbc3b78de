// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, bingoogolapple/BGAQRCode-Android): the scan view whose decoding
// is zxing's (served: com.google.zxing:core).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private static final List<BarcodeFormat> HIGH_FREQUENCY_FORMATS = Arrays.asList(BarcodeFormat.QR_CODE,
            BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128);

    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();
    private final Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);

    public ZXingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setType(BarcodeType.HIGH_FREQUENCY, null);
    }

    /** Which codes to read; hintMap replaces the type's hints when given. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        Map<DecodeHintType, Object> hints = hintMap;
        if (hints == null) {
            hints = new EnumMap<>(DecodeHintType.class);
            // Any type but ONLY_QR_CODE falls back to the same four high-frequency formats here,
            // whereas the library gives its other types, such as ALL or ONE_DIMENSION, their own
            // format lists.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeType == BarcodeType.ONLY_QR_CODE
                    ? Arrays.asList(BarcodeFormat.QR_CODE) : HIGH_FREQUENCY_FORMATS);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        }
        mHints.clear();
        mHints.putAll(hints);
        mMultiFormatReader.setHints(hints);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result;
        try {
            result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (NotFoundException e2) {
                // a picture that is nothing but the code: zxing's finder-pattern search misses some of those
                Map<DecodeHintType, Object> pure = new EnumMap<>(mHints);
                pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                try {
                    result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), pure);
                } catch (NotFoundException e3) {
                    result = null;
                }
            }
        } finally {
            mMultiFormatReader.reset();
        }
        return result == null ? null : result.getText();
    }
}
