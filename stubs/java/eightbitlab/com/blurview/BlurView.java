// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis/BlurView): a FrameLayout whose background is the
// blurred picture of what the root view shows behind it, taken again before each frame is drawn.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE_FACTOR = 6f;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private Drawable frameClearDrawable;
    private Bitmap blurredBitmap;
    private boolean isBlurring;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what rootView shows behind this view, with the given algorithm. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        this.rootView = rootView;
        this.algorithm = algorithm;
        if (isAttachedToWindow()) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    private void updateBlur() {
        if (rootView == null || getWidth() == 0 || getHeight() == 0 || !isShown()) {
            return;
        }
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE_FACTOR));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE_FACTOR));
        if (blurredBitmap == null || blurredBitmap.getWidth() != width || blurredBitmap.getHeight() != height) {
            blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(location);
        Canvas canvas = new Canvas(blurredBitmap);
        canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        canvas.scale(width / (float) getWidth(), height / (float) getHeight());
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        isBlurring = true;
        try {
            rootView.draw(canvas);
        } finally {
            isBlurring = false;
        }
        blurredBitmap = algorithm.blur(blurredBitmap, blurRadius);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isBlurring) {
            // This view is being captured as part of the root: it leaves itself out.
            return;
        }
        if (blurredBitmap != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) blurredBitmap.getWidth(), getHeight() / (float) blurredBitmap.getHeight());
            canvas.drawBitmap(blurredBitmap, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }
}
