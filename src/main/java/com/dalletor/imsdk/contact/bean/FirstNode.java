/*
 * Header node of a two-level expandable list. It holds a title, a selected flag, an int type and
 * its list of child nodes. Its expanded state lives in the base expand node, not in a field of its
 * own.
 */
package com.dalletor.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

@Keep
public class FirstNode extends BaseExpandNode {
    public static final int INVITE_LIST_NEARLY=0;
    public static final int INVITE_LIST_SUBSET=1;
    public static final int INVITE_LIST_GROUP=2;
    private String title;
    private boolean showChiled = false;
    private boolean isSelected = false;
    private int type;

    private List<BaseNode> childNode;

    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null until a child list is given by setChildNode or the two-argument
        // constructor.
        return childNode;
    }

    public FirstNode() {
        // The no-argument form starts collapsed. The two-argument form skips this and leaves
        // expansion at the base class's starting value.
        setExpanded(false);
    }


    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the base expanded flag, so this setter, setExpanded and isShowChiled always agree.
     */
    public void setShowChiled(boolean showChiled) {
        setExpanded(showChiled);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public FirstNode(List<BaseNode> childNode, String title) {
        // Stores the caller's list reference as given, so later changes to that list show up in
        // this node.
        this.childNode = childNode;
        this.title = title;
    }


    public boolean isShowChiled() {
        return isExpanded();
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
