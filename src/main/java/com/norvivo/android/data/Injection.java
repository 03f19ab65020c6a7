/*
 * Builds the Repository from the application-scoped LocalSource and the RemoteSource instance.
 */
package com.norvivo.android.data;

import android.app.Application;

import com.norvivo.android.data.local_source.LocalSource;
import com.norvivo.android.data.remote_source.RemoteSource;

public class Injection {
    public static Repository provideDataSource(Application application) {
        return Repository.getInstance(LocalSource.getInstance(application), RemoteSource.getInstance());
    }
}
