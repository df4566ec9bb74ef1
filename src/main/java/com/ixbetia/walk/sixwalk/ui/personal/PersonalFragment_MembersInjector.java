/*
 * Injects a PersonalFragment with its PersonalPresenter by passing one stored provider, together
 * with the fragment, to BaseFragment_MembersInjector.injectPresenter each time injectMembers runs.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.PersonalPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalPresenter> provider;

  public PersonalFragment_MembersInjector(Provider<PersonalPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<PersonalPresenter> provider) {
    return new PersonalFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // The base injector is reached only with a non-null fragment, because null targets throw here
    // with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
