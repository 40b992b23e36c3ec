/*
 * Binds activity_phone, giving callers the phone and code fields and the send-code and verify
 * buttons as final fields, with the LinearLayout root as mboundView0. The constructor runs
 * mapBindings over five slots keyed by sViewsWithIds, casts each one, tags the root and requests a
 * rebind. With no variables or observed fields, executeBindings only clears mDirtyFlags. Reading
 * the entered text and wiring the buttons are left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_phone: the phone and code fields and the send-code and verify buttons. It declares
 * no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityPhoneBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match the bindings indexes cast in the constructor; 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.phone_edit, 1);
        sViewsWithIds.put(R.id.code_edit, 2);
        sViewsWithIds.put(R.id.send_code_button, 3);
        sViewsWithIds.put(R.id.verify_button, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.Button sendCodeButton;
    @NonNull
    public final android.widget.Button verifyButton;

    public ActivityPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag by which mapBindings matched the root.
        this.mboundView0.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.sendCodeButton = (android.widget.Button) bindings[3];
        this.verifyButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the one rebind that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * No observable fields are tracked, so nothing triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
