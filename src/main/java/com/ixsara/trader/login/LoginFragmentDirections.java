/*
 * Static factories for navigation actions that carry no arguments. Each returns an
 * ActionOnlyNavDirections holding a single action id from the navigation resources, ready to pass
 * to a NavController.
 */
package com.ixsara.trader.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixsara.trader.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneCodeToPhoneCodeVerify() {
    return new ActionOnlyNavDirections(R.id.action_phoneCode_Fragment_to_phoneCodeVerifyFragment);
  }

  /**
   * The action id must exist on the current destination in the graph, or navigating with it fails
   * at run time.
   */
  @NonNull
  public static NavDirections actionPhoneAuthToUserRegister() {
    return new ActionOnlyNavDirections(R.id.action_phoneAuth_Fragment_to_userRegisterFragment);
  }

  @NonNull
  public static NavDirections actionPhoneCodeToPasswordLogin() {
    return new ActionOnlyNavDirections(R.id.action_phoneCode_Fragment_to_PasswordLoginFragment);
  }
}
