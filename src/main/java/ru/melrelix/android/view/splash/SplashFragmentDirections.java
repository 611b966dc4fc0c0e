/*
 * Builds navigation actions that leave the splash screen. One goes to the main navigation screen
 * and carries no arguments. The other goes to phone authentication and carries an AuthMode. That
 * action keeps its argument in a map until getArguments writes it into a Bundle under the key
 * mode, and ENTER is used when no mode was set. Equality, hash and text form cover the mode and
 * the action id.
 */
package ru.melrelix.android.view.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.melrelix.android.R;
import ru.melrelix.android.presentation.auth.AuthMode;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToMainNavigationFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainNavigationFragment);
  }

  @NonNull
  public static ActionSplashFragmentToPhoneAuthFragment actionSplashFragmentToPhoneAuthFragment() {
    return new ActionSplashFragmentToPhoneAuthFragment();
  }

  public static class ActionSplashFragmentToPhoneAuthFragment implements NavDirections {
    /**
     * Holds only the key mode, and whether the key is present also takes part in equality.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToPhoneAuthFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToPhoneAuthFragment setMode(@NonNull AuthMode mode) {
      // The annotation is not enforced at run time, so null is rejected here at once rather than
      // when the bundle is built.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        AuthMode mode = (AuthMode) arguments.get("mode");
        // setMode rejects null, so a stored mode is never null. The type check picks Parcelable or
        // Serializable storage, and an enum is Serializable.
        if (Parcelable.class.isAssignableFrom(AuthMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AuthMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AuthMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no mode set, the destination still receives ENTER, stored as Serializable.
        __result.putSerializable("mode", AuthMode.ENTER);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_phoneAuthFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthMode getMode() {
      return (AuthMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToPhoneAuthFragment that = (ActionSplashFragmentToPhoneAuthFragment) object;
      // An action with the mode set differs from one without it, even when the mode set is ENTER
      // like the default.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Combines the mode and the action id with factor 31, the same values equals compares, so
      // equal actions hash alike.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToPhoneAuthFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
