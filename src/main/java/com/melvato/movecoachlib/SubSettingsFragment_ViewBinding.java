/*
 * ButterKnife binder for SubSettingsFragment. Its constructor looks up nine required views in the
 * inflated layout and assigns them to the fragment's package-private fields; a missing id fails
 * with the field's name in the message. unbind sets the same nine fields back to null and clears
 * the target, so it can succeed only once per binder.
 */
package com.melvato.movecoachlib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubSettingsFragment_ViewBinding<T extends SubSettingsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SubSettingsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.privacyPolicy = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy'");
    target.termsAndConditions = Utils.findRequiredView(source, R.id.terms_and_conditions, "field 'termsAndConditions'");
    target.logout = Utils.findRequiredView(source, R.id.logout, "field 'logout'");
    target.subscriptionSettingsContainer = Utils.findRequiredView(source, R.id.subscription_settings, "field 'subscriptionSettingsContainer'");
    target.subscriptionSettingsTextTop = Utils.findRequiredView(source, R.id.subscription_text, "field 'subscriptionSettingsTextTop'");
    // The AsType lookups also cast the view, so a view of the wrong class at that id fails here at
    // bind time rather than on first use.
    target.subscriptionSettingsManageButton = Utils.findRequiredViewAsType(source, R.id.subscriptions_manage, "field 'subscriptionSettingsManageButton'", Button.class);
    target.subscriptionEndDate = Utils.findRequiredViewAsType(source, R.id.subscription_end_date, "field 'subscriptionEndDate'", TextView.class);
    target.subscriptionName = Utils.findRequiredViewAsType(source, R.id.subscription_name, "field 'subscriptionName'", TextView.class);
    target.subscriptionDivider = Utils.findRequiredView(source, R.id.subscription_divider, "field 'subscriptionDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the layout's views.
    target.privacyPolicy = null;
    target.termsAndConditions = null;
    target.logout = null;
    target.subscriptionSettingsContainer = null;
    target.subscriptionSettingsTextTop = null;
    target.subscriptionSettingsManageButton = null;
    target.subscriptionEndDate = null;
    target.subscriptionName = null;
    target.subscriptionDivider = null;

    this.target = null;
  }
}
