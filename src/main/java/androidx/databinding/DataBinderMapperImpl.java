package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name: it adds the app's mapper, which brings in the
 * mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: the merged mapper is created by name, not by callers.
   */
  DataBinderMapperImpl() {
    addMapper(new com.lanvarix.ataoxinli.DataBinderMapperImpl());
  }
}
