/*
 * Shows an author's name and a formatted ID on the author detail screen and hands the remaining
 * views to AuthorDetailBase. setAuthorInfo, or setVariable with id 6, stores the object, raises
 * dirty bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the flags under
 * the lock. When bit 0x1 or 0x2 is set, it writes the name into mboundView1 and the ID text into
 * mboundView2. invalidateAll uses bit 0x2, so a full refresh reaches the same text writes even if
 * no author was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.AuthorInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthorDetailBinding extends AuthorDetailBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_back, 3);
    sViewsWithIds.put(R.id.img_author, 4);
    sViewsWithIds.put(R.id.tv_sign, 5);
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.s_refreshLayout, 7);
    sViewsWithIds.put(R.id.rv_author_book, 8);
    sViewsWithIds.put(R.id.btn_follow, 9);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  public AuthorDetailBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Ten slots: 0 to 2 for the bound views, plus 3 to 9 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    );
  }
  public AuthorDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Seven views from slots 3 to 9 go to AuthorDetailBase by position, in that constructor's
    // order rather than slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return mDirtyFlags != 0;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 passes the 0x3 mask in executeBindings just as bit 0x1 does, so both text views
      // are rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and is reported as false.
    if (6 == variableId) {
      setAuthorInfo((AuthorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAuthorInfo(@Nullable final AuthorInfo authorInfo) {
    this.authorInfo = authorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 6 that setVariable matches, so registered property listeners hear of the
    // change.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock. A setter that runs after this point
      // sets its bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    java.lang.String authorIdText = null;
    java.lang.String authorInfoAuthorName = null;
    com.aldator.ellatia.k_entity.AuthorInfo authorInfo = null;
    int idAuthorInfoGetId1 = 0;

    authorInfo = this.authorInfo;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null authorInfo the name stays null and the id stays 0, so the second view reads
        // "ID：0".
        if (authorInfo != null) {
          // read authorInfo.author_name
          authorInfoAuthorName = authorInfo.getAuthor_name();

          idAuthorInfoGetId1 = authorInfo.getId();
        }

        // read "ID：" + authorInfo.getId ()
        authorIdText = "ID：" + idAuthorInfoGetId1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null name here leaves the first text view empty.
      TextViewBindingAdapter.setText(this.mboundView1, authorInfoAuthorName);
      TextViewBindingAdapter.setText(this.mboundView2, authorIdText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): authorInfo
      flag 1 (0x2L): null
      flag mapping end*/
}
