/*
 * Dagger member injector for LoginActivity. It holds a LoginPresenterImpl provider and, on
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.presenter.LoginPresenterImpl;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterImpl> presenterProvider;
  
  public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> presenterProvider) {  
    // This check is active only with assertions enabled. Otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenterImpl> presenterProvider) {  
      return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null target throws NullPointerException, so no partial injection takes place.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
