/*
 * Shows one sticker package as a four-column grid with a title and a delete button. newInstance
 * puts the tag and package into the fragment arguments and sets the click listener on the
 * instance; initView reads them back and fills the grid, and updatePackage can swap in another
 * package later. Tapping a sticker hands it to the listener, and the delete button asks the server
 * to drop the package from the user's used list, removing it locally through EmojiManage only
 * after the request succeeds.
 */
package com.dalletor.im.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.xdivider.builder.XGridBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.EmojiFragmentAdapter;
import com.dalletor.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.dalletor.im.chat.api.StickersPackageUsedDeleteApi;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.bean.StickersPackageBean;
import com.dalletor.im.chat.databinding.FragmentStickersPackageBinding;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

import java.util.ArrayList;

public class BigEmojiFragment extends BaseFragment<FragmentStickersPackageBinding> {
    public int tag;
    public StickersPackageBean packageBean;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;
    /**
     * Empty string when no user info is stored; this value is sent with the delete request.
     */
    public String userUid;
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter(true);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_stickers_package;
    }

    public static BigEmojiFragment newInstance(int tag, StickersPackageBean packageBean, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        BigEmojiFragment fragment = new BigEmojiFragment();
        // The listener is kept only on the instance, not in the arguments, so initView never
        // restores it.
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putParcelable("packageBean", packageBean);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getInt("tag");
            packageBean = bundle.getParcelable("packageBean");
        }

        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();

        // A missing package leaves the title blank and, in initView2, skips filling the grid.
        binding.tvTitle.setText(packageBean != null ? packageBean.getName() : "");
        binding.btDelete.setVisibility(View.VISIBLE);
        initView2();
    }

    private void initView2() {
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null));
        // The list is static: pull-to-refresh and load-more are both turned off.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);

        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rv.addItemDecoration(new XGridBuilder(getContext()).setHLineSpacing(20).setHLineSpacing(16).build());
        binding.rv.setAdapter(adapter);
        if (packageBean != null) {
            adapter.setList(packageBean.getStickersList());
        }
    }

    public void updatePackage(BigEmojiPackage emojiPackage) {
        if (emojiPackage == null) return;

        // A null package inside the wrapper clears the title and shows an empty list instead of
        // failing.
        this.packageBean = emojiPackage.getPackageBean();
        binding.tvTitle.setText(packageBean == null ? "" : packageBean.getName());
        adapter.setList(packageBean == null ? new ArrayList<>() : packageBean.getStickersList());
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItemOrNull guards against a position outside the current list.
                StickersBean item = adapter.getItemOrNull(i);
                if (item == null) return;
                if (listener != null) {
                    // The sticker's id is copied into its stickers key before it is handed on, and
                    // only when a listener is set.
                    item.setStickersKey(item.getId());
                    listener.onStickerClick(item);
                }

            }
        });

        setDebouncedClick(binding.btDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteUsedPackage();
            }
        });
    }

    public final void deleteUsedPackage() {
        // Without a package there is no id to send, so nothing is requested.
        if (packageBean == null) return;

        HttpEngine.post(new StickersPackageUsedDeleteApi().setUserUid(userUid)
                .setStickersSetId(packageBean.getId()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Failures go to the shared HTTP exception handler and leave the local package
                // list unchanged.
                HttpExceptionHandler.handleException(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // packageBean is read when the response arrives, so it names whichever package the
                // fragment holds at that moment.
                EmojiManage.getInstance().removeUsedPackage(new BigEmojiPackage(packageBean));
            }
        });
    }


    public void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        this.listener = listener;
    }
}
