package androidx.databinding;

/**
 * The mapper the data-binding runtime loads: the app's own, as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrolio.chords.DataBinderMapperImpl());
  }
}
