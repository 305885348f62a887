package androidx.databinding;

/**
 * The app's root mapper, written by hand in place of the one the data binding compiler generates:
 * DataBindingUtil creates it and asks it for every binding. It merges the mappers of the four
 * modules. They are named, not referenced, so that this class builds before all of them do:
 * MergedDataBinderMapper loads a named mapper the first time a layout isn't found in those already
 * loaded (each module mapper also brings in the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lorvotia.tormero.DataBinderMapperImpl");
    addMapper("com.lorvotia.common.DataBinderMapperImpl");
    addMapper("com.lorvotia.store_partner.DataBinderMapperImpl");
    addMapper("com.tormero.webview.DataBinderMapperImpl");
  }
}
