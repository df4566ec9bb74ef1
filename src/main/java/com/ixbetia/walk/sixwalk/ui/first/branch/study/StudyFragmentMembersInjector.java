/*
 * Dagger members injector for StudyFragment: create wraps a presenter provider, and injectMembers
 * hands the fragment and that provider to BaseFragment_MembersInjector.injectPresenter, which
 * fills the fragment's presenter from it.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.StudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFragmentMembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<StudyPresenter> presenterProvider;

  public StudyFragmentMembersInjector(Provider<StudyPresenter> presenterProvider) {
    // assert runs only when assertions are enabled, so otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyFragment> create(Provider<StudyPresenter> presenterProvider) {
    return new StudyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
