/*
 * Stands in for androidx.databinding.MergedDataBinderMapper (data binding runtime, not served by
 * any registry): asks each added mapper, and the mappers they depend on, in turn.
 */
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new CopyOnWriteArraySet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper generated for a module, found by its package name. */
    protected boolean addMapper(String modulePackage) {
        // This stub loads the mapper at once and returns whether it was added. The library's
        // addMapper(String) only records the name, loads it when a lookup finds nothing, and then
        // retries that lookup.
        try {
            Class<?> mapperClass = Class.forName(modulePackage + ".DataBinderMapperImpl");
            if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                return true;
            }
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "no data binder mapper for " + modulePackage, e);
        }
        return false;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
