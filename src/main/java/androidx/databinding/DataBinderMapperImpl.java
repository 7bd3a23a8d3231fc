package androidx.databinding;

/**
 * Mapper DataBindingUtil loads by name; it merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper so its layouts resolve to their binding
        // classes.
        addMapper(new com.zensara.stalls.DataBinderMapperImpl());
    }
}
