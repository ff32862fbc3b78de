package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads: the modules' mappers, each with
 * the mappers it depends on (MergedDataBinderMapper adds every mapper class once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.dalletor.im.DataBinderMapperImpl());
    addMapper(new com.dalletor.im.chat.DataBinderMapperImpl());
    addMapper(new com.dalletor.call.DataBinderMapperImpl());
    addMapper(new com.dalletor.imsdk.contact.DataBinderMapperImpl());
    addMapper(new com.dalletor.login.DataBinderMapperImpl());
    addMapper(new com.dalletor.base.DataBinderMapperImpl());
    addMapper(new com.dalletor.mediapick.DataBinderMapperImpl());
    addMapper(new com.welnetia.network.DataBinderMapperImpl());
  }
}
