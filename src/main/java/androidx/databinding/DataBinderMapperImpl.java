package androidx.databinding;

/**
 * The app's root mapper, written by hand in place of the one the data binding compiler generates:
 * DataBindingUtil creates it and asks it for every binding. It merges the mappers of the four
 * modules. They are given by package, not referenced, so that this class builds before all of them
 * do: MergedDataBinderMapper loads each package's DataBinderMapperImpl the first time a layout
 * isn't found in the mappers already loaded (a module mapper brings in those it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lorvotia.tormero");
    addMapper("com.lorvotia.common");
    addMapper("com.lorvotia.store_partner");
    addMapper("com.tormero.webview");
  }
}
