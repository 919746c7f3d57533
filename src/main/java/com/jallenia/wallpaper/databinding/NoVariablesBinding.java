/*
 * Common constructor and empty overrides extended by every binding in this package. Subclasses
 * pass the component and root up, then store their own views.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of this app's bindings. The layouts declare no variables and no expressions, so
 * there is never anything to rebind; each binding only holds its views.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {
    protected NoVariablesBinding(Object bindingComponent, View root) {
        // Zero local field ids, so nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Any tag already on the root is cleared before setRootTag tags it with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
