/*
 * Provides one process-wide greenDAO DaoSession for the user database. getInstance lazily builds
 * the singleton, whose constructor creates a DevOpenHelper on the application context;
 * getDaoSession then builds the DaoMaster over the encrypted writable database on first use and
 * caches the session, so callers go through getInstance().getDaoSession().
 */
package com.zalvivex.database;

import com.zalvivex.Others.Utils.StringTool;
import com.zalvivex.healthy.MyApplication;

import org.greenrobot.greendao.database.Database;

public class DataBaseManager {

    private static final String DB_NAME = "com.fline.bljk.user.db";
    /**
     * Computed once at class load through StringTool.md5 and passed to every encrypted open.
     */
    private static final String DB_PASSWORD = StringTool.md5("YOUR_DB_ENCRYPT_KEY");
    private static final boolean ENCRYPTED = true;

    private DaoMaster.DevOpenHelper mDevOpenHelper;
    private DaoMaster mDaoMaster;
    private volatile DaoSession mDaoSession;

    private static volatile DataBaseManager mDbManager;

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static DataBaseManager getInstance() {
        if (mDbManager == null) {
            synchronized (DataBaseManager.class) {
                if (mDbManager == null) {
                    mDbManager = new DataBaseManager();
                }
            }
        }
        return mDbManager;
    }

    private DataBaseManager() {
        mDevOpenHelper = new DaoMaster.DevOpenHelper(MyApplication.getInstance(), DB_NAME, null);
    }


    /**
     * Locks on the class object, the same monitor as getInstance, and caches the first session, so
     * later calls return the same DaoSession.
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            synchronized (DataBaseManager.class) {
                if (mDaoSession == null) {
                    mDaoSession = getDaoMaster().newSession();
                }
            }
        }
        return mDaoSession;
    }


    private Database getReadableDatabase() {
        if (mDevOpenHelper == null) {
            getInstance();
        }
        return ENCRYPTED ? mDevOpenHelper.getEncryptedReadableDb(DB_PASSWORD) : mDevOpenHelper.getReadableDb();
    }


    private Database getWritableDatabase() {
        if (mDevOpenHelper == null) {
            getInstance();
        }
        // ENCRYPTED is a constant true, so the branch opening with DB_PASSWORD is the one taken.
        return ENCRYPTED ? mDevOpenHelper.getEncryptedWritableDb(DB_PASSWORD) : mDevOpenHelper.getWritableDb();
    }

    private DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            synchronized (DataBaseManager.class) {
                mDaoMaster = new DaoMaster(getWritableDatabase());
            }
        }
        return mDaoMaster;
    }

}
