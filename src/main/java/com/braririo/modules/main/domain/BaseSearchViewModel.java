/*
 * Runs one text query against guide pages and activities at once and merges both answers into one
 * SearchResponse stream. setNewQuery stores the trimmed text in query, and each change makes
 * switchMap call filterBy on both repositories. searchResult observes the two resulting streams.
 * Each successful answer fills its own group of the single shared searchResponse and emits it
 * again, so one group can still hold an earlier query's results until the other answer arrives.
 * Subclasses choose how many items each group keeps.
 */
package com.braririo.modules.main.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.braririo.app.domain.view_models.BaseKtViewModel;
import com.braririo.modules.braririo_activities.data.repositories.BraririoActivitiesRepository;
import com.braririo.modules.guide_pages.data.GuidePageRepository;
import com.braririo.modules.guide_pages.domain.models.ActivitySearchResult;
import com.braririo.modules.guide_pages.domain.models.GroupedSearch;
import com.braririo.modules.guide_pages.domain.models.GuidePageModel;
import com.braririo.modules.guide_pages.domain.models.GuidePageSearchResult;
import com.braririo.old_core.app.domain.models.CoreResource;
import com.braririo.old_core.app.domain.models.Status;
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchViewModel extends BaseKtViewModel {

    private final GuidePageRepository guidePageRepository = new GuidePageRepository();
    private final BraririoActivitiesRepository activitiesRepository = new BraririoActivitiesRepository();

    private final MutableLiveData<String> query = new MutableLiveData<>();
    private final LiveData<CoreResource<List<GuidePageModel>>> guides;
    private final LiveData<CoreResource<List<OldCoreBraririoActivityModel>>> activities;

    private final MediatorLiveData<SearchResponse> searchResult = new MediatorLiveData<>();
    /**
     * Reused for every emission rather than rebuilt, so each listener overwrites only its own
     * group and leaves the other group as it was.
     */
    private SearchResponse searchResponse = new SearchResponse();

    /**
     * Returned by getListSize to keep every item, with no cap.
     */
    protected final int SIZE_MAX = -1;
    /**
     * Read once while the object is built; getListSize runs before any subclass field is assigned,
     * so an override that reads its own fields sees their default values.
     */
    private final int listSize = getListSize();

    public BaseSearchViewModel() {

        guides = initGuides();
        activities = initActivities();

        // Non-SUCCESS statuses are skipped, so the last emitted response stays as it was.
        searchResult.addSource(guides, listCoreResource -> {
            if (listCoreResource.getStatus() == Status.SUCCESS) {
                List searchResultList = new ArrayList<>();

                int finalSize = listCoreResource.getData().size();
                // Caps the items shown: with listSize 5 and 12 guides, finalSize is 5; with
                // SIZE_MAX all 12 are kept.
                if (listSize != SIZE_MAX && listCoreResource.getData().size() > listSize) {
                    finalSize = listSize;
                }

                for (GuidePageModel guide : listCoreResource.getData().subList(0, finalSize)) {
                    searchResultList.add(new GuidePageSearchResult(guide.getTitle(), guide.getSlug()));
                }

                // The group count is the full match count, 12 in that example, not the capped list
                // size.
                GroupedSearch guidePageGroup = new GroupedSearch(listCoreResource.getData().size(), searchResultList);

                searchResponse.setDestinations(guidePageGroup);
                searchResult.setValue(searchResponse);
            }
        });

        searchResult.addSource(activities, listCoreResource -> {
            if (listCoreResource.getStatus() == Status.SUCCESS) {
                List searchResultList = new ArrayList<>();

                int finalSize = listCoreResource.getData().size();
                if (listSize != SIZE_MAX && listCoreResource.getData().size() > listSize) {
                    finalSize = listSize;
                }

                for (OldCoreBraririoActivityModel activity : listCoreResource.getData().subList(0, finalSize)) {
                    searchResultList.add(new ActivitySearchResult(activity.getName(), activity.getUrlAbsolute()));
                }

                GroupedSearch activityGroup = new GroupedSearch(listCoreResource.getData().size(), searchResultList);
                searchResponse.setActivities(activityGroup);
                searchResult.setValue(searchResponse);
            }
        });
    }

    protected abstract int getListSize();

    private LiveData<CoreResource<List<GuidePageModel>>> initGuides() {
        // switchMap drops the previous query's repository stream when a new query arrives, so late
        // results for an old query are not delivered.
        return Transformations.switchMap(query, guidePageRepository::filterBy);
    }

    private LiveData<CoreResource<List<OldCoreBraririoActivityModel>>> initActivities() {
        return Transformations.switchMap(query, activitiesRepository::filterBy);
    }

    public void setNewQuery(String newQuery) {
        // Trimming makes " rome " and "rome" the same query; a null argument throws here.
        String query = newQuery.trim();
        this.query.setValue(query);
    }

    public MutableLiveData<SearchResponse> getSearchResult() {
        return searchResult;
    }
}
