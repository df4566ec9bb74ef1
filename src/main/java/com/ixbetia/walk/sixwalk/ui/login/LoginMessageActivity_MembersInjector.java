/*
 * Dagger member injector for LoginMessageActivity. create wraps a MessagePresenterImpl provider,
 * and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter, which is what lets LoginMessageActivity's
 * presenter calls run.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.presenter.MessagePresenterImpl;

public final class LoginMessageActivity_MembersInjector implements MembersInjector<LoginMessageActivity> {
  private final Provider<MessagePresenterImpl> presenterProvider;
  
  public LoginMessageActivity_MembersInjector(Provider<MessagePresenterImpl> presenterProvider) {  
    // The null check on the provider takes effect only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginMessageActivity> create(Provider<MessagePresenterImpl> presenterProvider) {  
      return new LoginMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginMessageActivity instance) {  
    // A null activity gives NullPointerException with a fixed message before the presenter
    // provider is used.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
