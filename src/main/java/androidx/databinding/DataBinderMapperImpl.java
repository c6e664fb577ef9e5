package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app module's mapper (and, through
 * its dependencies, theirs).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrolor.tfpaliy.DataBinderMapperImpl());
  }
}
