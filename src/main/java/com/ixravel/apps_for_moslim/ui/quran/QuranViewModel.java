/*
 * Holds the Quran screens' data as LiveData, loaded synchronously from the AppDatabase singleton
 * on the calling thread. The four index lists for surahs, juzs, hizbs and rubs are queried once,
 * on first request, and kept for the ViewModel's lifetime. itemList holds whichever verse list the
 * last load call fetched, by surah, juz, hizb or rub. The ViewModel also carries the selected
 * category tab and a navigation value that screens set and observe.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.database.AppDatabase;
import com.ixravel.apps_for_moslim.model.CategoryTabState;
import com.ixravel.apps_for_moslim.model.HizbItem;
import com.ixravel.apps_for_moslim.model.JuzItem;
import com.ixravel.apps_for_moslim.model.PageItem;
import com.ixravel.apps_for_moslim.model.QuranItem;
import com.ixravel.apps_for_moslim.model.QuranNavigation;
import com.ixravel.apps_for_moslim.model.SurahItem;

import java.util.List;

public class QuranViewModel extends AndroidViewModel {
    /**
     * Used for every query. Each call returns its list directly, so a query blocks the caller
     * until it finishes.
     */
    private final AppDatabase repository;
    private MutableLiveData<List<QuranItem>> itemList;
    private MutableLiveData<List<SurahItem>> surahList;
    private MutableLiveData<List<JuzItem>> juzList;
    private MutableLiveData<List<HizbItem>> pageList;
    private MutableLiveData<List<PageItem>> rubList;
    private MutableLiveData<CategoryTabState> quranState;
    private MutableLiveData<QuranNavigation> prayerState;

    public QuranViewModel(Application application) {
        super(application);
        repository = AppDatabase.getInstance(application.getApplicationContext());
        // Tab state gets a value right away, with only the first flag set, so an observer receives
        // a state on registration.
        quranState = new MutableLiveData<>();

        CategoryTabState state = new CategoryTabState(true, false, false, false);
        quranState.setValue(state);
    }

    /**
     * Returns null until one of the load methods has run, so callers must load before they
     * observe.
     */
    LiveData<List<QuranItem>> getItems() {
        return itemList;
    }

    /**
     * Lazy: the first call queries and caches the list, and later calls return the same LiveData
     * without reading again. setValue must run on the main thread, so the first call has to come
     * from it.
     */
    LiveData<List<SurahItem>> getSurahs() {
        if(surahList == null) {
            surahList = new MutableLiveData<>();
            List<SurahItem> surahItems = repository.getSurahs();
            surahList.setValue(surahItems);
        }
        return surahList;
    }

    LiveData<List<JuzItem>> getJuzs() {
        if(juzList == null) {
            juzList = new MutableLiveData<>();
            List<JuzItem> juzItems = repository.getJuzs();
            juzList.setValue(juzItems);
        }
        return juzList;
    }

    /**
     * Hizb items are cached in pageList, the field typed for HizbItem lists.
     */
    LiveData<List<HizbItem>> getHizbs() {
        if(pageList == null) {
            pageList = new MutableLiveData<>();
            List<HizbItem> pageItems = repository.getHizbs();
            pageList.setValue(pageItems);
        }
        return pageList;
    }

    LiveData<List<PageItem>> getRubs() {
        if(rubList == null) {
            rubList = new MutableLiveData<>();
            List<PageItem> rubItems = repository.getRubs();
            rubList.setValue(rubItems);
        }
        return rubList;
    }

    LiveData<CategoryTabState> getState() {
        return quranState;
    }

    /**
     * Null until setPage is first called.
     */
    LiveData<QuranNavigation> getPage() {
        return prayerState;
    }

    /**
     * All four load methods share itemList, and each call replaces its contents. For example,
     * loadJuzItems(3) after loadSurahItems(2) leaves only the juz list for observers of getItems.
     */
    void loadSurahItems(int surahId) {
        if (itemList == null) {
            itemList = new MutableLiveData<>();
        }

        List<QuranItem> surahItems = repository.getItemsBySurah(surahId);
        itemList.setValue(surahItems);
    }

    void loadJuzItems(int juzId) {
        if (itemList == null) {
            itemList = new MutableLiveData<>();
        }

        List<QuranItem> juzItems = repository.getItemsByJuz(juzId);
        itemList.setValue(juzItems);
    }

    void loadHizbItems(int hizbId) {
        if (itemList == null) {
            itemList = new MutableLiveData<>();
        }

        List<QuranItem> hizbItems = repository.getItemsByHizb(hizbId);
        itemList.setValue(hizbItems);
    }

    void loadRubItems(int rubId) {
        if (itemList == null) {
            itemList = new MutableLiveData<>();
        }

        List<QuranItem> rubItems = repository.getItemsByRub(rubId);
        itemList.setValue(rubItems);
    }

    /**
     * Unlike the index lists, a new state is pushed on every call, so observers are notified each
     * time.
     */
    void setState(CategoryTabState state) {
        if (quranState == null) {
            quranState = new MutableLiveData<>();
        }

        quranState.setValue(state);
    }

    void setPage(QuranNavigation item) {
        if (prayerState == null) {
            prayerState = new MutableLiveData<>();
        }

        prayerState.setValue(item);
    }
}
