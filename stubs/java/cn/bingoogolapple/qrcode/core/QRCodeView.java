// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, bingoogolapple/BGAQRCode-Android): a scan view with a scan box.
// The camera is a device this stand-in does not drive: the pictures given to decodeQRCode take the place of
// camera frames (read while spotting, ignored after stopSpot) and their codes go to the Delegate; the torch is
// switched through Android's CameraManager.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected boolean mSpotAble = false;
    protected boolean mCameraStarted = false;
    private final ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Starts the back camera; reports onScanQRCodeOpenCameraError when the device has none or may not use it. */
    public void startCamera() {
        if (getContext().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || findCamera(false) == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCameraStarted = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraStarted = false;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(GONE);
    }

    /** Starts reading codes (starting the camera if needed) and shows the scan box. */
    public void startSpotAndShowRect() {
        if (!mCameraStarted) {
            startCamera();
        }
        mSpotAble = true;
        showScanRect();
    }

    /** Stops reading codes until spotting starts again. */
    public void stopSpot() {
        mSpotAble = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void openFlashlight() {
        setTorch(true);
    }

    public void closeFlashlight() {
        setTorch(false);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void setTorch(boolean on) {
        String cameraId = findCamera(true);
        if (cameraId == null) {
            return;
        }
        try {
            ((CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE)).setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            // The torch is in use by another app or the camera is busy: it stays as it is.
        }
    }

    /** Id of the back camera (one with a flash when withFlash), or null. */
    private String findCamera(boolean withFlash) {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if ((facing == null || facing == CameraCharacteristics.LENS_FACING_BACK) && (!withFlash || Boolean.TRUE.equals(flash))) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            return null;
        }
        return null;
    }

    /** While spotting, reads a code from the picture and reports it to the delegate (null text when none is found). */
    public void decodeQRCode(Bitmap bitmap) {
        if (!mSpotAble) {
            return;
        }
        String result = bitmap == null ? null : processBitmapData(bitmap);
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** Text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    /** The frame the user aims the code into. */
    private static final class ScanBoxView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBoxView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float side = Math.min(getWidth(), getHeight()) * 0.7f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }

    public interface Delegate {
        /** Called with the text of a code read (null when none was found in the picture). */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
