/*
 * Stands in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
 * generates for an app: it merges the app module's own mapper
 * (com.jalrolix.vtt.vn.emoneycustomer.DataBinderMapperImpl), found by name.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jalrolix.vtt.vn.emoneycustomer");
    }
}
