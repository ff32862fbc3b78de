/*
 * Builds a two-level contact tree from the local database: each subset becomes a ParentVO whose
 * children are ChildVO wrappers of that subset's contacts, each carrying the contact's online
 * flag. getParentNodes walks the subsets and calls getChildNodes once per subset. One shared
 * instance is handed out by getInstance.
 */
package com.dalletor.imsdk.contact.util;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.ContactSubsetAdapter;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;

import java.util.List;

public class ContactUtil {
    public static volatile ContactUtil instance;

    public final List<BaseNode> getChildNodes(SubsetEntity group) {
        List<BaseNode> children = new java.util.ArrayList<>();
        // Contacts come from the query keyed on the subset's id and its default flag; they keep
        // the query's order, since nothing here sorts them.
        List<ContactEntity> cs = DbManager.getInstance().getContactManager().getContactsBySubset(group.getUgUuid(), group.isDefaultSubset());
        for (ContactEntity c : cs) {
            boolean online = c.isOnline();
            ContactSubsetAdapter.ChildVO childVO = new ContactSubsetAdapter.ChildVO(c,online);
            children.add(childVO);
        }
        return children;
    }

    public List<ContactSubsetAdapter.ParentVO> getParentNodes() {
        List<SubsetEntity> subsetEntities = DbManager.getInstance().getSubsetManager().getAllSubsets();
        List<ContactSubsetAdapter.ParentVO> nodes = new java.util.ArrayList<>();
        for (int i = 0; i < subsetEntities.size(); i++) {
            SubsetEntity group = subsetEntities.get(i);
            List<BaseNode> children = getChildNodes(group);
            ContactSubsetAdapter.ParentVO parent = new ContactSubsetAdapter.ParentVO(group, children);
            nodes.add(parent);
        }
        return nodes;
    }

    public static ContactUtil getInstance() {
        // Takes the lock on every call, not only the first, so creation happens once but each
        // lookup pays for the lock.
        synchronized (ContactUtil.class) {
            if (instance == null) {
                instance = new ContactUtil();
            }
            return instance;
        }
    }
}
