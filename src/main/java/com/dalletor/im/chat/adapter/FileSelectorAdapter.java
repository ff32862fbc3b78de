/*
 * Drives a two-level file picker: collapsible parent groups (ParentVO) hold file or video rows
 * (ChildVO), and each level has its own provider for layout and binding. Tapping a parent toggles
 * its expansion. Tapping a child checks its size against a limit read from SpManager and, if it is
 * allowed, flips the child's membership in selectedItems. Every toggle rebinds all rows so
 * checkboxes follow selectedItems, then tells the OnSelectedUpdateListener. Child titles are
 * shortened after layout, and the shortened text is cached on the ChildVO for later binds.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public class FileSelectorAdapter extends BaseNodeAdapter {

    private final static int TYPE_PARENT = 1;
    private final static int TYPE_CHILD = 2;
    public OnSelectedUpdateListener listener;

    public List<ChildVO> getSelectedItems() {
        return selectedItems;
    }
    /**
     * Holds the checked children and is returned directly by getSelectedItems. Membership tests go
     * through List.contains and remove, so they use the nodes' equals, and a row shows as checked
     * only if that node or an equal one is in here.
     */
    public List<ChildVO>        selectedItems = new CopyOnWriteArrayList<>();
    /**
     * Null is ignored. Because remove reports whether an element was present, one call both tests
     * and deselects; only when nothing was removed is the item appended. Example: toggling A with
     * {A,B} leaves {B}; toggling C then gives {B,C}.
     */
    public void toggleSelection(ChildVO item) {
        if (item == null) return;
        if (selectedItems.remove(item)) {
            // item was selected; removing it deselects it
        } else {
            // item was not in selectedItems, so add it
            selectedItems.add(item);
        }
        // A full refresh is needed because a row's checkbox state is derived from selectedItems at
        // bind time, not stored on the row.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectedUpdate();
        }
    }

    public FileSelectorAdapter(OnSelectedUpdateListener listener) {
        super();
        this.listener = listener;
        // Parent rows span the whole width when the layout uses spans.
        addFullSpanNodeProvider(new ParentProvider());
        addNodeProvider(new ChildProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ParentVO) {
            return TYPE_PARENT;
        } else if (node instanceof ChildVO) {
            return TYPE_CHILD;
        }
        // Nodes of any other class get -1, which matches no registered provider.
        return -1;
    }

    public static class ParentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_PARENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_parent;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
            ParentVO parentVO = (ParentVO) baseNode;
            baseViewHolder.setText(R.id.tv_title, parentVO.getTitle());
            if (parentVO.isExpanded()) {
                baseViewHolder.setGone(R.id.iv_arrow_fold, true); // Hide fold icon
                baseViewHolder.setGone(R.id.iv_arrow_expand, false); // Show expand icon
            } else {
                baseViewHolder.setGone(R.id.iv_arrow_fold, false); // Show fold icon
                baseViewHolder.setGone(R.id.iv_arrow_expand, true); // Hide expand icon
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Toggles the tapped group, which inserts or removes its child nodes in the adapter's
            // flat data.
            getAdapter().expandOrCollapse(position, false);
        }
    }

    public static class ChildProvider extends BaseNodeProvider {
        public ChildProvider() {
            // Read once per provider. A value that Long.parseLong rejects, including null, leaves
            // the 200 default. Example: "50" gives 50, and "abc" gives 200.
            String maxSizeStr = SpManager.getInstance().getMaxFileSizeMb();
            long maxSize = 200;
            try {
                maxSize = Long.parseLong(maxSizeStr);
            }catch (Exception e) {
                e.printStackTrace();
            }
            maxSizeMb = maxSize;
        }

        /**
         * Limit in megabytes; onClick converts it to bytes.
         */
        public long maxSizeMb;

        @Override
        public int getItemViewType() {
            return TYPE_CHILD;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
            ChildVO childVO = (ChildVO) baseNode;
            if (childVO.isFile()) {
                baseViewHolder.setGone(R.id.iv_thumb_video, true);
                baseViewHolder.setGone(R.id.iv_thumb_file, false);
                baseViewHolder.setText(R.id.tv_file_extension, MessageFileIcons.getFileTypeLabel(childVO.getFileName()));
                baseViewHolder.setBackgroundResource(R.id.iv_thumb_file, MessageFileIcons.getFileIconRes(childVO.getFileName()));
                int position = getAdapter().getItemPosition(baseNode);
                // The divider is hidden only when this file row is the last item of the whole flat
                // list; video rows always show it.
                baseViewHolder.setGone(R.id.divider_bottom, !getAdapter().getData().isEmpty() && position == getAdapter().getData().size() - 1);

            } else {
                baseViewHolder.setGone(R.id.iv_thumb_video, false);
                baseViewHolder.setGone(R.id.iv_thumb_file, true);
                baseViewHolder.setGone(R.id.divider_bottom, false);
                ImageView thumbView = baseViewHolder.findView(R.id.iv_thumb_video);
                if (thumbView != null) {
                    ImageLoader.getInstance().loadUrl(childVO.getUrl(), true).centerCrop(true).into(thumbView);
                }
            }
            baseViewHolder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(childVO.getFileSize(), 2));
            TextView tv_title = (TextView) baseViewHolder.getView(R.id.tv_title);
            if (tv_title != null) {
                // A cached shortened name is preferred, so on the first bind the full file name is
                // shown.
                tv_title.setText(TextUtils.isEmpty(childVO.getDisplayName()) ? childVO.getFileName() : childVO.getDisplayName());
                // Posted so the fit runs after the TextView has been laid out and has a width to
                // measure against.
                tv_title.post(()->{
                    fitTitleToView(tv_title, childVO);
                });
            }

            // The checkbox reflects selectedItems membership at bind time.
            if (getAdapter() != null && getAdapter() instanceof FileSelectorAdapter) {
                FileSelectorAdapter fileSelectorAdapter = (FileSelectorAdapter) getAdapter();
                if (fileSelectorAdapter.getSelectedItems().contains(childVO)) {
                    baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_checked);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_uncheck);
                }
            }
        }

        /**
         * Passes the name without its extension and the dotted extension separately to
         * MessageExtUtils.fitFileName. When the first value of the result is true, the returned
         * text is stored as the display name, which convert reads on later binds.
         */
        public static void fitTitleToView(TextView tvTitle, ChildVO childVO) {
            Pair<Boolean, String> result = MessageExtUtils.fitFileName(tvTitle, FileUtils.getFileNameNoExtension(childVO.getFileName()), "."+FileUtils.getFileExtension(childVO.getFileName()), 2);
            if (result.first) {
                childVO.setDisplayName(result.second);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            ChildVO childVO = (ChildVO) data;
            // Example: with the default 200, the limit is 200 * 1024 * 1024 = 209,715,200 bytes,
            // and a larger file shows a toast and is not toggled. The product is a long because
            // maxSizeMb is a long.
            if (childVO.getFileSize() > maxSizeMb * 1024 * 1024) {
                ToastUtil.show(R.string.ps_select_above_max_size);
                return;
            }
            if (getAdapter() != null && getAdapter() instanceof FileSelectorAdapter) {
                FileSelectorAdapter fileSelectorAdapter = (FileSelectorAdapter) getAdapter();
                fileSelectorAdapter.toggleSelection((ChildVO) data);
            }
        }
    }

    public static class ParentVO extends BaseExpandNode {
        public String title;
        public List<BaseNode> childNodes;

        public ParentVO() {
            // Groups start collapsed, so their children are not in the flat list until the group
            // is tapped.
            setExpanded(false);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setChildNode(List<BaseNode> childNodes) {
            this.childNodes = childNodes;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return childNodes;
        }
    }

    /**
     * A selectable file or video entry. isFile picks which thumbnail layout is used, and
     * displayName caches the shortened title.
     */
    public static class ChildVO extends BaseNode {
        public String url;
        public String fileName, extra, displayName;

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public long    fileSize;
        public boolean file;
        public String  filePath;

        public boolean isFile() {
            return file;
        }

        public void setFile(boolean file) {
            this.file = file;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public interface OnSelectedUpdateListener {
        void onSelectedUpdate();
    }
}
