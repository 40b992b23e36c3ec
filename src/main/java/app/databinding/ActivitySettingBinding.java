/*
 * Holds thirteen final view references for the settings screen, received through the protected
 * constructor from a subclass that resolves them from the inflated layout; this class does no
 * lookup or binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_setting: the settings rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSafe;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView delAccount;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView version;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewAccountSafe;

  @NonNull
  public final View viewUserinfo;

  /**
   * Every view argument is stored as given, so whatever the subclass passes, including null, ends
   * up in the field. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSafe, TextView cacheSize, LinearLayout clearCache, TextView delAccount,
      LinearLayout llLoginOut, LinearLayout privacyPolicy, TextView signOut, LinearLayout update,
      LinearLayout userAgreement, LinearLayout userInfo, TextView version, View viewAccountSafe,
      View viewUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSafe = accountSafe;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.delAccount = delAccount;
    this.llLoginOut = llLoginOut;
    this.privacyPolicy = privacyPolicy;
    this.signOut = signOut;
    this.update = update;
    this.userAgreement = userAgreement;
    this.userInfo = userInfo;
    this.version = version;
    this.viewAccountSafe = viewAccountSafe;
    this.viewUserinfo = viewUserinfo;
  }
}
