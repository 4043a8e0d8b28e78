/*
 * Builds the navigation action from password login to the forgotten-password screen, carrying a
 * phone number as its one argument. The action keeps arguments in a map and rejects a null phone
 * in both the constructor and setPhone. The map is copied into a Bundle only when getArguments is
 * called. equals and hashCode cover the phone and the action id, so two actions with equal phones
 * are equal.
 */
package com.ixsara.trader.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixsara.trader.R;

import java.util.HashMap;

public class PasswordLoginFragmentDirections {
  private PasswordLoginFragmentDirections() {
  }

  @NonNull
  public static ActionPwdLoginFragmentToForgetPwdFragment actionPwdLoginToForgetPwd(
      @NonNull String phone) {
    return new ActionPwdLoginFragmentToForgetPwdFragment(phone);
  }

  public static class ActionPwdLoginFragmentToForgetPwdFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; only "phone" is ever stored, always as a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private ActionPwdLoginFragmentToForgetPwdFragment(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // Stored at construction, and the constructor is private, so every instance holds a phone.
      this.arguments.put("phone", phone);
    }

    @NonNull
    public ActionPwdLoginFragmentToForgetPwdFragment setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier phone and returns this so calls can be chained.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to it leave this action untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_Pwd_Login_Fragment_to_Forget_Pwd_Fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPwdLoginFragmentToForgetPwdFragment that = (ActionPwdLoginFragmentToForgetPwdFragment) object;
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      // Null-safe comparison, although the null checks on input mean both phones are set.
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For phone hash h and action id a the result is 31*(31+h)+a, that is 961+31h+a, with int
      // overflow wrapping. These are the same fields equals compares.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionPwdLoginFragmentToForgetPwdFragment(actionId=<id>){phone=<phone>}.
      return "ActionPwdLoginFragmentToForgetPwdFragment(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
