// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates
// for each app: the merged mapper that DataBindingUtil asks.
package androidx.databinding;

/**
 * Merges the app's mapper, com.aldator.ellatia.DataBinderMapperImpl, and the mappers its
 * collectDependencies() returns. The app's mapper is added by name (see MergedDataBinderMapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, loaded lazily; the generated class passes an instance.
        addMapper("com.aldator.ellatia");
    }
}
