/*
 * Holds the list of names for the names screen, read from AppDatabase on the first call to
 * getNames and reused for the life of the view model.
 */
package com.ixravel.apps_for_moslim.ui.names;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.database.AppDatabase;
import com.ixravel.apps_for_moslim.model.NameItem;

import java.util.List;

public class NamesViewModel extends AndroidViewModel {
    private final AppDatabase database;
    private MutableLiveData<List<NameItem>> namesLiveData;

    public NamesViewModel(Application application) {
        super(application);
        database = AppDatabase.getInstance(application.getApplicationContext());
    }

    /**
     * Loads the list with setValue, so the first call must run on the main thread and waits there
     * for the query; later calls return the same LiveData without querying again.
     */
    LiveData<List<NameItem>> getNames() {
        if (namesLiveData == null) {
            namesLiveData = new MutableLiveData<>();
            List<NameItem> nameItemList = database.getAllNames();
            namesLiveData.setValue(nameItemList);
        }
        return namesLiveData;
    }
}
