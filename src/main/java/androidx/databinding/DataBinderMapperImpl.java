/*
 * Registers this module's mapper, so that binding lookups made through the merged mapper reach
 * this module's layouts.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks; it holds the mapper of this module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldevia.roadside.DataBinderMapperImpl());
  }
}
