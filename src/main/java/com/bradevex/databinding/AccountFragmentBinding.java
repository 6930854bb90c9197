/*
 * Holds typed references to the views of the account_fragment layout, so callers reach them
 * without repeated lookups. A binding comes from inflate, which builds the view tree and passes it
 * to bind, or from bind on a tree that is already inflated. bind looks up ten child views by ID
 * and creates the object only when every one is found, so every public field is non-null for the
 * binding's lifetime. The layout's root must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.bradevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevex.R;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six RelativeLayout fields and the four TextView fields are filled only by bind, after each
   * lookup has returned non-null.
   */
  @NonNull
  public final RelativeLayout aboutUsLyt;

  @NonNull
  public final RelativeLayout changePasswordLyt;

  @NonNull
  public final RelativeLayout contactUsLyt;

  @NonNull
  public final RelativeLayout editProfileLyt;

  @NonNull
  public final RelativeLayout faqLyt;

  @NonNull
  public final RelativeLayout logOutLyt;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFirstName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so instances are created only by bind, once all ten views have been checked for null.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutUsLyt, @NonNull RelativeLayout changePasswordLyt,
      @NonNull RelativeLayout contactUsLyt, @NonNull RelativeLayout editProfileLyt,
      @NonNull RelativeLayout faqLyt, @NonNull RelativeLayout logOutLyt,
      @NonNull TextView userEmail, @NonNull TextView userFirstName, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.aboutUsLyt = aboutUsLyt;
    this.changePasswordLyt = changePasswordLyt;
    this.contactUsLyt = contactUsLyt;
    this.editProfileLyt = editProfileLyt;
    this.faqLyt = faqLyt;
    this.logOutLyt = logOutLyt;
    this.userEmail = userEmail;
    this.userFirstName = userFirstName;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.aboutUsLyt;
      RelativeLayout aboutUsLyt = rootView.findViewById(id);
      if (aboutUsLyt == null) {
        break missingId;
      }

      id = R.id.changePasswordLyt;
      RelativeLayout changePasswordLyt = rootView.findViewById(id);
      if (changePasswordLyt == null) {
        break missingId;
      }

      id = R.id.contactUsLyt;
      RelativeLayout contactUsLyt = rootView.findViewById(id);
      if (contactUsLyt == null) {
        break missingId;
      }

      id = R.id.editProfileLyt;
      RelativeLayout editProfileLyt = rootView.findViewById(id);
      if (editProfileLyt == null) {
        break missingId;
      }

      id = R.id.faqLyt;
      RelativeLayout faqLyt = rootView.findViewById(id);
      if (faqLyt == null) {
        break missingId;
      }

      id = R.id.logOutLyt;
      RelativeLayout logOutLyt = rootView.findViewById(id);
      if (logOutLyt == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userFirstName;
      TextView userFirstName = rootView.findViewById(id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new AccountFragmentBinding((LinearLayout) rootView, aboutUsLyt, changePasswordLyt,
          contactUsLyt, editProfileLyt, faqLyt, logOutLyt, userEmail, userFirstName, userName,
          userPhone);
    }
    // id still holds the ID of the lookup that failed. For example, if faqLyt is absent, the first
    // four lookups succeed, id is R.id.faqLyt, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
