/*
 * Binds character-management records to list rows, writing each record's date, user and count
 * strings into their text views. RecordVO treats two records with the same id as equal, whatever
 * their other fields hold.
 */
package com.dalletor.im.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.mine.R;

import java.util.Objects;

public class AcCharacterManagerRvAdapter extends BaseQuickAdapter<AcCharacterManagerRvAdapter.RecordVO, BaseViewHolder> {

    protected AcCharacterManagerRvAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordVO item) {
        // Each getter returns a String, so setText uses the text overload and shows the value
        // as-is rather than reading it as a resource id.
        helper.setText(R.id.tv_record_date, item.getDate());
        helper.setText(R.id.tv_record_user, item.getUser());
        helper.setText(R.id.tv_record_count, item.getCount());
    }

    public static class RecordVO {

        public String id;
        public String date;
        public String user;
        public String count;

        public String getCount() {
            return count;
        }

        public String getUser() {
            return user;
        }

        public String getDate() {
            return date;
        }

        @Override
        public String toString() {
            return "RecordVO{" +
                    "id='" + id + '\'' +
                    ", date='" + date + '\'' +
                    ", user='" + user + '\'' +
                    ", count='" + count + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RecordVO record = (RecordVO) o;
            // Only id decides equality; date, user and count are ignored, so lookups such as
            // indexOf find a record by id even when its displayed fields differ.
            return Objects.equals(id, record.id);
        }

        @Override
        public int hashCode() {
            // Hashes id alone to match equals, so equal records always share a hash code.
            return Objects.hash(id);
        }
    }

}
