package androidx.databinding;

/** The mapper that DataBindingUtil loads: it joins the app's mapper and the ones it lists. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.DataBinderMapperImpl());
    }
}
