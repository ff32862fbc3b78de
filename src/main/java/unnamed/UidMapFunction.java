package unnamed;

import com.dalletor.im.chat.bean.GroupRemoveUserBean;

import java.util.function.Function;

/**
 * Maps a removed group user to its uid.
 */
public final class UidMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((GroupRemoveUserBean.UserBean) obj).getUid();
    }
}
