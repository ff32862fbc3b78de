/*
 * Lists sticker packages in the sticker shop, each with a thumbnail, a title and an add button
 * driven by the package's download status. MallPackageVO wraps a package with that status. Callers
 * change the status and rebind the row, and convert maps 0, 1 and 2 to the progress bar and button
 * states.
 */
package com.dalletor.im.chat.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.StickersPackageBean;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FrgStickersMallPackageRvAdapter extends BaseQuickAdapter<FrgStickersMallPackageRvAdapter.MallPackageVO, BaseViewHolder> {
    public FrgStickersMallPackageRvAdapter() {
        super(R.layout.item_frg_stickers_mall);
    }

    @Override
    public void convert(@NotNull BaseViewHolder bvh, MallPackageVO bean) {
        ImageView imageView = bvh.getView(R.id.iv);
        imageView.setImageBitmap(null);
        ImageLoader.getInstance().load(bean.getPackageBean().getThumbUrl())//
                .setRadius(ConvertUtils.dp2px(8))//
                .setPlaceholderResId(R.drawable.error_image_icon).setErrorResId(R.drawable.error_image_icon)//
                .into(imageView);
        bvh.setText(R.id.tv_title, bean.getPackageBean().getName());

        // The progress bar shows only while downloading (status 1).
        bvh.setGone(R.id.pb_progress, !(MallPackageVO.getStatus(bean) == 1));

        // While downloading, the add button is hidden in place of the progress bar. With status 2
        // it reads as added, and it is clickable only at status 0. For example, status 2 gives no
        // progress bar, a visible "added" button, and no clicks.
        bvh.setGone(R.id.bt_add, MallPackageVO.getStatus(bean) == 1);
        bvh.setText(R.id.bt_add, MallPackageVO.getStatus(bean) == 2 ? R.string.chat_emoji_added : R.string.chat_emoji_add_to);
        bvh.setEnabled(R.id.bt_add, MallPackageVO.getStatus(bean) == 0);
    }

    /**
     * 下载状态处理
     * 0,未下载
     * 1,下载中
     * 2,已下载
     */
    static public class MallPackageVO {
        /**
         * Starts at 0 and is changed by callers through setStatus.
         */
        public int status;
        public StickersPackageBean packageBean;

        public MallPackageVO(StickersPackageBean packageBean) {
            this.packageBean = packageBean;
            this.status = 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            MallPackageVO that = (MallPackageVO) obj;
            return Objects.equals(packageBean, that.packageBean);
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageBean);
        }

        public static int getStatus(MallPackageVO vo) {
            return vo.status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public StickersPackageBean getPackageBean() {
            return packageBean;
        }
    }
}
