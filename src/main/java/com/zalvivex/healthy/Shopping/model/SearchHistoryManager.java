/*
 * Stores and reads per-user search history through a greenDAO SearchHistoryDao taken from the
 * shared session when the manager is constructed. Every query and delete filters on the id
 * returned by User.getCurrent() at call time plus a type such as TYPE_SHOPPING or TYPE_ARTICLE, so
 * each user and type pair keeps a separate list. saveHistory deletes any matching entry before
 * inserting, and queryHistory returns only the texts, ordered by Id descending.
 */
package com.zalvivex.healthy.Shopping.model;

import android.text.TextUtils;

import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.JSONModel.SearchHistory;
import com.zalvivex.database.DataBaseManager;
import com.zalvivex.database.SearchHistoryDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class SearchHistoryManager {

    public static final String TYPE_SHOPPING = "shopping";
    public static final String TYPE_ARTICLE = "article";
    private final SearchHistoryDao searchHistoryDao;

    public SearchHistoryManager() {
        searchHistoryDao = DataBaseManager.getInstance().getDaoSession().getSearchHistoryDao();
    }

    /**
     * An empty content or empty type returns without touching the database. Deleting first keeps
     * one row per user, type and text: saving "milk" twice leaves a single "milk" row, and that
     * row is the later insert.
     */
    public void saveHistory(String type, String searchContent) {
        if (TextUtils.isEmpty(searchContent) || TextUtils.isEmpty(type)) {
            return;
        }
        //删除历史记录
        removeHistory(type, searchContent);

        SearchHistory history = new SearchHistory();
        history.type = type;
        history.text = searchContent;
        history.userId = User.getCurrent().id;
        searchHistoryDao.insertOrReplace(history);
    }

    public void removeHistory(String type) {
        WhereCondition where1 = SearchHistoryDao.Properties.UserId.eq(User.getCurrent().id);
        WhereCondition where2 = SearchHistoryDao.Properties.Type.eq(type);

        // Rows are deleted in the database without detaching cached entities, so SearchHistory
        // objects the session has already loaded stay in its identity scope.
        DeleteQuery<SearchHistory> deleteQuery = searchHistoryDao.queryBuilder().where(where1).where(where2).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    public void removeHistory(String type, String text) {
        WhereCondition where1 = SearchHistoryDao.Properties.UserId.eq(User.getCurrent().id);
        WhereCondition where2 = SearchHistoryDao.Properties.Type.eq(type);
        WhereCondition where3 = SearchHistoryDao.Properties.Text.eq(text);

        DeleteQuery<SearchHistory> deleteQuery = searchHistoryDao.queryBuilder().where(where1).where(where2).where(where3).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    public List<String> queryHistory(String type) {
        QueryBuilder<SearchHistory> builder = searchHistoryDao.queryBuilder();
        WhereCondition where1 = SearchHistoryDao.Properties.UserId.eq(User.getCurrent().id);
        WhereCondition where2 = SearchHistoryDao.Properties.Type.eq(type);
        // Descending Id puts higher ids first. Only the text of each row is returned, and an empty
        // result gives an empty list.
        List<SearchHistory> historyList = builder.where(where1).where(where2).orderDesc(SearchHistoryDao.Properties.Id).list();
        List<String> resultList = new ArrayList<>();
        for (SearchHistory history : historyList) {
            resultList.add(history.text);
        }
        return resultList;
    }
}
