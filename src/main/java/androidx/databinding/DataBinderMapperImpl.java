package androidx.databinding;

/**
 * What the data binding compiler normally generates: DataBindingUtil creates this mapper, which
 * hands every layout on to the app's own mapper, com.melratra.app.DataBinderMapperImpl (loaded by
 * name, on the first layout no mapper knows yet), and the company list layout, which that mapper
 * does not know, on to databinding.ShowCompanyBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.melratra.app");
        addMapper(new databinding.ShowCompanyBinderMapper());
    }
}
