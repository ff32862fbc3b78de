// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.Column;

/** A mapped field of an ORM class: a column with its binding and its id there. */
public class Field<T> extends Column {

    private final TableBinding<T> mBinding;
    private final int mFieldId;
    private final boolean mIsAutoIncrement;
    private final boolean mIsPrimaryKey;

    public Field(String name, TableBinding<T> binding, int fieldId, boolean isAutoIncrement, boolean isPrimaryKey) {
        super(name);
        mBinding = binding;
        mFieldId = fieldId;
        mIsAutoIncrement = isAutoIncrement;
        mIsPrimaryKey = isPrimaryKey;
    }

    public int getFieldId() {
        return mFieldId;
    }

    public TableBinding<T> getTableBinding() {
        return mBinding;
    }

    public boolean isAutoIncrement() {
        return mIsAutoIncrement;
    }

    public boolean isPrimaryKey() {
        return mIsPrimaryKey;
    }
}
