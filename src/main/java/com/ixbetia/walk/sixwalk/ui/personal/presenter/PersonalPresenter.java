/*
 * Builds the personal menu entirely from the string array resource personal_item and sends it to
 * the view at once, without a network request or Rx chain. Each entry becomes a PersonalBean whose
 * id is its index in the array. The entry's position decides its type.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;
import com.ixbetia.walk.sixwalk.bean.PersonalBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.PersonalContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalPresenter extends BasePresenter<PersonalContract.PersonalView>
        implements PersonalContract.PersonalPresenter {

    DataRepositoryHolder personalService;

    public PersonalPresenter(DataRepositoryHolder personalService) {
        this.personalService = personalService;
    }

    @Override
    public void loadPersonalItems() {
        // The text is read from the application context's resources, so MainApplication must
        // already have its context set up.
        List<String> itemName = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.personal_item));
        List<PersonalBean> listBeen = new ArrayList<>();

        for (int i = 0; i < itemName.size(); i++) {
            PersonalBean bean = new PersonalBean();
            bean.setItem(itemName.get(i));
            bean.setId(i);
            // With five entries, for example, indices 0, 1 and 2 get type 1 and numbers 0, 1 and
            // 2, while indices 3 and 4 get type 2 and number is never set. An empty array yields
            // an empty list.
            if (i < 3) {
                bean.setType(1);
                bean.setNumber(i);
            } else {
                bean.setType(2);
            }
            listBeen.add(bean);
        }

        // This runs synchronously on the caller's thread, so view must be attached before
        // loadPersonalItems is called.
        view.showPersonalList(listBeen);
    }
}
