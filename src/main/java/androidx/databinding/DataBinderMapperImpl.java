/*
 * Gives the merged mapper exactly one delegate, so every layout lookup made through it is answered
 * by the app's generated mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. A build with data binding enabled generates it; here it
 * hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixravel.apps_for_moslim.DataBinderMapperImpl());
    }
}
