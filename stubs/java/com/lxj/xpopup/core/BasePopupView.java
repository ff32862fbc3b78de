// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the base of every popup. The popup
// is a full-screen view added to the host activity's decor view over its content; its child 0 is the popup
// content, the rest of it is the (optionally dimmed) background that catches taps outside.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** Whether the content is currently lifted above the soft keyboard. */
    public boolean hasMoveUp = false;
    protected boolean isCreated = false;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    private final LifecycleRegistry lifecycleRegistry;
    private final int touchSlop;
    private float downX, downY;
    private ValueAnimator shadowAnimator;
    private OnBackPressedCallback backPressedCallback;
    private LifecycleOwner hostOwner;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detachFromHost();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int innerLayoutId = getInnerLayoutId();
        if (innerLayoutId != 0) {
            View contentView = LayoutInflater.from(context).inflate(innerLayoutId, this, false);
            addView(contentView);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Layout of the container the impl layout goes into; 0 when the subclass builds it in code. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the popup's own content. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Puts the impl layout into the container; runs once, before onCreate(). */
    protected void initPopupContent() {
    }

    /** Called once, when the popup is shown the first time and its content exists. */
    protected void onCreate() {
    }

    /** Called when the show animation has ended. */
    protected void onShow() {
    }

    /** Called when the popup has been removed from the screen. */
    protected void onDismiss() {
    }

    protected void beforeShow() {
    }

    protected void beforeDismiss() {
    }

    /** Called with the soft keyboard height (0 when it closes) while the popup shows. */
    protected void onKeyboardHeightChange(int height) {
    }

    /** Content view: everything the popup shows lies inside it. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The inflated impl layout inside the content view. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public int getAnimationDuration() {
        return popupInfo != null && popupInfo.popupAnimation == PopupAnimation.NoAnimation ? 10 : XPopup.getAnimationDuration() + 10;
    }

    /** The animation a popup type shows with when the Builder sets none. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        handler.removeCallbacks(doAfterDismissTask);
        handler.post(attachTask);
        return this;
    }

    private final Runnable attachTask = new Runnable() {
        @Override
        public void run() {
            attachToHost();
            KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), BasePopupView.this, height -> onSoftInputChanged(height));
            init();
        }
    };

    private void attachToHost() {
        Activity activity = getActivity();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The popup is always added to the activity's decor view, whatever isViewMode says. XPopup
        // otherwise shows a popup in a full-screen dialog window of its own. Because of this,
        // hasNavigationBar, isLightNavigationBar and isLightStatusBar are never read here.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof LifecycleOwner && hostOwner == null) {
            hostOwner = (LifecycleOwner) activity;
            hostOwner.getLifecycle().addObserver(hostObserver);
        }
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        } else {
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressedInPopup();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
    }

    private void detachFromHost() {
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected void init() {
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            getPopupContentView().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if ((r - l != or - ol || b - t != ob - ot) && popupStatus != PopupStatus.Dismiss) {
                    doMeasure();
                }
            });
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        beforeShow();
        doMeasure();
        focusAndProcessSoftInput();
        doShowAnimation();
        handler.removeCallbacks(doAfterShowTask);
        handler.postDelayed(doAfterShowTask, getAnimationDuration());
    }

    private final Runnable doAfterShowTask = new Runnable() {
        @Override
        public void run() {
            popupStatus = PopupStatus.Show;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            onShow();
            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(BasePopupView.this);
            }
        }
    };

    /**
     * Sizes the content by max/popup width and height and places it; runs at show time and whenever the
     * content changes size.
     */
    protected void doMeasure() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            XPopupUtils.applyPopupSize((ViewGroup) content, getMaxWidth(), getMaxHeight(),
                    getPopupWidth(), getPopupHeight(), null);
        }
    }

    private void focusAndProcessSoftInput() {
        List<EditText> editTexts = new ArrayList<>();
        findAllEditText(editTexts, getPopupContentView());
        if (popupInfo.autoFocusEditText && !editTexts.isEmpty()) {
            EditText first = editTexts.get(0);
            first.setFocusable(true);
            first.setFocusableInTouchMode(true);
            first.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                handler.postDelayed(() -> KeyboardUtils.showSoftInput(first), 10);
            }
        } else if (popupInfo.autoOpenSoftInput) {
            setFocusableInTouchMode(true);
            requestFocus();
            handler.postDelayed(() -> KeyboardUtils.showSoftInput(this), 10);
        }
    }

    private static void findAllEditText(List<EditText> list, View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            list.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAllEditText(list, group.getChildAt(i));
            }
        }
    }

    private void onSoftInputChanged(int height) {
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
        }
        onKeyboardHeightChange(height);
        View content = getPopupContentView();
        if (height == 0) {
            if (hasMoveUp) {
                content.animate().translationY(0).setDuration(100).start();
            }
            hasMoveUp = false;
        } else if (popupInfo != null && popupInfo.isMoveUpToKeyboard && !(this instanceof AttachPopupView)) {
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            int contentBottom = location[1] - (int) content.getTranslationY() + content.getHeight();
            int keyboardTop = getRootView().getHeight() - height;
            int overlap = contentBottom - keyboardTop;
            if (overlap > 0) {
                content.animate().translationY(-overlap).setDuration(100).start();
                hasMoveUp = true;
            }
        }
    }

    private void onBackPressedInPopup() {
        if (popupInfo == null) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
            dismiss();
        }
    }

    protected void doShowAnimation() {
        View content = getPopupContentView();
        int duration = getAnimationDuration();
        if (popupInfo.hasShadowBg) {
            animateShadow(Color.TRANSPARENT, XPopup.getShadowBgColor(), duration);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        content.animate().cancel();
        content.setTranslationX(0);
        content.setTranslationY(0);
        switch (animation) {
            case ScaleAlphaFromCenter:
                content.setAlpha(0f);
                content.setScaleX(0.85f);
                content.setScaleY(0.85f);
                content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
                break;
            case TranslateFromBottom:
                content.setAlpha(1f);
                content.setTranslationY(Math.max(content.getMeasuredHeight(), 1));
                content.animate().translationY(0).setDuration(duration).start();
                break;
            case TranslateFromRight:
                content.setAlpha(1f);
                content.setTranslationX(Math.max(content.getMeasuredWidth(), 1));
                content.animate().translationX(0).setDuration(duration).start();
                break;
            case TranslateAlphaFromTop:
                content.setAlpha(0f);
                content.setTranslationY(-content.getMeasuredHeight() / 2f);
                content.animate().alpha(1f).translationY(0).setDuration(duration).start();
                break;
            // Any animation other than these four, NoAnimation among them, makes the content
            // appear at once. XPopup has an animator for each of its animation kinds except
            // NoAnimation.
            default:
                content.setAlpha(1f);
                break;
        }
    }

    protected void doDismissAnimation() {
        View content = getPopupContentView();
        int duration = getAnimationDuration();
        if (popupInfo != null && popupInfo.hasShadowBg) {
            animateShadow(XPopup.getShadowBgColor(), Color.TRANSPARENT, duration);
        }
        PopupAnimation animation = popupInfo != null && popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        content.animate().cancel();
        switch (animation) {
            case ScaleAlphaFromCenter:
                content.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(duration).start();
                break;
            case TranslateFromBottom:
                content.animate().translationY(content.getHeight()).setDuration(duration).start();
                break;
            case TranslateFromRight:
                content.animate().translationX(content.getWidth()).setDuration(duration).start();
                break;
            case TranslateAlphaFromTop:
                content.animate().alpha(0f).translationY(-content.getHeight() / 2f).setDuration(duration).start();
                break;
            // The same four kinds are the only ones animated on dismiss. Any other kind leaves the
            // content in place until doAfterDismissTask removes the popup.
            default:
                break;
        }
    }

    private void animateShadow(int from, int to, int duration) {
        if (shadowAnimator != null) {
            shadowAnimator.cancel();
        }
        shadowAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        shadowAnimator.addUpdateListener(animation -> setBackgroundColor((Integer) animation.getAnimatedValue()));
        shadowAnimator.setDuration(duration);
        shadowAnimator.start();
    }

    public void dismiss() {
        handler.removeCallbacks(attachTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        beforeDismiss();
        View focused = findFocus();
        if (focused != null) {
            KeyboardUtils.hideSoftInput(focused);
            focused.clearFocus();
        }
        if (getParent() != null) {
            doDismissAnimation();
        }
        handler.removeCallbacks(doAfterShowTask);
        handler.removeCallbacks(doAfterDismissTask);
        handler.postDelayed(doAfterDismissTask, getParent() != null ? getAnimationDuration() : 0);
    }

    private final Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            popupStatus = PopupStatus.Dismiss;
            hasMoveUp = false;
            detachFromHost();
            onDismiss();
            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onDismiss(BasePopupView.this);
            }
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        }
    };

    /** Releases the popup: its lifecycle ends (DESTROYED) and it can no longer be shown. */
    public void destroy() {
        // XPopup's destroy also takes the popup off the screen and clears its popupInfo. This one
        // only drops pending work, stops the shadow, unhooks the activity observer and ends the
        // lifecycle. A popup that is still attached therefore stays in the decor view unless it is
        // dismissed first.
        handler.removeCallbacksAndMessages(null);
        if (shadowAnimator != null) {
            shadowAnimator.cancel();
        }
        if (hostOwner != null) {
            hostOwner.getLifecycle().removeObserver(hostObserver);
            hostOwner = null;
        }
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect contentRect = new Rect();
        getPopupContentView().getHitRect(contentRect);
        boolean outside = !contentRect.contains((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (outside && popupInfo != null && popupInfo.isClickThrough) {
                    // The tap goes on to the views below; the popup reacts to it as to a tap outside.
                    onClickOutside();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = (float) Math.hypot(event.getX() - downX, event.getY() - downY);
                if (outside && distance < touchSlop) {
                    onClickOutside();
                }
                return true;
            default:
                return true;
        }
    }

    private void onClickOutside() {
        if (popupInfo == null) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    /** Width and height of the area the popup is placed in (the decor view, or the display). */
    protected int[] getHostSize() {
        View parent = (View) getParent();
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            return new int[]{parent.getWidth(), parent.getHeight()};
        }
        return new int[]{getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels};
    }
}
