package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper and the mappers of its modules. Each
 * mapper's collectDependencies pulls in the rest.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new al.com.bkt.mobile.DataBinderMapperImpl());
    addMapper(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    addMapper(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    addMapper(new al.com.bkt.mobile.feature.transfers.DataBinderMapperImpl());
    addMapper(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    addMapper(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
  }
}
