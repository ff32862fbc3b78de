/*
 * Shows one sticker package's detail screen (thumbnail, name, description, a four-column grid of
 * its stickers and an add button) and lets the user add the package to their used set. initView
 * reads the launch extras, builds the grid adapter and then loads. The "type" extra, set by the
 * two static starters, picks whether the detail is fetched by package id or by a single sticker's
 * id. Both fetch paths store the response in packageBean and call bindPackage on success and on
 * failure alike, so the views are drawn from whatever packageBean holds. A successful add sets
 * packageAdded, which finish turns into an OK result carrying the package id.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.xdivider.builder.XGridBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.dalletor.im.chat.api.StickersPackageDetailApi;
import com.dalletor.im.chat.api.StickersPackageDetailByStickersIdApi;
import com.dalletor.im.chat.api.StickersPackageUsedAddApi;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.StickersPackageBean;
import com.dalletor.im.chat.databinding.ActivityStickersPackageBinding;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;

public class StickersPackageActivity extends BaseActivity<ActivityStickersPackageBinding> {
    /**
     * Value 1 means load by stickersId. Any other value, including the default 0 when the extra is
     * missing, loads by packageId.
     */
    public int openType = 0;
    public String packageId;
    public String chatId;
    public FrgStickersMallFeaturedRvAdapter adapter;
    public StickersPackageBean packageBean;
    /**
     * Set only after a successful add. finish reads it to decide whether to return a result.
     */
    public boolean packageAdded;
    public String userUid;
    public String stickersId;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);
        String packageDetail = getString(R.string.chat_stickers_package_detail);
        setTitle(packageDetail);
        openType = getIntent().getIntExtra("type", 0);
        chatId = getIntent().getStringExtra("chatId");
        packageId = getIntent().getStringExtra("stickersPackageId");
        stickersId = getIntent().getStringExtra("mStickersId");
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without a stored user the uid is the empty string, and that empty uid is sent with every
        // request.
        String id = userInfo == null ? "" : userInfo.getUserUid();
        userUid = id;
        // The adapter must exist before loadData, because bindPackage in the callbacks pushes the
        // sticker list into it.
        initAdapter();
        loadData();
    }

    @Override
    public void onEvent() {
        click(mBinding.btAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPackage();
            }
        });
    }

    // openType=1 用stickersId请求，否则用表情包id请求
    private void loadData() {
        if (openType == 1) {
            requestByStickersId();
        } else {
            requestById();
        }
    }


    public final void requestById() {
        HttpEngine.getWithOwner(this,
                new StickersPackageDetailApi()
                        .setUserUid(userUid)
                        .setStickersSetId(packageId),
                new SimpleHttpCallback<HttpData<StickersPackageBean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersPackageBean> data) {
                        // A response without data keeps the previous packageBean and shows a
                        // generic error toast. It still rebinds, so the views reflect the current
                        // packageBean.
                        if (data.getData() != null) {
                            packageBean = data.getData();
                        } else {
                            ToastUtil.showUpperToast(R.string.business_code_99999);
                        }
                        bindPackage();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure packageBean is unchanged. On the first load it is null, so
                        // bindPackage shows empty texts and a disabled button.
                        super.onFail(e);
                        bindPackage();
                    }
                });


    }




    public final void addPackage() {
        HttpEngine.postWithOwner(this,
                new StickersPackageUsedAddApi()
                        .setUserUid(userUid)
                        .setStickersSetId(packageBean==null?"":packageBean.getId()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Marking the package added and disabling the button prevents posting the
                        // same package twice. The package is then registered locally through
                        // EmojiManage, wrapped as a BigEmojiPackage.
                        packageAdded = true;
                        mBinding.btAdd.setText(R.string.chat_emoji_added);
                        mBinding.btAdd.setEnabled(false);
                        EmojiManage.getInstance().addUsedPackage(new BigEmojiPackage(packageBean));
                    }
                });
    }

    @Override
    public void finish() {
        // The result is set only when an add succeeded. The extra carries packageId from the
        // launch intent, not packageBean's id.
        if (packageAdded) {
            Intent intent = new Intent();
            intent.putExtra("addedPackageId", packageId);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Type 0 launch through an ActivityResultLauncher, so the caller can receive addedPackageId
     * once the user adds the package.
     */
    public static void startForResult(Context context, String chatId, String packageId, ActivityResultLauncher launcher) {
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("chatId", chatId);
        intent.putExtra("stickersPackageId", packageId);
        launcher.launch(intent);
    }

    /**
     * 用stickersId请求详情数据
     */
    public static void startByStickersId(Context context, String chatId, String stickersId) {
        // Type 1 launch uses plain startActivity, so no launcher receives the result that finish
        // sets.
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("chatId", chatId);
        intent.putExtra("mStickersId", stickersId);
        context.startActivity(intent);
    }

    public final void bindPackage() {
        ImageLoader.getInstance().load(packageBean == null ? "" : packageBean.getThumbUrl())
                .setPlaceholderResId(R.drawable.error_image_icon_no_corner)
                .setErrorResId(R.drawable.error_image_icon_no_corner)
                .into(mBinding.ivPackage);
        mBinding.tvPackageName.setText(packageBean == null ? "" : packageBean.getName());
        mBinding.tvPackageDesc.setText(packageBean == null ? "" : packageBean.getDescription());
        // Example: a loaded package with isDownLoad true shows "added" and is disabled. With
        // isDownLoad false it shows "add to" and is enabled. A null package shows "add to" but is
        // disabled.
        mBinding.btAdd.setText(packageBean != null && packageBean.isDownLoad() ? R.string.chat_emoji_added : R.string.chat_emoji_add_to);
        mBinding.btAdd.setEnabled(packageBean != null && !packageBean.isDownLoad());
        if (packageBean != null) {
            // When packageBean is null the list is left untouched, so the adapter keeps its
            // earlier items or its empty view.
            adapter.setList(packageBean.getStickersList());
        }
    }

    private void initAdapter() {
        adapter = new FrgStickersMallFeaturedRvAdapter();
        // Displayed by the adapter whenever the sticker list is empty.
        View mNoLoadingEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_chat_list_no_data, null);
        adapter.setEmptyView(mNoLoadingEmptyView);
        // Four stickers per row.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mBinding.rv.addItemDecoration(new XGridBuilder(this)
                .setHLineSpacing(20)
                .setHLineSpacing(16)
                .build());
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * 用stickersId请求表情包详情
     */
    public final void requestByStickersId() {
        HttpEngine.getWithOwner(this,
                new StickersPackageDetailByStickersIdApi()
                        .setUserUid(userUid)
                        .setStickersId(stickersId),
                new SimpleHttpCallback<HttpData<StickersPackageBean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        bindPackage();
                    }

                    @Override
                    public void onSucceed(HttpData<StickersPackageBean> data) {
                        // Same handling as requestById: an empty response keeps the previous
                        // packageBean, shows the toast and still rebinds.
                        if (data.getData() != null) {
                            packageBean = data.getData();
                        } else {
                            ToastUtil.showUpperToast(R.string.business_code_99999);
                        }
                        bindPackage();
                    }
                });
    }
}
