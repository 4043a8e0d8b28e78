/*
 * Static factory for the argument-free navigation action from phone code verification to user
 * registration. It wraps a single action id in an ActionOnlyNavDirections.
 */
package com.ixsara.trader.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixsara.trader.R;

public class PhoneCodeVerifyFragmentDirections {
  private PhoneCodeVerifyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneCodeVerifyToUserRegister() {
    return new ActionOnlyNavDirections(R.id.action_phoneCodeVerify_Fragment_to_userRegisterFragment);
  }
}
