package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

/**
 * What the data binding compiler would generate for the company list layout, which the app's mapper
 * (com.melratra.app.DataBinderMapperImpl) does not know: activity_show_company to
 * ActivityShowCompanyBinding; null for every other layout.
 */
public final class ShowCompanyBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/activity_show_company_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_show_company) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for activity_show_company is invalid. Received: " + view.getTag());
        }
        return new ActivityShowCompanyBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.activity_show_company : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
