/*
 * Binds RegisterActivity's views and click handlers with ButterKnife. The constructor looks up
 * each view by id in the source, stores it in the activity's fields and attaches click listeners,
 * and unbind undoes that. Every clickable view forwards to the same onRClick method, so the
 * activity tells taps apart by the view passed in. The clickable views are also kept here so
 * unbind can detach their listeners. The constructor must run before unbind, and unbind can run
 * only once.
 */
package com.cj.bm.library.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cj.bm.library.R;

/**
 * The type parameter allows a subclass of RegisterActivity to be bound. Because the fields are
 * assigned from this class, they cannot be private in the activity.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  private View requestCodeView;

  private View lookView;

  private View lookAgainView;

  private View agreementInfoView;

  private View registerView;

  private View lookPhoneView;

  private View textLoginView;

  private View imageBackView;

  /**
   * Each lookup goes through finder against source. A required id missing from the layout makes
   * the lookup throw, and the quoted description names the field or method in that error.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mVerificationCode = finder.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
    View view;
    // A view that has both a field and a click method is found once as a plain View and cast to
    // the field's type. It is also kept in a private field so its listener can be removed later.
    // The local variable view is reused for each such view.
    view = finder.findRequiredView(source, R.id.request_code, "field 'mRequestCode' and method 'onRClick'");
    target.mRequestCode = finder.castView(view, R.id.request_code, "field 'mRequestCode'", TextView.class);
    requestCodeView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks
    // after an earlier tap. That flag is shared by all such listeners, so a fast double tap
    // reaches onRClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onRClick'");
    target.mLook = finder.castView(view, R.id.look, "field 'mLook'", ImageView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    target.mPasswordAgain = finder.findRequiredViewAsType(source, R.id.password_again, "field 'mPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.look_again, "field 'mLookAgain' and method 'onRClick'");
    target.mLookAgain = finder.castView(view, R.id.look_again, "field 'mLookAgain'", ImageView.class);
    lookAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    target.mAgreementCheck = finder.findRequiredViewAsType(source, R.id.agreement_check, "field 'mAgreementCheck'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.agreement_info, "field 'mAgreementInfo' and method 'onRClick'");
    target.mAgreementInfo = finder.castView(view, R.id.agreement_info, "field 'mAgreementInfo'", TextView.class);
    agreementInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onRClick'");
    target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_phone, "field 'mLookPhone' and method 'onRClick'");
    target.mLookPhone = finder.castView(view, R.id.look_phone, "field 'mLookPhone'", ImageView.class);
    lookPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    target.textViewProtocol = finder.findRequiredViewAsType(source, R.id.textView_protocol, "field 'textViewProtocol'", TextView.class);
    target.textMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    // text_login and image_back only get click handling. No activity field is set for them, so the
    // description names just the method.
    view = finder.findRequiredView(source, R.id.text_login, "method 'onRClick'");
    textLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'onRClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here instead of reaching the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor set stops the activity from holding on to the views.
    target.mPhone = null;
    target.mVerificationCode = null;
    target.mRequestCode = null;
    target.mPassword = null;
    target.mLook = null;
    target.mPasswordAgain = null;
    target.mLookAgain = null;
    target.mAgreementCheck = null;
    target.mAgreementInfo = null;
    target.mRegister = null;
    target.mLookPhone = null;
    target.textViewProtocol = null;
    target.textMessage = null;

    // Each listener is removed before its saved view is nulled, since nothing here can reach the
    // view afterwards. Removing a listener also drops that listener's reference to the target.
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    lookAgainView.setOnClickListener(null);
    lookAgainView = null;
    agreementInfoView.setOnClickListener(null);
    agreementInfoView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    lookPhoneView.setOnClickListener(null);
    lookPhoneView = null;
    textLoginView.setOnClickListener(null);
    textLoginView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;

    // Done last, so the check above treats the binding as spent.
    this.target = null;
  }
}
