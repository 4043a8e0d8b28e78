package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: it merges the app's mapper and, through it, the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixsara.trader.DataBinderMapperImpl());
  }
}
