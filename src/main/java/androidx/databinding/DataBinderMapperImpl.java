package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data binding compiler writes it for the app: it
 * adds the app's own mapper, which links the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravivia.server.ctswifi.DataBinderMapperImpl());
    }
}
