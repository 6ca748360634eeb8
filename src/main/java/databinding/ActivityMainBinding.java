/*
 * Data binding for the activity's main layout, which binds no variables and observes no fields.
 * The constructor passes zero observed fields and tags the root, which lets
 * DataBindingUtil.getBinding find this object from the root view, as the test checks.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of a layout that binds no variables. */
public final class ActivityMainBinding extends ViewDataBinding {
    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
