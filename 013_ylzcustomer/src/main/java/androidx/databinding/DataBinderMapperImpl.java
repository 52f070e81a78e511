/*
 * At construction, registers the app module's generated binding mapper, so lookups reach the app's
 * layouts.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as the data binding compiler generates it: the app's own layouts and
 * those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvivan.ylzcustomer.DataBinderMapperImpl());
    }
}
