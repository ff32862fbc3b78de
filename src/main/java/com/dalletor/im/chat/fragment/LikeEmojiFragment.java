/*
 * Shows the user's collected stickers in a five-column grid that is refreshed through EmojiManage.
 * The grid always puts an add tile first and two game tiles last. Loads start with loadLikePage,
 * and the results come back through likeEmojiResultListener, which rebuilds or appends rows in
 * handleLocalList or applies a background diff in updateAdapterDiff. Tapping the add tile runs
 * these steps in order: an upload permission check, the picture picker, a file upload through
 * UploadManager, and then an add request whose success updates EmojiManage. Long-pressing an
 * ordinary sticker opens a popup whose confirm step sends a delete request and removes the row.
 */
package com.dalletor.im.chat.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.GetUserAuthorityApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.xdivider.builder.XGridBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.EmojiFragmentAdapter;
import com.dalletor.im.chat.adapter.MyLikeEmojiAdapter;
import com.dalletor.im.chat.api.StickersCollectAddApi;
import com.dalletor.im.chat.api.StickersCollectDeleteApi;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.databinding.FragmentStickersPackageBinding;
import com.dalletor.im.chat.pop.StickersConfirmPopup;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.im.chat.utils.GameEmojiUtil;
import com.dalletor.im.chat.utils.MyLikeEmojiListDiffCallBack;
import com.dalletor.im.chat.view.CustomGridLayoutManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.utils.StringUtils;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.owen.im.internal.cache.file.FileUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LikeEmojiFragment extends BaseFragment<FragmentStickersPackageBinding> {
    /**
     * Next page number to request. loadFirstPage and onCacheLoaded reset it to 1, and
     * handleLocalList advances it after each list is shown.
     */
    public int page = 1;
    public int fragmentTag;
    public String userUid;
    /**
     * Prepended to every upload key this fragment creates, so uploadListener can ignore events
     * from other uploads on the shared UploadManager.
     */
    public String uploadKeyPrefix = "like_emoji_";
    /**
     * Set on the main thread before background preparation, then replaced by the prepared file;
     * uploadListener reads it to measure the image and its byte size.
     */
    public File uploadFile;
    public MyLikeEmojiAdapter likeEmojiAdapter = new MyLikeEmojiAdapter();
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;

    /**
     * Fixed tiles that get their marker ids in initView; the click, long-press and list-building
     * code recognises them by those ids and reinserts these same instances on every rebuild.
     */
    public StickersBean addEntry = new StickersBean();
    public StickersBean gameEntry1 = new StickersBean();
    public StickersBean gameEntry2 = new StickersBean();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_stickers_package;
    }

    public static LikeEmojiFragment newInstance(int tag,
                                                EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        LikeEmojiFragment fragment = new LikeEmojiFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        // Only the tag goes into the arguments bundle and is read back in initView; the listener
        // is set directly on the instance.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentTag = bundle.getInt("tag");
        }
        // These ids are what the click and long-press handlers compare against to tell the add
        // tile and the two game tiles apart from real stickers.
        addEntry.setId(String.valueOf(-99));
        gameEntry1.setId(String.valueOf(-10001));
        gameEntry2.setId(String.valueOf(-10002));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // With no stored user info the uid is an empty string, which is still sent with every
        // request below.
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        binding.tvTitle.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_collect));
        // The delete button is hidden, so stickers are removed only through the long-press popup.
        binding.btDelete.setVisibility(View.INVISIBLE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        likeEmojiAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null));
        binding.srl.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new CustomGridLayoutManager(getContext(), 5));
        binding.rv.addItemDecoration(new XGridBuilder(getContext())
                .setSpacing(16)
                .build());
        binding.rv.setAdapter(likeEmojiAdapter);
        // Fills the grid with the three fixed tiles so they are visible before the first page
        // arrives.
        List<StickersBean> list = new ArrayList<>();
        list.add(addEntry);
        list.add(gameEntry1);
        list.add(gameEntry2);
        likeEmojiAdapter.setList(list);
    }

    @Override
    public void initData() {
        // Registered before the first load is triggered so that the cache and page callbacks reach
        // this fragment.
        EmojiManage.getInstance().setLikeResultListener(likeEmojiResultListener);
        likeEmojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                StickersBean item = likeEmojiAdapter.getItemOrNull(i);
                if (item == null) {
                    return;
                }
                // The add tile starts the upload flow even without a listener, while every other
                // tile is forwarded only when a listener is set.
                if (String.valueOf(-99).equals(item.getId())) {
                    onAddClicked();
                } else if (listener != null) {
                    // A game tile gets a fresh type and result on every tap before it is passed
                    // on, so two taps can send different results on the same shared instance.
                    if (String.valueOf(-10001).equals(item.getId())) {
                        item.setType(1);
                        item.setResult(GameEmojiUtil.randomOneToThree() + "");
                    } else if (String.valueOf(-10002).equals(item.getId())) {
                        item.setType(2);
                        item.setResult(GameEmojiUtil.rollDice() + "");
                    }
                    listener.onStickerClick(item);
                }
            }
        });

        likeEmojiAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                StickersBean item = likeEmojiAdapter.getItemOrNull(i);
                if (item == null) {
                    // Returning true even when no item exists still consumes the long press, so it
                    // is not also treated as a click.
                    return true;
                }
                // Only real stickers can be deleted; the add tile and both game tiles are excluded
                // here.
                if (!String.valueOf(-99).equals(item.getId()) && !String.valueOf(-10001).equals(item.getId()) && !String.valueOf(-10002).equals(item.getId())) {
                    showDeletePopup(view, item);
                }
                return true;
            }
        });
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page; the counter moves forward only in handleLocalList
                // once the results are delivered.
                EmojiManage.getInstance().loadLikePage(page);
            }
        });
        loadFirstPage();
    }

    public final void showDeletePopup(View view, StickersBean bean) {
        if (getActivity() == null) {
            return;
        }
        // The popup has two steps: onKeepOpenClick swaps in the delete-confirmation text, and
        // onConfirmClick then sends the delete request.
        StickersConfirmPopup popup = new StickersConfirmPopup(getActivity(),
                com.blankj.utilcode.util.StringUtils.getString(R.string.chat_message_menu_delete), true);
        popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                deleteSticker(bean);
            }

            @Override
            public void onKeepOpenClick() {
                popup.updateContent(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_delete_confirm), false);
            }
        });
        // The popup is anchored above the long-pressed cell and destroyed on dismiss, so each long
        // press builds a new popup.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画类型
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }

    public void onAddClicked() {
        // The method reference is adapted to Func1, and it runs only after the server grants
        // upload authority.
        checkUploadAuthority(this::openPictureSelector);
    }

    /**
     * Sends a one-element id list. On success the sticker is removed both from the EmojiManage
     * store and from the adapter's backing list before a full redraw; on failure the row stays.
     */
    public final void deleteSticker(StickersBean item) {
        showLoading("");
        List<String> list = new ArrayList<>();
        list.add(item.getId());
        HttpEngine.postWithOwner(this, new StickersCollectDeleteApi()
                .setUserUid(userUid)
                .setIdList(list), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                hideLoading();
                ToastUtil.showUpperToast(R.string.chat_link_toast_delete_success);
                EmojiManage.getInstance().removeLikeSticker(item, false);
                likeEmojiAdapter.getData().remove(item);
                likeEmojiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * The callback runs with a null argument only when the response data is exactly true; null or
     * false data shows a toast instead. The loading indicator is hidden on every outcome.
     */
    public final void checkUploadAuthority(Utils.Func1 func) {
        showLoading("");
        HttpEngine.postWithOwner(this, new GetUserAuthorityApi()
                .setUserUid(userUid)
                .setAuthorityType("UPFILE"), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideLoading();
                if (result.getData() != null && result.getData()) {
                    func.call(null);
                } else {
                    ToastUtil.showUpperToast(R.string.get_user_authority_fail);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Returns null only to fit the Func1 signature. A cancelled pick does nothing.
     */
    public final Object openPictureSelector(Object o) {
        PictureSelectorUtil.openSelector(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null result is ignored, and uploadSelectedMedia uses only the first
                // item.
                if (result != null && !result.isEmpty()) {
                    uploadSelectedMedia(result);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        return null;
    }

    /**
     * Only media whose mime type contains "image" go on; anything else returns without showing
     * loading. The listener is registered before the upload starts so its result cannot be missed.
     * The file is prepared on an IO thread, and the upload begins back on the main thread.
     */
    public final void uploadSelectedMedia(ArrayList<LocalMedia> result) {
        LocalMedia localMedia = result.get(0);
        String mimeType = localMedia.getMimeType();
        if (mimeType.contains("image")) {
            showLoading("");
            uploadFile = PictureSelectorUtil.getFile(getContext(), localMedia);
            updateUploadListener(true);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    return FileUtil.prepareFile(uploadFile);
                }

                @Override
                public void onSuccess(File result) {
                    uploadFile = result;
                    // The key is the prefix plus the prepared local path, for example
                    // "like_emoji_" followed by the file path, and this prefix is what
                    // uploadListener checks.
                    UploadManager.getInstance().upload(uploadFile.getPath(), 8, uploadKeyPrefix + uploadFile.getPath());
                }
            });
        }
    }

    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String key, UploadResult result) {
            // Uploads started elsewhere share this listener while it is registered, so results
            // without this prefix are skipped.
            if (!key.startsWith(uploadKeyPrefix)) {
                return;
            }
            // Unregisters at once; the listener is added again only when the next image is picked.
            updateUploadListener(false);
            StickersBean bean = new StickersBean();
            bean.setContentUrl(result.getUrl());
            bean.setThumbUrl(result.getUrl());
            // inJustDecodeBounds reads the image dimensions without loading its pixels. When the
            // file reference is gone, the key comes from the upload key and the size fields fall
            // back to zero.
            if (uploadFile != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(uploadFile.getPath(), options);
                bean.setStickersKey(StringUtils.toKey(uploadFile.getPath()));
                bean.setWidth(options.outWidth);
                bean.setHeight(options.outHeight);
                bean.setSize(uploadFile.length());
            } else {
                bean.setStickersKey(StringUtils.toKey(key));
                bean.setWidth(0);
                bean.setHeight(0);
                bean.setSize(0L);
            }
            StickersCollectAddApi addApi = new StickersCollectAddApi()
                    .setUserUid(userUid)
                    .setStickersKey(bean.getStickersKey())
                    .setContentUrl(bean.getContentUrl())
                    .setThumbUrl(bean.getThumbUrl())
                    .setHeight(bean.getHeight())
                    .setWidth(bean.getWidth())
                    .setSize(bean.getSize());
            // The loading indicator from uploadSelectedMedia stays up through this request and is
            // hidden only when it ends. The sticker enters EmojiManage only after the server
            // accepts it.
            HttpEngine.postWithOwner(LikeEmojiFragment.this, addApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<String> result) {
                    EmojiManage.getInstance().addLikeSticker(bean);
                    hideLoading();
                    ToastUtil.showUpperToast(R.string.chat_link_toast_add_success);
                }

                @Override
                public void onFail(Exception e) {
                    hideLoading();
                    HttpExceptionHandler.handleException(e);
                }
            });
        }

        @Override
        public void onFailure(String key, Exception exception) {
            if (!key.startsWith(uploadKeyPrefix)) {
                return;
            }
            updateUploadListener(false);
            hideLoading();
            // Every upload failure shows the same generic message; the exception itself is not
            // shown.
            ToastUtil.showUpperText(getString(R.string.business_code_99999));
        }
    };

    /**
     * Removing the listener first keeps it from being registered twice. Passing true re-adds it,
     * and passing false leaves it off.
     */
    public void updateUploadListener(boolean addOrRemove) {
        if (uploadListener == null) {
            return;
        }
        UploadManager.getInstance().removeListener(uploadListener);
        if (addOrRemove) {
            UploadManager.getInstance().addListener(uploadListener);
        }
    }

    /**
     * Turns refresh and load-more back on, since onCacheLoaded switches them off.
     */
    public void loadFirstPage() {
        page = 1;
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        EmojiManage.getInstance().loadLikePage(page);
    }

    /**
     * Mutates the caller's list by appending the game tiles so they stay last. For example, with
     * rows [add, s1, s2, g1, g2] and a next page [s3], the game tiles are removed, the list
     * becomes [s3, g1, g2], and the rows end as [add, s1, s2, s3, g1, g2]. A first page instead
     * clears everything and starts again from the add tile.
     */
    public final void handleLocalList(List<StickersBean> list, boolean isFirstPage) {
        if (isFirstPage) {
            new StringBuilder().append("handleLocalList isFirst ").append(page);
            likeEmojiAdapter.getData().clear();
            likeEmojiAdapter.getData().add(addEntry);
            if (likeEmojiAdapter.getData().contains(gameEntry1)) {
                likeEmojiAdapter.getData().remove(gameEntry1);
                likeEmojiAdapter.getData().remove(gameEntry2);
            }
            list.add(gameEntry1);
            list.add(gameEntry2);
            likeEmojiAdapter.getData().addAll(list);
            likeEmojiAdapter.notifyDataSetChanged();
        } else {
            new StringBuilder().append("handleLocalList not ").append(page);
            if (likeEmojiAdapter.getData().contains(gameEntry1)) {
                likeEmojiAdapter.getData().remove(gameEntry1);
                likeEmojiAdapter.getData().remove(gameEntry2);
            }
            list.add(gameEntry1);
            list.add(gameEntry2);
            likeEmojiAdapter.addData(list);
            likeEmojiAdapter.notifyDataSetChanged();
        }
        if (!list.isEmpty()) {
            page = page + 1;
        }
        // Both finish calls run, so whichever indicator, refresh or load-more, is active gets
        // stopped.
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
    }

    public EmojiManage.OnGetLikeEmojiResult likeEmojiResultListener = new EmojiManage.OnGetLikeEmojiResult() {
        @Override
        public void onCacheLoaded(List<StickersBean> list) {
            // Cached data is shown as a first page. The page is then pinned back to 1, undoing the
            // increment in handleLocalList, and both gestures stay off until loadFirstPage runs.
            handleLocalList(list, true);
            page = 1;
            binding.srl.setEnableRefresh(false);
            binding.srl.setEnableLoadMore(false);
        }

        @Override
        public void onPageLoaded(List<StickersBean> list, boolean isFirstPage) {
            handleLocalList(list, isFirstPage);
        }

        @Override
        public void onListUpdated(List<StickersBean> list) {
            // Updates to the whole list go through the background diff rather than a full rebuild,
            // so unchanged rows keep their views.
            updateAdapterDiff(list);
        }
    };

    /**
     * Diffs the incoming list against the adapter's current rows off the main thread, then
     * hands the list and the diff to the adapter on the main thread. The incoming list is mutated: the add tile goes in at index 0
     * and the two game tiles at the end, so it matches the layout the adapter already shows.
     */
    public final void updateAdapterDiff(List<StickersBean> list) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // This is the adapter's live backing list, read on the IO thread while the
                // incoming list is padded with the fixed tiles.
                List<StickersBean> oldList = likeEmojiAdapter.getData();
                list.add(0, addEntry);
                list.add(gameEntry1);
                list.add(gameEntry2);
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new MyLikeEmojiListDiffCallBack(oldList, list), true);
                return diffResult;
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // Runs on the main thread, where the adapter takes the padded list and dispatches
                // the computed changes.
                likeEmojiAdapter.setDiffNewData(result, list);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy so that UploadManager does not keep calling into this fragment
        // after it is gone.
        updateUploadListener(false);
    }

    public void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        this.listener = listener;
    }
}
