package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it joins the app's mapper, which in turn
 * collects the common module's and the base adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilelin.shopping.DataBinderMapperImpl());
  }
}
