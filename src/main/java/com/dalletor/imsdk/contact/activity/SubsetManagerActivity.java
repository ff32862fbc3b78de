/*
 * Shows the user's contact subsets from the local database in one of two modes: a manage mode,
 * where subsets can be dragged into a new order, renamed inline, deleted and added, and a move
 * mode, where tapping a subset assigns the contact passed in the intent. Each change is posted to
 * the server. On success the local database is updated, and usually the whole list is fetched
 * again and stored before loadSubsets redraws from the database. moveSubset and renameSubset
 * return early while the refreshing flag is set, which loadSubsets holds only during its
 * synchronous reload. An "updateSubsetList" bus event also triggers a reload.
 */
package com.dalletor.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.SubsetManagerAdapter;
import com.dalletor.imsdk.contact.api.SubsetAddApi;
import com.dalletor.imsdk.contact.api.SubsetDeleteApi;
import com.dalletor.imsdk.contact.api.SubsetListApi;
import com.dalletor.imsdk.contact.api.SubsetModifyApi;
import com.dalletor.imsdk.contact.api.SubsetUpdateContactApi;
import com.dalletor.imsdk.contact.databinding.ActivitySubsetManageBinding;
import com.dalletor.imsdk.contact.pop.SubsetAddPopup;
import com.dalletor.imsdk.contact.pop.SubsetDeleteTipsPopup;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManageBinding> {

    /**
     * Created in initAdapter. The network callbacks below read and change its data, so it must
     * exist before loadSubsets runs.
     */
    public SubsetManagerAdapter adapter;
    /**
     * True from startForModify and false from startForContact. It picks the title, whether the
     * close text shows, whether drag is enabled and whether item taps assign the contact.
     */
    public boolean modifyMode;
    /**
     * True only inside loadSubsets; the move and rename paths ignore callbacks while it is set.
     */
    public boolean refreshing;
    /**
     * Set only by startForContact, so it is null in modify mode.
     */
    public String contactId;
    public String selectedSubsetId;
    /**
     * Assigned only in onEditStart, so once an edit has begun it stays non-null and
     * dispatchTouchEvent keeps checking for outside touches.
     */
    public EditText editingText;
    /**
     * Read from the stored login info and sent with every request.
     */
    public String userUid;

    private void onCloseClick(View v) {
        // Closes directly, unlike the back arrow, which goes through the dispatcher so any
        // registered back callbacks run.
        finish();
    }

    private void onAddClick(View v) {
        showAddPopup();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.areaActionBar.area);
        setViewNavigationHeight(mBinding.rv);
        // Defaults to false, so an intent without the extra opens in move mode.
        modifyMode = getIntent().getBooleanExtra("isModify", false);
        contactId = getIntent().getStringExtra("contactId");
        selectedSubsetId = getIntent().getStringExtra("selectedSubsetId");
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        mBinding.areaActionBar.headerTitleTv.setText(modifyMode ? R.string.contact_subset_manager : R.string.contact_subset_move);
        mBinding.areaActionBar.headerRightTv.setVisibility(modifyMode ? View.VISIBLE : View.GONE);

        // The adapter must exist before loadSubsets calls setList on it.
        initAdapter();
        loadSubsets();
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, this::onBackClick);
        click(mBinding.areaActionBar.headerRightTv, this::onCloseClick);
        click(mBinding.btAdd, this::onAddClick);
        // Bound to this activity's lifecycle. The payload is ignored and any post simply reloads
        // from the database.
        LiveDataBus.get().with("updateSubsetList", String.class).observe(this, this::onSubsetListUpdated);
    }

    private void initAdapter() {
        this.adapter = new SubsetManagerAdapter(modifyMode, selectedSubsetId, new SubsetManagerAdapter.OnManagerActionListener() {
            @Override
            public void onDeleteClick(int position, SubsetEntity entity) {
                showDeleteTips(entity);
            }

            @Override
            public void onMoved(int fromPosition, SubsetEntity fromItem, int toPosition, SubsetEntity toItem, boolean isTop, boolean fromUp) {
                // Drag is turned off while the request runs so a second drop cannot start a
                // competing move. loadSubsets or onFail turns it back on.
                updateDragEnabled(false);
                moveSubset(fromPosition, fromItem, toPosition, toItem, isTop, fromUp);
            }

            @Override
            public void onNameChanged(int position, SubsetEntity entity, EditText etName, String name) {
                renameSubset(position, entity, etName, name);
            }

            @Override
            public void onEditStart(int position, SubsetEntity entity, EditText editText) {
                editingText = editText;
            }
        });
        // Tapping a row assigns the contact only in move mode; in modify mode rows are edited in
        // place instead.
        if (!modifyMode) {
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // getItem can return null, so a tap with no backing item does nothing.
                SubsetEntity item = this.adapter.getItem(position);
                if (item != null) {
                    addContactToSubset(item);
                }
            });
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(
                new XLinearBuilder(this).setSpacing(1).setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333)).setLeftPadding(16).build()
        );
    }

    public final void moveSubset(int from, SubsetEntity fromItem, int to, SubsetEntity toItem, boolean isTop, boolean fromUp) {
        if (refreshing) {
            return;
        }
        // Traced: if toItem has order 5, then isTop gives 0, neither flag gives 5, and fromUp
        // gives 6, overriding isTop because it is checked second.
        long targetOrder = isTop ? 0L : toItem.getUgOrder();
        if (fromUp) {
            targetOrder = toItem.getUgOrder() + 1L;
        }
        // A null name means only the order changes on the server.
        HttpEngine.post(new SubsetModifyApi().setUserUid(userUid).setUgUuid(fromItem.getUgUuid()).setUgOrder(targetOrder).setUgName(null), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                if (data.getData() != null) {
                    // Stores the order the server returned rather than targetOrder, then replaces
                    // the list with a fresh fetch.
                    DbManager.getInstance().getSubsetManager().updateOrder(fromItem.getUgUuid(), data.getData().getUgOrder());
                    fetchSubsetList();
                    updateHeaderColor();
                } else {
                    // Null data is treated as failure so the drag gets rolled back.
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Rolls back the optimistic drag by taking the item out and reinserting it at its
                // original index, then redraws everything.
                adapter.getData().remove(fromItem);
                adapter.getData().add(from, fromItem);
                adapter.notifyDataSetChanged();
                updateDragEnabled(true);
            }
        });
    }

    public final void renameSubset(int position, SubsetEntity entity, EditText etName, String name) {
        if (refreshing) {
            return;
        }
        // An empty name is rejected and the field is reset to the stored name.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showUpperToast(R.string.contact_subset_name_empty);
            etName.setText(entity.getUgName());
            return;
        }
        // An unnamed default subset shows the default label, so submitting that same label is not
        // a rename.
        if (entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName()) && name.equals(StringUtils.getString(R.string.contact_subset_default_name))) {
            return;
        }
        if (name.equals(entity.getUgName())) {
            return;
        }

        HttpEngine.post(new SubsetModifyApi().setUserUid(userUid).setUgUuid(entity.getUgUuid()).setUgOrder(null).setUgName(name), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                if (data.getData() != null) {
                    // Updates the database and the in-memory entity, then redraws only this row;
                    // no list fetch is needed because order is unchanged.
                    DbManager.getInstance().getSubsetManager().updateName(entity.getUgUuid(), name);
                    entity.setUgName(name);
                    adapter.notifyItemChanged(position);
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Restores the displayed text with the same rule as above: the default label for
                // an unnamed default subset, otherwise the stored name.
                etName.setText(entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name) : entity.getUgName());
            }
        });
    }

    public final void updateDragEnabled(boolean enable) {
        // Enabling also clears the adapter's moving state; disabling leaves it as it is.
        if (enable) {
            adapter.setMoving(false);
            adapter.getDraggableModule().setDragEnabled(true);
        } else {
            adapter.getDraggableModule().setDragEnabled(false);
        }
    }

    public final void showDeleteTips(SubsetEntity entity) {
        // Deletion runs only when the popup's confirm listener fires.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetDeleteTipsPopup(this).setConfirmListener(() -> deleteSubset(entity)))
                .show();
    }

    public final void deleteSubset(SubsetEntity entity) {
        HttpEngine.post(new SubsetDeleteApi().setUserUid(userUid).setUgUuid(entity.getUgUuid()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only an explicit true counts as success. A null or false result goes to the base
                // onFail, since no override exists here.
                if (data.getData() != null && data.getData()) {
                    DbManager.getInstance().getSubsetManager().delete(entity.getUgUuid());
                    // Contacts that pointed at the deleted subset are cleared locally too.
                    DbManager.getInstance().getContactManager().clearSubset(entity.getUgUuid());
                    fetchSubsetList();
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    private void onSubsetListUpdated(String subsetId) {
        loadSubsets();
    }

    private void loadSubsets() {
        // Held for the whole synchronous reload so move and rename requests are ignored meanwhile.
        refreshing = true;
        List<SubsetEntity> subsetEntities = DbManager.getInstance().getSubsetManager().queryAll();
        adapter.setList(subsetEntities);
        adapter.notifyDataSetChanged();
        // In modify mode this re-enables the drag that onMoved turned off, whether the move
        // succeeded or failed.
        if (modifyMode) {
            updateDragEnabled(true);
        }
        refreshing = false;
    }

    public final void addSubset(String name) {
        HttpEngine.post(new SubsetAddApi().setUserUid(userUid).setUgName(name), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                if (data.getData() != null) {
                    // The new subset is inserted locally, then the full list is fetched so orders
                    // match the server.
                    DbManager.getInstance().getSubsetManager().insert(data.getData());
                    fetchSubsetList();
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    public final void addContactToSubset(SubsetEntity entity) {
        HttpEngine.post(new SubsetUpdateContactApi().setUserUid(userUid).setUguUgUuid(entity.getUgUuid()).setUguUserUid(contactId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data.getData() != null && data.getData()) {
                    // Saves the contact's new subset locally, shows a toast, then leaves the
                    // screen.
                    DbManager.getInstance().getContactManager().updateSubset(contactId, entity.getUgUuid());
                    ToastUtil.showUpperToast(R.string.business_code_10000);
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    public final void showAddPopup() {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetAddPopup(this).setConfirmListener(this::addSubset))
                .show();
    }

    public final void fetchSubsetList() {
        HttpEngine.post(new SubsetListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<SubsetEntity>> data) {
                // A null or empty server list leaves the local table untouched. A non-empty one
                // replaces it completely, by deleting all rows and inserting each entity.
                if (data.getData() != null && !data.getData().isEmpty()) {
                    DbManager.getInstance().getSubsetManager().deleteAll();
                    for (SubsetEntity entity : data.getData()) {
                        DbManager.getInstance().getSubsetManager().insert(entity);
                    }
                }
                loadSubsets();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Reloads from the database even on failure, so drag is re-enabled and the screen
                // shows the stored state.
                loadSubsets();
            }
        });
    }

    /**
     * After any successful change in modify mode, the close text is recoloured with the primary
     * colour.
     */
    public final void updateHeaderColor() {
        if (modifyMode) {
            mBinding.areaActionBar.headerRightTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        }
    }

    /**
     * Opens in modify mode with no contact or selected subset.
     */
    public static void startForModify(Context context) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", true);
        context.startActivity(intent);
    }

    /**
     * Opens in move mode for one contact, with its current subset id passed on to the adapter.
     */
    public static void startForContact(Context context, String contactId, String selectedSubsetId) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", false);
        intent.putExtra("contactId", contactId);
        intent.putExtra("selectedSubsetId", selectedSubsetId);
        context.startActivity(intent);
    }

    // A touch outside the focused name field ends editing and hides the keyboard
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reacts only to the first press of a gesture, and only once an edit has started.
        if (editingText != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                editingText.clearFocus();
                KeyboardUtils.hideSoftInputByToggle(this);
                // Returning true consumes the touch so it does not also reach the view underneath.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final boolean isTouchOutside(View v, MotionEvent event) {
        // For a null or non-EditText focus it returns false, so the touch passes through normally.
        if ((v != null) && (v instanceof EditText)) {
            int[] points = {0, 0};
            // Window coordinates match the event coordinates seen at activity dispatch. Traced: a
            // 300x48 field at (32, 200) spans x 32 to 332 and y 200 to 248. A touch at (100, 220)
            // is inside and returns false; because the comparisons are strict, a touch exactly on
            // an edge counts as outside.
            v.getLocationInWindow(points);
            int left = points[0];
            int top = points[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return  !((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom));
        }
        return false;
    }
}
