/*
 * Dagger member injector for AccountActivity. create wraps a provider of AccountPresenterImpl, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter, which does the actual injection.
 */
package com.ixbetia.walk.sixwalk.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.presenter.AccountPresenterImpl;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountPresenterImpl> presenterProvider;
  
  public AccountActivity_MembersInjector(Provider<AccountPresenterImpl> presenterProvider) {  
    // The assert runs only when assertions are enabled, so with them off a null provider is stored
    // and only fails later, when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<AccountPresenterImpl> presenterProvider) {  
      return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {  
    // A null activity is rejected before the shared injector is reached.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
