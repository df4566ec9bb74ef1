/*
 * Empty extension of MvpView that declares no callbacks of its own.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface FirstView extends MvpView {
}
