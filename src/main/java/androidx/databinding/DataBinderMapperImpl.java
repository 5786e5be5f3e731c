/*
 * The merged mapper that DataBindingUtil loads: the data-binding build step generates it in every app,
 * and it holds the app's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solrotor.jlpt.n4.DataBinderMapperImpl());
    }
}
