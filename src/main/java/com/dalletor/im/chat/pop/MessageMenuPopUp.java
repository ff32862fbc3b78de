/*
 * Shows a bubble popup attached to a chat message, holding a grid of the actions allowed for it.
 * The allowed actions come from the MessageMenu singleton, each adding an item with a numeric id,
 * label and icon in a fixed order. The number of items also sets the grid's column count, up to
 * five. A tapped item passes the stored BaseMessageHolder and that item's id to
 * OnMenuClickListener and then closes the popup.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.view.custom.CustomBubbleAttachPopupView;
import com.dalletor.base.view.custom.CustomBubbleLayout;
import com.dalletor.base.view.custom.xdivider.builder.XGridBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.MessageMenuPopupAdapter;
import com.dalletor.im.chat.utils.MessageMenu;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 消息菜单弹窗
 */
public class MessageMenuPopUp extends CustomBubbleAttachPopupView {
    public int position;
    public RecyclerView menuList;
    public boolean isOwnMessage;
    public boolean isEditable;
    public View topSpace;
    public View bottomSpace;
    public int anchorHeight;

    public MessageMenuPopupAdapter menuAdapter;
    public BaseMessageHolder messageHolder;

    public OnMenuClickListener menuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        menuList = findViewById(R.id.rv);
        topSpace = findViewById(R.id.top_space);
        bottomSpace = findViewById(R.id.bottom_space);

        // The adapter must exist before loadMenuItems runs, because that method hands it the item
        // list.
        setupAdapter();

        loadMenuItems();
    }

    @Override
    public boolean isShowLeft() {
        // Under right-to-left layout the sides flip: an own message opens to the left only in RTL,
        // and another sender's message only in left-to-right.
        if (XPopupUtils.isLayoutRtl(getContext())) {
            return isOwnMessage;
        }
        return !isOwnMessage;
    }

    /**
     * Empty override: the inherited top/bottom spacing step does nothing here, and topSpace and
     * bottomSpace keep whatever the layout defines.
     */
    @Override
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {

    }

    public MessageMenuPopUp(Context context, int position, boolean isOwner, boolean isEditable, int anchorHeight, boolean isShowKeyBoard, int keyboardHeight, BaseMessageHolder holder) {
        super(context);
        this.position = position;
        this.isOwnMessage = isOwner;
        this.isEditable = isEditable;
        this.anchorHeight = anchorHeight;
        // isShowKeyBoard and keyBoardHeight are inherited fields, filled here so they are set
        // before the popup is created.
        this.isShowKeyBoard = isShowKeyBoard;
        this.keyBoardHeight = keyboardHeight;
        this.messageHolder = holder;
    }

    public final void setupAdapter() {
        menuAdapter = new MessageMenuPopupAdapter();
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
        menuList.setAdapter(menuAdapter);
    }

    /**
     * Rebuilds the whole list from the current MessageMenu flags; showItemCount, an inherited
     * field, is reset first so repeated calls do not accumulate.
     */
    public void loadMenuItems() {
        List<MessageMenuPopupAdapter.MenuVO> items = new ArrayList<>();
        showItemCount = 0;

        MessageMenu messageMenu = MessageMenu.getInstance();

        // When a translation exists, the copy item switches to the copy-original label and a
        // second copy-translation item follows it.
        boolean isTranslateOrigin = messageMenu.hasTranslation();

        if (messageMenu.canCopy()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(289, isTranslateOrigin ? R.string.chat_translate_copy_origin : R.string.chat_message_menu_copy, R.drawable.ic_message_menu_copy));
        }
        if (isTranslateOrigin) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(305, R.string.chat_translate_copy_translate, R.drawable.ic_message_menu_copy_translate));
        }
        if (messageMenu.canForward()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(290, R.string.chat_message_menu_forward, R.drawable.ic_message_menu_forward));
        }
        if (messageMenu.canEarPlay()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(308, R.string.chat_message_menu_ear, R.drawable.ic_message_menu_ear));
        }
        if (messageMenu.canAddSticker()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(306, R.string.chat_emoji_add_to, R.drawable.ic_message_menu_stickers_add));
        }
        if (messageMenu.canAddStickerPackage()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(307, R.string.chat_emoji_package, R.drawable.ic_message_menu_stickers_package));
        }
        if (messageMenu.canDelete()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(291, R.string.chat_message_menu_delete, R.drawable.ic_message_menu_delete));
        }
        if (messageMenu.canWithdraw()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(292, R.string.chat_message_menu_withdraw, R.drawable.ic_message_menu_withdraw));
        }
        if (messageMenu.canQuote()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(293, R.string.chat_message_menu_quote, R.drawable.ic_message_menu_quote));
        }
        if (messageMenu.canCollect()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(294, R.string.chat_message_menu_collect, R.drawable.ic_chat_collect_fill));
        }
        if (messageMenu.canMultiSelect()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(295, R.string.chat_message_menu_multi, R.drawable.ic_chat_message_menu_multi));
        }
        if (messageMenu.canAddChatLink()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(296, R.string.chat_message_menu_add_chat_link, R.drawable.ic_chat_message_menu_link));
        }
        if (messageMenu.canShowTranslate()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(297, R.string.chat_translate_show, R.drawable.ic_message_menu_translate_open));
        }
        if (messageMenu.canHideTranslate()) {
            showItemCount++;
            items.add(new MessageMenuPopupAdapter.MenuVO(304, R.string.chat_translate_hide, R.drawable.ic_message_menu_translate_close));
        }
        // The column count is the item count capped at 5: seven items give five columns with rows
        // of 5 and 2, while three items give one row of 3. GridLayoutManager rejects a span count
        // below 1, so at least one capability must be true.
        if (showItemCount > 5) {
            showItemCount = 5;
        }
        menuList.setLayoutManager(new GridLayoutManager(getContext(), showItemCount));
        // Existing decorations are removed from the last index down so the remaining indices stay
        // valid; without this, each call would stack another spacing decoration.
        if (menuList.getItemDecorationCount() > 0) {
            for (int i = menuList.getItemDecorationCount() - 1; i >= 0; i--) {
                menuList.removeItemDecorationAt(i);
            }
        }
        XGridBuilder xGridBuilder = new XGridBuilder(getContext())
                .setSpacing(22.0F);
        menuList.addItemDecoration(xGridBuilder.build());
        menuAdapter.setList(items);
    }

    /**
     * Does nothing, and leaves the popup open, when no listener is set or the position has no
     * item; otherwise it reports the holder and menu id, then dismisses.
     */
    public final void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (menuClickListener == null) {
            return;
        }
        MessageMenuPopupAdapter.MenuVO menuVo = menuAdapter.getItem(position);
        if (menuVo == null) {
            return;
        }
        menuClickListener.onMenuClick(messageHolder, menuVo.getMenuId());
        dismiss();
    }


    public interface OnMenuClickListener {
        void onMenuClick(BaseMessageHolder holder, int menuId);
    }
}
