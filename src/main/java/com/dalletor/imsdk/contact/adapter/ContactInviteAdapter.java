/*
 * Drives a multi-select contact picker whose state lives in three copy-on-write lists.
 * setDisabledContacts also puts disabled contacts into checkedContacts, and the toggle methods
 * leave them unchanged. checkedContacts holds everything ticked, and newlyChecked is rebuilt on
 * demand as checked minus disabled. A toggle changes the lists and then redraws the affected row.
 * convert draws each checkbox from those lists and shows the optional letter header and the
 * localized role label.
 */
package com.dalletor.imsdk.contact.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * When false, convert hides the letter header on every row.
     */
    public boolean showIndex;

    public List<ContactEntity> disabledContacts = new CopyOnWriteArrayList<>();
    public List<ContactEntity> checkedContacts = new CopyOnWriteArrayList<>();
    public List<ContactEntity> newlyChecked = new CopyOnWriteArrayList<>();
    /**
     * Caps the checked count at 20 in toggleContact. Setting it to false lifts the cap.
     */
    public boolean limitSelection = true;
    /**
     * Used only to load the toast text when the cap is hit.
     */
    public Activity activity;
    public int language;

    public void setLimitSelection(boolean limitSelection) {
        this.limitSelection = limitSelection;
    }

    /**
     * Flips a contact without the 20 cap. remove returns false when the contact is absent, which
     * triggers the add, so one call either unchecks or checks. With notify false, redrawing is
     * left to the caller.
     */
    public void toggleContactNotify(ContactEntity contact,boolean notify){
        if(contact == null){
            return;
        }
        if(disabledContacts.contains(contact)){
            return;
        }
        if(!checkedContacts.remove(contact)){
            checkedContacts.add(contact);
        }
        if (notify){
            int index = getData().indexOf(contact);
            if(index >= 0){
                notifyItemChanged(index);
            }
        }
    }

    public void toggleContact(ContactEntity contact){
        if(contact == null){
            return;
        }
        // The count includes disabled contacts, because setDisabledContacts adds them to
        // checkedContacts. For example, 5 disabled plus 15 picked already reach 20. A contact that
        // is already checked skips this test and can still be unchecked.
        if(limitSelection && !checkedContacts.contains(contact) && checkedContacts.size() >= 20){
            ToastUtil.showUpperText(activity.getString(R.string.contact_group_call_num));
            return;
        }
        if(disabledContacts.contains(contact)){
            return;
        }
        if(!checkedContacts.remove(contact)){
            checkedContacts.add(contact);
        }

        // A contact not in the adapter's data is still toggled, but no row is redrawn.
        int index = getData().indexOf(contact);
        if(index >= 0){
            notifyItemChanged(index);
        }
    }

    /**
     * Null or empty input returns early and keeps the earlier disabled set. Otherwise the set is
     * replaced, while contacts already checked stay checked. No row is refreshed here.
     */
    public void setDisabledContacts(List<ContactEntity> contacts) {
        if(contacts == null || contacts.isEmpty()){
            return;
        }
        disabledContacts.clear();
        disabledContacts.addAll(contacts);
        for(ContactEntity contact : contacts){
            if(!checkedContacts.contains(contact)){
                checkedContacts.add(contact);
            }
        }
    }

    /**
     * Returns the live list, disabled contacts included.
     */
    public List<ContactEntity> getCheckedContacts() {
        return checkedContacts;
    }

    /**
     * Rebuilds the same list on every call from the currently checked, non-disabled contacts.
     */
    public List<ContactEntity> getNewlyChecked() {
        newlyChecked.clear();
        // Copy-on-write iteration runs over a snapshot, so toggles made during the loop do not
        // disturb it.
        for(ContactEntity contact : checkedContacts){
            if(disabledContacts.contains(contact)){
                continue;
            }
            newlyChecked.add(contact);
        }
        return newlyChecked;
    }

    public ContactInviteAdapter(int layoutResId, boolean showIndex,Activity activity) {
        super(layoutResId);
        this.showIndex = showIndex;
        this.activity = activity;
        this.language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void convert(BaseViewHolder helper, ContactEntity item) {
        ((ImageView)helper.getView(R.id.contact_item_avatar)).setImageBitmap(null);//重置，防止复用出现同样头像
        if (showIndex) {
            // The header shows on the first row, or when the word differs from the previous row's
            // word. A null word always shows it.
            int position = getData().indexOf(item);
            if (position == 0) {//如果是第一次出现，显示字母分类栏
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            } else {
                //根据前一个item的分类字母是否和自己一样来决定，字母栏是否显示
                if (getData().get(position).getWord() != null && getData().get(position).getWord().equals(getData().get(position - 1).getWord())) {
                    helper.getView(R.id.tv_key).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
                }
            }
            helper.setText(R.id.tv_key, item.getWord());
        } else {
            helper.getView(R.id.tv_key).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_contact_item_name,item.getNickNameOrRemark());
        CircleImageView avatarImageView = helper.findView(R.id.contact_item_avatar);
        ImageLoader.getInstance().load(item.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(avatarImageView);

        // Disabled is tested first, so a contact that is both disabled and checked shows the
        // disabled box.
        if (disabledContacts.contains(item)) {
            helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else {
            if (checkedContacts.contains(item)) {
                helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
            } else {
                helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
            }
        }
        String roleName ;
        // language is read once, in the constructor.
        if (this.language == 1 || this.language == 2) {
            roleName = item.getRoleName();
        }else if (this.language == 0){//跟随系统语言
            Locale locale = Locale.getDefault();
            String lang = locale.getLanguage();
            if ("zh".equals(lang)) {
                roleName = item.getRoleName();
            }else{
                roleName = item.getRoleNameEn();
            }
        }else{
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)){
            helper.setVisible(R.id.tv_role_name,true);
            helper.setText(R.id.tv_role_name,roleName);
        }else{
            helper.setVisible(R.id.tv_role_name,false);
        }
    }
}
