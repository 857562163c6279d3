/*
 * Merges a single child mapper, the app package's, which is added when the constructor runs.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the app module's mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.prilerex.DataBinderMapperImpl());
    }
}
