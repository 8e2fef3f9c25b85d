/*
 * Holds the dua state shared by the category and dua screens within one activity. The constructor
 * reads all duas from AppDatabase, and categories are read on the first categories() call.
 * updateDuaCounts marks which duas belong to the selected category, stores each dua's list index
 * as its position, restores the counters saved in PrefsStore, and then emits the whole list. The
 * same list instance is emitted every time, and DuaFragment edits it in place before passing it
 * back through setDuas.
 */
package com.ixravel.apps_for_moslim.ui.dua;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.database.AppDatabase;
import com.ixravel.apps_for_moslim.model.Dua;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.List;

public class DuaViewModel extends AndroidViewModel {
    private MutableLiveData<List<DuaCategory>> categoriesLiveData;
    private MutableLiveData<List<Dua>> duasLiveData;
    private MutableLiveData<DuaCategory> selectedCategoryLiveData;
    private final AppDatabase database;
    private final PrefsStore preferences;
    /**
     * The full list of every dua is kept for the view model's lifetime. Duas outside the selected
     * category stay in it and are only flagged as unselected.
     */
    private final List<Dua> duas;

    public DuaViewModel(@NonNull Application application) {
        super(application);
        database = AppDatabase.getInstance(application.getApplicationContext());
        preferences = new PrefsStore(application.getApplicationContext());
        duas = database.getAllDuas();
    }

    /**
     * Returns null until selectCategory has been called at least once.
     */
    LiveData<DuaCategory> selectedCategory() {
        return selectedCategoryLiveData;
    }

    /**
     * Categories are read from the database only once. Later calls return the same LiveData with
     * the same list.
     */
    LiveData<List<DuaCategory>> categories() {
        if (categoriesLiveData == null) {
            categoriesLiveData = new MutableLiveData<>();
            List<DuaCategory> categories = database.getAllCategories();
            categoriesLiveData.setValue(categories);
        }
        return categoriesLiveData;
    }

    LiveData<List<Dua>> duas() {
        if (duasLiveData == null) {
            duasLiveData = new MutableLiveData<>();
        }
        return duasLiveData;
    }

    void selectCategory(DuaCategory category) {
        if (selectedCategoryLiveData == null)
            selectedCategoryLiveData = new MutableLiveData<>();
        selectedCategoryLiveData.setValue(category);
    }

    void updateDuaCounts(DuaCategory selectedCategory) {
        // The LiveData is created here too, so it exists whether duas() or updateDuaCounts is
        // called first.
        if (duasLiveData == null) {
            duasLiveData = new MutableLiveData<>();
        }
        if (selectedCategory != null) {
            for (int i = 0; i < duas.size(); i++) {
                // Each dua's position is set to its index, and DuaFragment later uses that index
                // to find the dua in the list.
                duas.get(i).setSelected(duas.get(i).getCategoryId() == selectedCategory.getId());
                duas.get(i).setPosition(i);
            }
            // restore counters saved as "id:count" pairs separated by commas
            if (!TextUtils.isEmpty(preferences.getCountersDua())) {
                // Entries are "id:count" pairs separated by commas. For example, "5:2,9:3" sets
                // dua 5 to 2 and dua 9 to 3. Entries without exactly one colon are skipped. Both
                // parts must be integers for Integer.parseInt to accept them. Duas that are not
                // listed keep the count they already have in memory.
                String[] en = preferences.getCountersDua().split(",");
                for (String s : en) {
                    if (!TextUtils.isEmpty(s)) {
                        String[] ln = s.split(":");
                        if (ln.length == 2) {
                            int id = Integer.parseInt(ln[0]);
                            int count = Integer.parseInt(ln[1]);
                            for (int j = 0; j < duas.size(); j++) {
                                if (duas.get(j).getId() == id) {
                                    duas.get(j).setCount(count);
                                }
                            }
                        }
                    }
                }
            }
            duasLiveData.setValue(duas);
        }
    }

    void setDuas(List<Dua> duas) {
        // duasLiveData must already exist, created by either duas() or updateDuaCounts.
        duasLiveData.setValue(duas);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
