package com.hjq.http.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Replacement for EasyHttp's FileContentResolver: a File that stands for a content Uri (Android
 * 10+ scoped storage). An upload reads its bytes through the ContentResolver, and it is sent under
 * the given file name.
 */
public class FileContentResolver extends File {

    private final ContentResolver mContentResolver;
    private final Uri mContentUri;
    private final String mFileName;

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(uri.toString());
        mContentResolver = context.getContentResolver();
        mContentUri = uri;
        mFileName = fileName;
    }

    public Uri getContentUri() {
        return mContentUri;
    }

    public InputStream openInputStream() throws FileNotFoundException {
        return mContentResolver.openInputStream(mContentUri);
    }

    @Override
    public String getName() {
        return mFileName;
    }
}
