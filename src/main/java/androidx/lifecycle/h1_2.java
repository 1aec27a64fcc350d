package androidx.lifecycle;

import android.content.Context;

import androidx.room.Room;

import app.db.QueryDao;
import app.db2.CacheDao;

import com.dorsanix.forms.AppDatabase;

import records.EntityRecordD;

/**
 * Module instance of the singleton component, owner of its SavedStateFactory providers.
 */
public final class h1_2 {
    public AppDatabase provideDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "app.db").build();
    }

    public app.session4.CacheDao provideFirstDao(AppDatabase database) {
        return database.firstDao();
    }

    public QueryDao provideFourthDao(AppDatabase database) {
        return database.fourthDao();
    }

    public EntityRecordD provideSecondDao(AppDatabase database) {
        return database.secondDao();
    }

    public CacheDao provideThirdDao(AppDatabase database) {
        return database.thirdDao();
    }
}
