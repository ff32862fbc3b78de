/*
 * Shows one page of the sticker mall in a single RecyclerView, its mode fixed by the "type"
 * argument that newInstance stores. initView reads the arguments and builds either the package
 * adapter with a vertical list or the featured adapter with a four-column grid. initData and the
 * load callbacks rely on initView having set type and created the matching adapter. Adding a
 * package moves its row's status from 0 to 1, then to 2 and registers it with EmojiManage, or back
 * to 0 when the request fails.
 */
package com.dalletor.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.activity.StickersPackageActivity;
import com.dalletor.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.dalletor.im.chat.adapter.FrgStickersMallPackageRvAdapter;
import com.dalletor.im.chat.api.StickersPackageMallGetListApi;
import com.dalletor.im.chat.api.StickersPackageUsedAddApi;
import com.dalletor.im.chat.api.StickersSearchListApi;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.bean.StickersPackageBean;
import com.dalletor.im.chat.databinding.FragmentStickersMallBinding;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the sticker mall: type 0 lists the packages not in use yet, each can be added;
 * type 1 shows the featured stickers. Tapping either opens the package.
 */
public class StickersMallFragment extends BaseFragment<FragmentStickersMallBinding> {

    /**
     * Both lists request only page 1 with this size, so no more than 50 entries are shown.
     */
    public static final int PAGE_SIZE = 50;

    /**
     * Set from the arguments in initView rather than in newInstance; chatId is only passed on when
     * opening the package screen.
     */
    public int type;
    public String chatId;
    public FrgStickersMallPackageRvAdapter packageAdapter;
    public FrgStickersMallFeaturedRvAdapter featuredAdapter;

    public static StickersMallFragment newInstance(int type, String chatId) {
        StickersMallFragment fragment = new StickersMallFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("chatId", chatId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_stickers_mall;
    }

    /**
     * With no login info this yields an empty string, and that empty uid is still sent with the
     * requests.
     */
    public final String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    @Override
    public void initView() {
        // Missing arguments fall back to type 0 and a null chatId; any type other than 0 takes the
        // featured branch.
        type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        chatId = getArguments() == null ? null : getArguments().getString("chatId");
        if (type == 0) {
            packageAdapter = new FrgStickersMallPackageRvAdapter();
            // Registering bt_add routes taps on that button to the child listener below, while
            // taps elsewhere on the row reach the item listener.
            packageAdapter.addChildClickViewIds(R.id.bt_add);
            packageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // getItemOrNull returns null for a position no longer in the list, for example
                // after setList replaced the rows.
                FrgStickersMallPackageRvAdapter.MallPackageVO vo = packageAdapter.getItemOrNull(position);
                if (vo != null) {
                    // Type 0 opens the package by its id (see StickersPackageActivity).
                    Intent intent = new Intent(getActivity(), StickersPackageActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("stickersPackageId", vo.getPackageBean().getId());
                    startActivity(intent);
                }
            });
            packageAdapter.setOnItemChildClickListener((adapter, view, position) -> addPackage(position));
            binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rv.setAdapter(packageAdapter);
        } else {
            featuredAdapter = new FrgStickersMallFeaturedRvAdapter();
            featuredAdapter.setOnItemClickListener((adapter, view, position) -> {
                StickersBean sticker = featuredAdapter.getItemOrNull(position);
                if (sticker != null) {
                    // Featured stickers open their package through the sticker id instead of a
                    // package id.
                    StickersPackageActivity.startByStickersId(getActivity(), chatId, sticker.getId());
                }
            });
            binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rv.setAdapter(featuredAdapter);
        }
    }

    @Override
    public void initData() {
        if (type == 0) {
            loadPackages();
        } else {
            loadFeatured();
        }
    }

    public final void loadPackages() {
        HttpEngine.postWithOwner(this, new StickersPackageMallGetListApi().setUserUid(getUserUid())
                        .setPageNumber(1).setPageSize(PAGE_SIZE),
                new SimpleHttpCallback<HttpData<StickersPackageMallGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersPackageMallGetListApi.Response> result) {
                        List<FrgStickersMallPackageRvAdapter.MallPackageVO> list = new ArrayList<>();
                        // Missing data or rows give an empty list, so setList still replaces
                        // whatever rows were shown before.
                        if (result.getData() != null && result.getData().getRows() != null) {
                            for (StickersPackageBean bean : result.getData().getRows()) {
                                list.add(new FrgStickersMallPackageRvAdapter.MallPackageVO(bean));
                            }
                        }
                        packageAdapter.setList(list);
                    }
                });
    }

    public final void loadFeatured() {
        HttpEngine.postWithOwner(this, new StickersSearchListApi().setUserUid(getUserUid())
                        .setPageNumber(1).setPageSize(PAGE_SIZE),
                new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> result) {
                        // A null data field gives an empty list; otherwise the records are handed
                        // to the adapter as returned.
                        featuredAdapter.setList(result.getData() == null ? new ArrayList<>() : result.getData().getRecords());
                    }
                });
    }

    /**
     * Adds the package to the ones in use; the row shows "downloading" until the server agrees.
     */
    public final void addPackage(int position) {
        FrgStickersMallPackageRvAdapter.MallPackageVO vo = packageAdapter.getItemOrNull(position);
        // Only a row at status 0 starts a request; a row at 1 (pending) or 2 (added) ignores
        // further taps, so a double tap sends one request.
        if (vo == null || FrgStickersMallPackageRvAdapter.MallPackageVO.getStatus(vo) != 0) {
            return;
        }
        // The row is marked pending and redrawn before the request is sent, so it changes state at
        // once.
        vo.setStatus(1);
        packageAdapter.notifyItemChanged(position);
        HttpEngine.postWithOwner(this, new StickersPackageUsedAddApi().setUserUid(getUserUid())
                        .setStickersSetId(vo.getPackageBean().getId()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The callbacks reuse the captured position; if the list was reloaded in
                        // between, notifyItemChanged redraws whichever row now sits there, while
                        // vo still updates the original item.
                        vo.setStatus(2);
                        packageAdapter.notifyItemChanged(position);
                        // The package is registered locally only after the server accepts it,
                        // wrapped from the same package bean.
                        EmojiManage.getInstance().addUsedPackage(new BigEmojiPackage(vo.getPackageBean()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The default failure handling runs first; resetting to 0 lets the user
                        // tap add again.
                        super.onFail(e);
                        vo.setStatus(0);
                        packageAdapter.notifyItemChanged(position);
                    }
                });
    }
}
