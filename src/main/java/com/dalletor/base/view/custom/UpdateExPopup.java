/*
 * Shows an app-update prompt in a centred popup and reports the user's choice through an
 * OnUpdateListener set by the caller. onCreate binds the views from pop_update, fills the version
 * and description from the UpdateResult, and wires the later and now buttons. toggleDownloadStatus
 * then switches between the prompt state and the download state, and updateFileDownLoadingProgress
 * moves the bar during a download. Both onCreate and toggleDownloadStatus read updateResult, which
 * only the two-argument constructor sets. The force-update flag picks the button labels, which
 * buttons are shown, and whether tapping outside or pressing back closes the popup.
 */
package com.dalletor.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.R;
import com.dalletor.base.http.api.AppUpdateApi;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class UpdateExPopup extends CenterPopupView {

    private TextView   mContentTv;
    private TextView   mLaterTv;
    private TextView   mNowTv;
    private TextView   mTvForce;
    private TextView   mTvMin;
    private TextView   mTvQuit;
    private TextView   mVersionTv;
    private TextView   mDownloadTips;
    private TextView   mDownloadProgress;
    private View       mDownloadArea;
    private ProgressBar mDownloadPb;
    /**
     * Starts true; toggleDownloadStatus clears it on its first call.
     */
    boolean changeText = true;

    @SuppressLint("SetTextI18n")
    public void toggleDownloadStatus(boolean isDownloadIng) {
        // One-shot flag: the click binding runs once per popup instance, so repeated calls do
        // not rebind the listeners. The button swap below runs on every call.
        if (changeText) {
            changeText = false;
            if (updateResult.isForceUpdate()) {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.GONE);
                mTvQuit.setVisibility(View.VISIBLE);
            } else {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.VISIBLE);
                mTvQuit.setVisibility(View.GONE);
            }
            // The quit and minimise buttons get their click handlers only here, so until the first
            // toggleDownloadStatus call they do not notify the listener.
            ClickUtils.applySingleDebouncing(mTvQuit, v -> {
                if (listener != null) {
                    listener.onExit();
                }
            });
            ClickUtils.applySingleDebouncing(mTvMin, v -> {
                if (listener != null) {
                    listener.onBackgroundUpdate();
                }
            });
        }
        // For example, a forced update with isDownloadIng true hides later, now and minimise and
        // shows quit; with false, later and now come back whatever the force flag.
        if (isDownloadIng) {
            mLaterTv.setVisibility(View.GONE);
            mNowTv.setVisibility(View.GONE);
            mTvMin.setVisibility(updateResult.isForceUpdate() ? View.GONE : View.VISIBLE);
            mTvQuit.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        } else {
            mLaterTv.setVisibility(View.VISIBLE);
            mTvQuit.setVisibility(View.GONE);
            mNowTv.setVisibility(View.VISIBLE);
            mTvMin.setVisibility(View.GONE);
        }
        mDownloadArea.setVisibility(isDownloadIng ? View.VISIBLE : View.GONE);
        mDownloadTips.setVisibility(isDownloadIng ? View.VISIBLE : View.GONE);
        // Entering download resets the bar to 0% and blocks both kinds of dismissal. Leaving
        // download lets only a non-forced update be dismissed.
        if (isDownloadIng) {
            mDownloadPb.setProgress(0);
            mDownloadProgress.setText("0%");
            if (popupInfo != null) {
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = false;
            }
        } else {
            if (popupInfo != null) {
                popupInfo.isDismissOnTouchOutside = !updateResult.isForceUpdate();
                popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
            }
        }
    }

    /**
     * Leaves updateResult null.
     */
    public UpdateExPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private      Context                      mContext;
    private      OnUpdateListener             listener;
    private      AppUpdateApi.UpdateResult    updateResult;

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult result) {
        super(context);
        this.mContext = context;
        this.updateResult = result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Dismissal starts disabled both ways; toggleDownloadStatus(false) is what later enables
        // it for a non-forced update.
        popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = false;

        mTvForce = findViewById(R.id.tv_force);
        mVersionTv = findViewById(R.id.tv_version);
        mContentTv = findViewById(R.id.tv_content);
        mLaterTv = findViewById(R.id.bt_cancel);
        mNowTv = findViewById(R.id.bt_ok);
        mTvMin = findViewById(R.id.bt_min);
        mTvQuit = findViewById(R.id.bt_quit);
        mDownloadArea = findViewById(R.id.area_download);
        mDownloadPb = findViewById(R.id.pb_download_progress);
        mDownloadProgress = findViewById(R.id.tv_download_progress);
        mDownloadTips = findViewById(R.id.tv_download_tips);
        // The force notice is visible only for a forced update.
        mTvForce.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);

        // The later button reads as close for a forced update and as not now otherwise.
        mLaterTv.setText(updateResult.isForceUpdate() ? mContext.getString(R.string.pop_update_new_version_close) : mContext.getString(R.string.pop_update_new_version_not_now));
        mVersionTv.setText(StringUtils.getString(R.string.update_new_version_title) + updateResult.getVersionNumber());
        mContentTv.setText(updateResult.getUpdateDescription());
        // Lets a long description scroll inside its TextView.
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());


        // A forced update sends onExit, otherwise onIgnore with the version number; the popup is
        // dismissed in both cases, even with no listener set.
        ClickUtils.applySingleDebouncing(mLaterTv, v -> {
            if (updateResult.isForceUpdate()) {
                if (listener != null) {
                    listener.onExit();
                }
            } else {
                if (null != listener) {
                    listener.onIgnore(updateResult.getVersionNumber());
                }
            }
            dismiss();
        });
        // Only notifies the listener; the switch to the download view is left to
        // toggleDownloadStatus.
        ClickUtils.applySingleDebouncing(mNowTv, v -> {
            if (listener != null) {
                listener.onUpdate();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void updateFileDownLoadingProgress(int progress) {
        // Only negatives are clamped: -5 shows 0%, while 120 still prints 120% and the bar caps it
        // at its maximum.
        progress = Math.max(0, progress);
        mDownloadPb.setProgress(progress);
        mDownloadProgress.setText(progress + "%");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_update;
    }

    /**
     * May be null; every callback is checked for null before it is called.
     */
    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the user's choice; onIgnore gets the skipped version number.
     */
    public interface OnUpdateListener {
        void onUpdate();

        void onExit();

        void onIgnore(String version);

        void onBackgroundUpdate();
    }


}
